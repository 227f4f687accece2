package com.live.jk.net.response;

/**
 * One banner: its image and the page (href, title) it opens.
 */
public class HomeBannerResponse {

    public String image;
    public String href;
    public String title;

    public String getImage() {
        return image;
    }

    public String getHref() {
        return href;
    }

    public String getTitle() {
        return title;
    }
}
