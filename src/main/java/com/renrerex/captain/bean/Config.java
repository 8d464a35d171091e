/*
 * Holds app configuration values parsed by Gson: sharing and invite strings, an invite code, an
 * empty-state image and a map of CDN image rules.
 */
package com.renrerex.captain.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class Config {
    @Expose
    private String RESERVED_SHARING;
    @Expose
    private int INVITE_CODE;

    public String getRESERVED_SHARING() {
        return RESERVED_SHARING;
    }

    public void setRESERVED_SHARING(String RESERVED_SHARING) {
        this.RESERVED_SHARING = RESERVED_SHARING;
    }

    public int getINVITE_CODE() {
        return INVITE_CODE;
    }

    public void setINVITE_CODE(int INVITE_CODE) {
        this.INVITE_CODE = INVITE_CODE;
    }

    @Expose
    private String INVITE_INTRO_URL;
    @Expose
    private String SELLER_CARD_TITLE;

    @Expose
    @SerializedName("weal_empty_image")
    private String wealEmptyImage;

    public String getINVITE_INTRO_URL() {
        return INVITE_INTRO_URL;
    }

    public void setINVITE_INTRO_URL(String INVITE_INTRO_URL) {
        this.INVITE_INTRO_URL = INVITE_INTRO_URL;
    }

    public String getSELLER_CARD_TITLE() {
        return SELLER_CARD_TITLE;
    }

    public void setSELLER_CARD_TITLE(String SELLER_CARD_TITLE) {
        this.SELLER_CARD_TITLE = SELLER_CARD_TITLE;
    }

    public String getWealEmptyImage() {
        return wealEmptyImage;
    }

    public void setWealEmptyImage(String wealEmptyImage) {
        this.wealEmptyImage = wealEmptyImage;
    }

    /**
     * Parsed from the cdn_image_rule object into string keys and values; there is no setter, so
     * only Gson fills it.
     */
    @Expose
    @SerializedName("cdn_image_rule")
    private HashMap<String, String> cdnImageRule;

    /**
     * Returns the stored map itself, not a copy, so changes a caller makes alter this config.
     */
    public HashMap<String, String> getCdnImageRule() {
        return cdnImageRule;
    }



}
