package oblabex.hpp.test;

public abstract class II {
    private I i;

    public II(I i) {
        this.i = i;
    }

    void gg(){

    }
}
