/*
 * Holds a day number and whether it is selected; the flag starts false and is read through
 * isSeleted.
 */
package com.renrerex.captain.bean;

public class WorkDay {
    private boolean isSeleted = false;
    private int intDay;

    public boolean isSeleted() {
        return isSeleted;
    }

    public void setIsSeleted(boolean isSeleted) {
        this.isSeleted = isSeleted;
    }

    public int getIntDay() {
        return intDay;
    }

    public void setIntDay(int intDay) {
        this.intDay = intDay;
    }
}
