package oblabex.hpp.personal.bean;

/**
 * One entry of the personal centre's shortcut grid: an icon resource and its label.
 */
public class GridBean {
    private int srcId;
    private String title;

    public GridBean(int srcId, String title) {
        this.srcId = srcId;
        this.title = title;
    }

    public int getSrcId() {
        return srcId;
    }

    public String getTitle() {
        return title;
    }
}
