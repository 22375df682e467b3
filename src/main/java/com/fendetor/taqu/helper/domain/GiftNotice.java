package com.fendetor.taqu.helper.domain;

import java.util.List;
import java.util.Objects;

/**
 * Equality and hash both cover all five fields. A grid column count of 2 is the default.
 */
public class GiftNotice {
    private String systemNotice;
    private int gridColumnNum = 2;
    private List<ViewItem> gridViews;
    private long lastDataTime = 0;
    private long curTime = 0;

    /**
     * gridViews uses List equality, so the items are compared in order with their own equals. Two
     * notices that differ only in curTime are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if(obj instanceof GiftNotice){
            GiftNotice comparedGift = (GiftNotice) obj;
            if(Objects.equals(this.systemNotice,comparedGift.systemNotice)
                && Objects.equals(this.gridColumnNum,comparedGift.gridColumnNum)
                && Objects.equals(this.gridViews,comparedGift.gridViews)
                && Objects.equals(this.lastDataTime,comparedGift.lastDataTime)
                && Objects.equals(this.curTime,comparedGift.curTime)){
                result = true;
            }
        }
        return result;
    }

    public long getCurTime() {
        return curTime;
    }

    public int getGridColumnNum() {
        return gridColumnNum;
    }

    public List<ViewItem> getGridViews() {
        return gridViews;
    }

    public long getLastDataTime() {
        return lastDataTime;
    }

    public String getSystemNotice() {
        return systemNotice;
    }

    @Override
    public int hashCode() {
        return Objects.hash(systemNotice,gridColumnNum,gridViews,curTime,lastDataTime);
    }

    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }

    public void setGridColumnNum(int gridColumnNum) {
        this.gridColumnNum = gridColumnNum;
    }

    public void setGridViews(List<ViewItem> gridViews) {
        this.gridViews = gridViews;
    }

    public void setLastDataTime(long lastDataTime) {
        this.lastDataTime = lastDataTime;
    }

    public void setSystemNotice(String systemNotice) {
        this.systemNotice = systemNotice;
    }

}
