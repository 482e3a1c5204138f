/*
 * Purchase report screen built on InvoiceList. loadData requests one page of purchase vouchers for
 * the app's current duration and passes itself to P_ListLoad.byDate to receive them, while
 * loadTotal fetches the summed figures in a separate request.
 */
package com.evdarex.tipple.pos.rpts.p;

import com.evdarex.tipple.pos.db.J_VchMaster;
import com.evdarex.tipple.pos.db.P_ListLoad;
import com.evdarex.tipple.pos.db.P_Sum;
import com.evdarex.tipple.pos.rpts.list.InvoiceList;

import px.peasx.global.models.AppStatic;

public class PDatewise extends InvoiceList {

    @Override
    public void loadData() {
        isLoading(true);

        // getAppDuration yields a two-element array, read as the start at index 0 and the end at
        // index 1.
        long[] period = AppStatic.getAppDuration();
        P_ListLoad POBill = new P_ListLoad(getActivity());
        POBill.setDuration(period[0], period[1])
                .setPage(getPage())
                .byDate(this);
    }

    @Override
    public void loadTotal() {
        long[] period = AppStatic.getAppDuration();
        new P_Sum(getActivity())
                .setPeriod(period)
                .byDate(jsonResp -> {
                    J_VchMaster jslo= new J_VchMaster(jsonResp);
                    setTotalValues(jslo.getModel());
                });
    }

    @Override
    public void setTitle() {
        setTitlE("PURCHASE");
    }
}
