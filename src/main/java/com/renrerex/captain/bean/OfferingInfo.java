/*
 * Holds the short form of an offering, its id, base URL and square cover, as parsed by Gson from
 * snake_case keys and passed through Parcels.
 */
package com.renrerex.captain.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferingInfo implements Parcelable {
    @Expose
    @SerializedName("base_url")
    private String baseUrl;
    @Expose
    @SerializedName("offering_id")
    private int offeringId;
    @Expose
    @SerializedName("pic_cover_square")
    private String picCoverSquare;

    public int getOfferingId() {
        return offeringId;
    }

    public void setOfferingId(int offeringId) {
        this.offeringId = offeringId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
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
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcel order is offeringId, baseUrl, picCoverSquare, not the declaration order;
        // createFromParcel reads in this same order, and changing one side alone pushes the int
        // and string reads out of step.
        parcel.writeInt(offeringId);
        parcel.writeString(baseUrl);
        parcel.writeString(picCoverSquare);
    }

    public static final Creator<OfferingInfo> CREATOR = new Creator<OfferingInfo>() {
        @Override
        public OfferingInfo createFromParcel(Parcel source) {
            // Fields are filled in writeToParcel's order, so a new field must be added at the same
            // spot in both methods.
            OfferingInfo mOfferingInfo = new OfferingInfo();
            mOfferingInfo.offeringId = source.readInt();
            mOfferingInfo.baseUrl = source.readString();
            mOfferingInfo.picCoverSquare = source.readString();
            return mOfferingInfo;
        }

        @Override
        public OfferingInfo[] newArray(int size) {
            return new OfferingInfo[size];
        }
    };
}
