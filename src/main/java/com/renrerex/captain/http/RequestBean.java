package com.renrerex.captain.http;

import java.util.Map;

/**
 * One API call: the tag that cancels it, the full url, and the form parameters.
 */
public class RequestBean {
    private String tag;
    private String url;
    /**
     * Raw map: HttpHandler sends each key as String.valueOf and each value as toString, or "" when
     * the value is null.
     */
    private Map map;

    public RequestBean(String tag, String url, Map map) {
        this.tag = tag;
        this.url = url;
        this.map = map;
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public Map getMap() {
        return map;
    }
}
