/*
 * Models one day in a schedule as parsed by Gson: the date string, weekday number, reservation and
 * open counts, a work-status flag and the day's nested Stock.
 */
package com.renrerex.captain.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Time {
    @Expose
    private String date;
    @Expose
    @SerializedName("num_reserves")
    private int numReserves;
    @Expose
    @SerializedName("num_opens")
    private int numOpens;
    @Expose
    private int weekday;
    @Expose
    @SerializedName("work_status")
    private boolean workStatus;
    /**
     * The JSON object under "stock" is parsed into a Stock, which maps its own keys.
     */
    @Expose
    @SerializedName("stock")
    private Stock welfareStock;

    private String timeInfo;

    public String getTimeInfo() {
        return timeInfo;
    }

    public void setTimeInfo(String timeInfo) {
        this.timeInfo = timeInfo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getNumReserves() {
        return numReserves;
    }

    public void setNumReserves(int numReserves) {
        this.numReserves = numReserves;
    }

    public int getNumOpens() {
        return numOpens;
    }

    public void setNumOpens(int numOpens) {
        this.numOpens = numOpens;
    }

    public int getWeekday() {
        return weekday;
    }

    public void setWeekday(int weekday) {
        this.weekday = weekday;
    }

    public boolean isWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(boolean workStatus) {
        this.workStatus = workStatus;
    }

    public Stock getWelfareStock() {
        return welfareStock;
    }

    public void setWelfareStock(Stock welfareStock) {
        this.welfareStock = welfareStock;
    }
}
