/*
 * Extends User with store-card data parsed by Gson: a follow flag, a seller card URL, the store's
 * offerings as short OfferingInfo entries, a reservation count and a seller id. Gson also fills
 * the exposed fields inherited from User.
 */
package com.renrerex.captain.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TreasureStore extends User {
    @Expose
    private boolean follow;
    @Expose
    @SerializedName("seller_card_url")
    private String sellerCardUrl;
    /**
     * Each entry carries only an offering id, base URL and square cover, not the full Offering
     * fields.
     */
    @Expose
    private List<OfferingInfo> offerings;
    @Expose
    @SerializedName("reservation_num")
    private int reservationNum;
    @Expose
    @SerializedName("seller_id")
    private int sellerId;

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public List<OfferingInfo> getOfferings() {
        return offerings;
    }

    public void setOfferings(List<OfferingInfo> offerings) {
        this.offerings = offerings;
    }

    public int getReservationNum() {
        return reservationNum;
    }

    public void setReservationNum(int reservationNum) {
        this.reservationNum = reservationNum;
    }

    public int getSellerId() {
        return sellerId;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerCardUrl() {
        return sellerCardUrl;
    }

    public void setSellerCardUrl(String sellerCardUrl) {
        this.sellerCardUrl = sellerCardUrl;
    }
}
