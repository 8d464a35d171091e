/*
 * Carries one offering entry from the server and lets it be passed between Android components.
 * Gson fills the @Expose fields, using the @SerializedName key where one is given and the field
 * name otherwise, such as "title" and "seller". For Parcel transfer, writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same sequence, because a Parcel
 * carries no field names and values pair up by position alone. The seller is nested as its own
 * Parcelable User.
 */
package com.renrerex.captain.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Latest implements Parcelable {

    @Expose
    @SerializedName("base_url")
    private String baseUrl;
    @Expose
    private String title;
    @Expose
    private String digest;
    @Expose
    @SerializedName("offering_id")
    private int offeringId;
    @Expose
    @SerializedName("pic_cover")
    private String picCover;
    @Expose
    @SerializedName("reservation_status")
    private int reservationStatus;
    @Expose
    @SerializedName("has_reserved")
    private boolean hasReserved;
    @Expose
    @SerializedName("has_favorited")
    private boolean hasFavorited;
    /**
     * Gson builds this from the "seller" JSON object, and the Parcel code writes it as a nested
     * User Parcelable, so User must stay Parcelable.
     */
    @Expose
    private User seller;
    @Expose
    private boolean follow;
    @Expose
    @SerializedName("view_count")
    private int viewCount;
    @Expose
    @SerializedName("reservation_num")
    private int reservationNum;
    @Expose
    @SerializedName("weal_short_description")
    private String wealShortDescription;
    @Expose
    @SerializedName("pic_cover_square")
    private String picCoverSquare;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public int getReservationStatus() {
        return reservationStatus;
    }

    public void setReservationStatus(int reservationStatus) {
        this.reservationStatus = reservationStatus;
    }

    public boolean isHasReserved() {
        return hasReserved;
    }

    public void setHasReserved(boolean hasReserved) {
        this.hasReserved = hasReserved;
    }

    public boolean isHasFavorited() {
        return hasFavorited;
    }

    public void setHasFavorited(boolean hasFavorited) {
        this.hasFavorited = hasFavorited;
    }

    public User getSeller() {
        return seller;
    }

    public void setSeller(User seller) {
        this.seller = seller;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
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

    public String getWealShortDescription() {
        return wealShortDescription;
    }

    public void setWealShortDescription(String wealShortDescription) {
        this.wealShortDescription = wealShortDescription;
    }

    public String getPicCoverSquare() {
        return picCoverSquare;
    }

    public void setPicCoverSquare(String picCoverSquare) {
        this.picCoverSquare = picCoverSquare;
    }

    /**
     * Static accessor for the CREATOR instance declared below; it adds nothing beyond reading that
     * field.
     */
    public static Creator<Latest> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // Zero means no special contents such as file descriptors; the fields written here are
        // strings, ints and a nested User.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is not the field declaration order.
        dest.writeInt(this.offeringId);
        dest.writeString(this.title);
        dest.writeString(this.digest);
        dest.writeString(this.picCover);
        // Each flag is stored as an int, 1 for true and 0 for false, and decoded by comparing with
        // 1 on read.
        dest.writeInt(this.hasFavorited ? 1 : 0);
        dest.writeInt(this.hasReserved ? 1 : 0);
        dest.writeString(this.baseUrl);
        dest.writeParcelable(this.seller, flags);
        dest.writeInt(this.follow ? 1 : 0);
        dest.writeInt(this.viewCount);
        dest.writeInt(this.reservationNum);
        dest.writeString(this.wealShortDescription);
        dest.writeString(this.picCoverSquare);
        // Written last even though declared sixth, and createFromParcel reads it last too. A new
        // field must go at the same position in both methods, or every later value lands in the
        // wrong field.
        dest.writeInt(this.reservationStatus);
    }

    public static final Creator<Latest> CREATOR = new Creator<Latest>() {
        @Override
        public Latest createFromParcel(Parcel source) {
            // Uses the default constructor and assigns private fields directly, which is allowed
            // because the Creator is an anonymous class inside Latest.
            Latest mLatest = new Latest();
            mLatest.offeringId = source.readInt();
            mLatest.title = source.readString();
            mLatest.digest = source.readString();
            mLatest.picCover = source.readString();
            // Only the value 1 decodes to true; 0 or any other int gives false.
            mLatest.hasFavorited = source.readInt() == 1;
            mLatest.hasReserved = source.readInt() == 1;
            mLatest.baseUrl = source.readString();
            // The User class loader lets the framework find User's CREATOR; this read must line up
            // with writeParcelable(seller, flags) above.
            mLatest.seller = source.readParcelable(User.class.getClassLoader());
            mLatest.follow = source.readInt() == 1;
            mLatest.viewCount = source.readInt();
            mLatest.reservationNum = source.readInt();
            mLatest.wealShortDescription = source.readString();
            mLatest.picCoverSquare = source.readString();
            mLatest.reservationStatus = source.readInt();
            return mLatest;
        }

        @Override
        public Latest[] newArray(int size) {
            return new Latest[size];
        }
    };
}
