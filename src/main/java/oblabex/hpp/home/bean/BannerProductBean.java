package oblabex.hpp.home.bean;

/**
 * One full picture address of the product detail banner.
 */
public class BannerProductBean {
    private String url;

    public BannerProductBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
