package oblabex.hpp.home.bean;

/**
 * A product's spread link, picture, title and text; link and picture may be paths relative to
 * their hosts.
 */
public class ShareProductBean {
    private String link;
    private String imgUrl;
    private String title;
    private String content;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
