/*
 * Describes one stock record as parsed by Gson: ids linking it to a seller and an offering, a date
 * string, a creation time and two counts. Time nests one of these under its "stock" key.
 */
package com.renrerex.captain.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stock {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("seller_id")
    private int sellerId;
    @Expose
    @SerializedName("offering_id")
    private int offeringId;
    /**
     * This key is camelCase, unlike the others, so the JSON must use "stockDate" exactly.
     */
    @Expose
    @SerializedName("stockDate")
    private String stockDate;
    /**
     * The key is create_at as written; the server value lands in createTime unparsed, as a String.
     */
    @Expose
    @SerializedName("create_at")
    private String createTime;
    @Expose
    @SerializedName("open_stock_count")
    private int openStockCount;
    /**
     * The JSON key stock_count is stored here and returned by getUsedStockCount, while
     * open_stock_count fills openStockCount.
     */
    @Expose
    @SerializedName("stock_count")
    private int usedStockCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSellerId() {
        return sellerId;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public int getOfferingId() {
        return offeringId;
    }

    public void setOfferingId(int offeringId) {
        this.offeringId = offeringId;
    }

    public String getStockDate() {
        return stockDate;
    }

    public void setStockDate(String stockDate) {
        this.stockDate = stockDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getOpenStockCount() {
        return openStockCount;
    }

    public void setOpenStockCount(int openStockCount) {
        this.openStockCount = openStockCount;
    }

    public int getUsedStockCount() {
        return usedStockCount;
    }

    public void setUsedStockCount(int usedStockCount) {
        this.usedStockCount = usedStockCount;
    }
}
