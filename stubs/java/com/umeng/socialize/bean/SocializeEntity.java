// Plain stand-in for the Umeng share SDK, which no package registry serves: what is shared to one
// platform (text, title, link, image URL); the listener gets the one that was sent.
package com.umeng.socialize.bean;

public class SocializeEntity {
    private final String text;
    private final String title;
    private final String url;
    private final String imageUrl;

    public SocializeEntity(String text, String title, String url, String imageUrl) {
        this.text = text;
        this.title = title;
        this.url = url;
        this.imageUrl = imageUrl;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
