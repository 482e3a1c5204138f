/*
 * Holds one summary row with a voucher group, a voucher type, a count and a total value. Each of
 * those four has a setter tagged with its @Column name and a getter that returns it unchanged.
 */
package com.evdarex.peasx.models.pos;

import com.peasx.app.droidglobal.http.query.Column;

public class DayBook {
    long dateFrom =0;
    long dateTo=0;
    int vchCount=0;
    /**
     * Strings start empty and numbers at 0, so the getters return no null before a setter runs.
     */
    String vchGroup="";
    String vchType="";
    double totalVal=0;

    @Column(name = "VCH_COUNT")
    public void setVchCount(int vchCount) {
        this.vchCount = vchCount;
    }

    @Column(name = "VCH_GROUP")
    public void setVchGroup(String vchGroup) {
        this.vchGroup = vchGroup;
    }

    @Column(name = "VCH_TYPE")
    public void setVchType(String vchType) {
        this.vchType = vchType;
    }

    @Column(name = "TOTAL_VALUE")
    public void setTotalVal(double totalVal) {
        this.totalVal = totalVal;
    }

    public long getDateFrom() {
        return dateFrom;
    }

    public long getDateTo() {
        return dateTo;
    }

    public int getVchCount() {
        return vchCount;
    }

    public String getVchGroup() {
        return vchGroup;
    }

    public String getVchType() {
        return vchType;
    }

    public double getTotalVal() {
        return totalVal;
    }
}
