/*
 * Carries an offering listing, read from JSON by Gson and passed between Android components as a
 * Parcelable. It holds two User objects, seller and user, alongside text, cover image paths and
 * three counters. writeToParcel and CREATOR.createFromParcel move the fields in declaration order
 * and must stay in lockstep, since a Parcel is read back by position only. Null users are replaced
 * before writing, so an unparcelled Offering gets a default User where the original held null.
 */
package com.renrerex.captain.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Offering implements Parcelable {
    @Expose
    @SerializedName("base_url")
    private String baseUrl;
    @Expose
    private String digest;
    @Expose
    @SerializedName("offering_id")
    private int offeringId;
    @Expose
    @SerializedName("pic_cover")
    private String picCover;
    @Expose
    private String title;
    @Expose
    private User seller;
    @Expose
    private User user;
    @Expose
    @SerializedName("favorite_count")
    private int favoriteCount;
    @Expose
    @SerializedName("view_count")
    private int viewCount;
    @Expose
    @SerializedName("reservation_num")
    private int reservationNum;
    @Expose
    @SerializedName("pic_cover_square")
    private String picCoverSquare;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public int getOfferingId() {
        return offeringId;
    }

    public void setOfferingId(int offeringId) {
        this.offeringId = offeringId;
    }

    public String getPicCover() {
        return picCover;
    }

    public void setPicCover(String picCover) {
        this.picCover = picCover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public User getSeller() {
        return seller;
    }

    public void setSeller(User seller) {
        this.seller = seller;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getReservationNum() {
        return reservationNum;
    }

    public void setReservationNum(int reservationNum) {
        this.reservationNum = reservationNum;
    }

    public String getPicCoverSquare() {
        return picCoverSquare;
    }

    public void setPicCoverSquare(String picCoverSquare) {
        this.picCoverSquare = picCoverSquare;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.baseUrl);
        dest.writeString(this.digest);
        dest.writeInt(this.offeringId);
        dest.writeString(this.picCover);
        dest.writeString(this.title);
        // A null seller is written as a fresh default User, so the reader finds a Parcelable at
        // this position; after the round trip the field holds that blank User, not null.
        dest.writeParcelable(this.seller == null ? new User() : this.seller, flags);
        // Same substitution for user: code that tests user == null before parcelling will see a
        // non-null but empty User after unparcelling.
        dest.writeParcelable(this.user == null ? new User() : this.user, flags);
        dest.writeInt(this.favoriteCount);
        dest.writeInt(this.viewCount);
        dest.writeInt(this.reservationNum);
        // Last value written, and createFromParcel reads picCoverSquare last as well; insert any
        // new field at matching positions in both methods.
        dest.writeString(this.picCoverSquare);
    }

    public static final Creator<Offering> CREATOR = new Creator<Offering>() {
        @Override
        public Offering createFromParcel(Parcel source) {
            // Builds the object through the default constructor and fills the private fields
            // directly, in exactly the order writeToParcel used.
            Offering mOffering = new Offering();
            mOffering.baseUrl = source.readString();
            mOffering.digest = source.readString();
            mOffering.offeringId = source.readInt();
            mOffering.picCover = source.readString();
            mOffering.title = source.readString();
            // Reads back the User written at the seller position, using User's class loader to
            // locate its CREATOR.
            mOffering.seller = source.readParcelable(User.class.getClassLoader());
            mOffering.user = source.readParcelable(User.class.getClassLoader());
            mOffering.favoriteCount = source.readInt();
            mOffering.viewCount = source.readInt();
            mOffering.reservationNum = source.readInt();
            mOffering.picCoverSquare = source.readString();
            return mOffering;
        }

        @Override
        public Offering[] newArray(int size) {
            return new Offering[size];
        }
    };
}
