/*
 * Holds the logged-in customer's profile as Gson reads it from the API. HttpHandler's Gson skips
 * fields without @Expose, and @SerializedName maps the snake_case keys. reservationActived is the
 * only field with a setter, so it is the one value the app can change after parsing.
 */
package com.renrerex.captain.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in customer's profile. gender is one of Util.UNKNOWN, Util.MALE, Util.FEMALE.
 */
public class CUser {
    @Expose
    private String username;
    @Expose
    private int gender;
    @Expose
    private String mobile;
    @Expose
    @SerializedName("pic_avatar")
    private String picAvatar;
    @Expose
    @SerializedName("reservation_actived")
    private boolean reservationActived;

    public String getUsername() {
        return username;
    }

    public int getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPicAvatar() {
        return picAvatar;
    }

    public boolean getReservationActived() {
        return reservationActived;
    }

    /**
     * Changes only the in-memory copy.
     */
    public void setReservationActived(boolean reservationActived) {
        this.reservationActived = reservationActived;
    }
}
