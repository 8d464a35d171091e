package com.renrerex.captain.http.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's envelope. data is set by HttpHandler to the bean or list of the call; value is the
 * next-page cursor (or a call's extra answer), hasMore whether more pages remain.
 */
public class BaseResult {
    @Expose
    private int code;
    @Expose
    private String msg;
    @Expose
    private String value;
    @Expose
    @SerializedName("has_more")
    private boolean hasMore;

    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getValue() {
        return value;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
