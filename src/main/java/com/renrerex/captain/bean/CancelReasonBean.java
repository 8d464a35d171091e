/*
 * Pairs one cancel-reason text with a selection flag, so a list of these can track which reasons
 * are ticked; the flag starts false.
 */
package com.renrerex.captain.bean;

public class CancelReasonBean {
    private boolean selectFlg;
    private String reason;

    public boolean isSelectFlg() {
        return selectFlg;
    }

    public void setSelectFlg(boolean selectFlg) {
        this.selectFlg = selectFlg;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
