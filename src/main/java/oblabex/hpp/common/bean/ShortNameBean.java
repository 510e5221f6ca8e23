/*
 * Value object for one row of SHORT_NAME_BEAN that carries only its id and two names, with no
 * behaviour beyond getters and setters.
 */
package oblabex.hpp.common.bean;

/**
 * Entity of table SHORT_NAME_BEAN (ShortNameBeanDao): a name and its English form.
 */
public class ShortNameBean {

    private long id;
    private String name;
    private String enName;

    /**
     * Takes the values in column order: id, name, enName.
     */
    public ShortNameBean(long id, String name, String enName) {
        this.id = id;
        this.name = name;
        this.enName = enName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }
}
