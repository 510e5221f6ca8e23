/*
 * One product as read-only data with no setters, filled by a parser that writes fields directly.
 * price stays a string to parse before any arithmetic.
 */
package oblabex.hpp.beauty.bean;

/** A beauty-zone product (/api/my-product/list). */
public class BeautyProductBean {
    private String id;
    private String name;
    private String description;
    private String price;
    private String coverUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
