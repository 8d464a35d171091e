/*
 * Holds a seller record parsed from the API with Gson and lets it be sent between Android
 * components as a Parcel. Gson reads only the fields marked @Expose, and @SerializedName maps keys
 * such as user_id onto the camelCase fields. Every field has a setter, so code can build or change
 * a seller before parceling it.
 */
package com.renrerex.captain.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A seller as the API sends it. Parcel layout is positional: writeToParcel and CREATOR must list the
 * fields in the same order.
 */
public class User implements Parcelable {
    /**
     * An int read from user_id; if the key is missing from the JSON, the field keeps its default
     * 0.
     */
    @Expose
    @SerializedName("user_id")
    private int userId;
    @Expose
    private String uuid;
    @Expose
    @SerializedName("user_name")
    private String userName;
    @Expose
    @SerializedName("store_name")
    private String storeName;
    @Expose
    @SerializedName("seller_tag")
    private String sellerTag;
    @Expose
    @SerializedName("store_addr")
    private String storeAddr;
    @Expose
    private String mobile;
    @Expose
    @SerializedName("contact_mobile")
    private String contactMobile;
    @Expose
    @SerializedName("pic_avatar")
    private String picAvatar;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSellerTag() {
        return sellerTag;
    }

    public void setSellerTag(String sellerTag) {
        this.sellerTag = sellerTag;
    }

    public String getStoreAddr() {
        return storeAddr;
    }

    public void setStoreAddr(String storeAddr) {
        this.storeAddr = storeAddr;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getPicAvatar() {
        return picAvatar;
    }

    public void setPicAvatar(String picAvatar) {
        this.picAvatar = picAvatar;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes one int and then eight strings in declaration order; a null string is allowed and
        // reads back as null.
        dest.writeInt(this.userId);
        dest.writeString(this.uuid);
        dest.writeString(this.userName);
        dest.writeString(this.storeName);
        dest.writeString(this.sellerTag);
        dest.writeString(this.storeAddr);
        dest.writeString(this.mobile);
        dest.writeString(this.contactMobile);
        dest.writeString(this.picAvatar);
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            // Makes a User with the default constructor and sets its fields straight from the
            // Parcel in the order they were written: userId first, then uuid through picAvatar. A
            // new field must go in at the same position in both methods, or every later string
            // lands in the wrong field.
            User mUser = new User();
            mUser.userId = source.readInt();
            mUser.uuid = source.readString();
            mUser.userName = source.readString();
            mUser.storeName = source.readString();
            mUser.sellerTag = source.readString();
            mUser.storeAddr = source.readString();
            mUser.mobile = source.readString();
            mUser.contactMobile = source.readString();
            mUser.picAvatar = source.readString();
            return mUser;
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
