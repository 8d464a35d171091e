/*
 * Carries one booking parsed from the API and passes it between Android components as a Parcel.
 * Gson fills the fields through @Expose and @SerializedName. writeToParcel and CREATOR then copy
 * them in one fixed order, with the nested Offering written as its own Parcelable.
 */
package com.renrerex.captain.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One visit booked by the user. status: Util.PENDING, CONFIRM, CHECKIN; orderStatus: Util.ORDERNORMAL,
 * ORDERCANCEL, ORDERDUE, ORDERCHECKINDUE. expectedDate is "yyyy-MM-dd", the confirm times
 * "yyyy-MM-dd HH:mm:ss". Parcel layout is positional, as in Offering.
 */
public class Reservation implements Parcelable {
    @Expose
    private int id;
    @Expose
    private Offering offering;
    @Expose
    @SerializedName("has_gift")
    private boolean hasGift;
    @Expose
    private int status;
    @Expose
    @SerializedName("order_status")
    private int orderStatus;
    @Expose
    @SerializedName("expected_date")
    private String expectedDate;
    @Expose
    @SerializedName("confirm_start_time")
    private String confirmStartTime;
    @Expose
    @SerializedName("confirm_end_time")
    private String confirmEndTime;

    public int getId() {
        return id;
    }

    public Offering getOffering() {
        return offering;
    }

    public boolean isHasGift() {
        return hasGift;
    }

    public int getStatus() {
        return status;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getExpectedDate() {
        return expectedDate;
    }

    public String getConfirmStartTime() {
        return confirmStartTime;
    }

    public String getConfirmEndTime() {
        return confirmEndTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // writeParcelable stores the Offering's class name before its fields, and a null offering
        // is written as a null marker, so readParcelable can rebuild it or return null.
        dest.writeParcelable(this.offering, flags);
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.hasGift ? (byte) 1 : (byte) 0);
        dest.writeInt(this.status);
        dest.writeInt(this.orderStatus);
        dest.writeString(this.expectedDate);
        dest.writeString(this.confirmStartTime);
        dest.writeString(this.confirmEndTime);
    }

    public static final Creator<Reservation> CREATOR = new Creator<Reservation>() {
        @Override
        public Reservation createFromParcel(Parcel source) {
            // Fields are set directly, in the order writeToParcel wrote them; reading one out of
            // order would shift every later value.
            Reservation mReservation = new Reservation();
            mReservation.id = source.readInt();
            // The Offering class loader is passed so the nested object's class can be found when
            // the Parcel is read in another component.
            mReservation.offering = source.readParcelable(Offering.class.getClassLoader());
            // Any nonzero byte reads back as true, which matches the 1 written for a gift.
            mReservation.hasGift = source.readByte() != 0;
            mReservation.status = source.readInt();
            mReservation.orderStatus = source.readInt();
            mReservation.expectedDate = source.readString();
            mReservation.confirmStartTime = source.readString();
            mReservation.confirmEndTime = source.readString();
            return mReservation;
        }

        @Override
        public Reservation[] newArray(int size) {
            return new Reservation[size];
        }
    };
}
