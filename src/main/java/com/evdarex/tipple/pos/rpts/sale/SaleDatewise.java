/*
 * Sales counterpart of the purchase date-wise report. It plugs S_ListLoad and S_Sum into
 * InvoiceList, loading one page of sale vouchers for the app's current duration with itself as the
 * result receiver, and it fetches the period totals in a separate request.
 */
package com.evdarex.tipple.pos.rpts.sale;

import com.evdarex.tipple.pos.db.J_VchMaster;
import com.evdarex.tipple.pos.db.S_ListLoad;
import com.evdarex.tipple.pos.db.S_Sum;
import com.evdarex.tipple.pos.rpts.list.InvoiceList;

import px.peasx.global.models.AppStatic;

public class SaleDatewise extends InvoiceList {

    @Override
    public void loadData() {
        isLoading(true);

        long[] period = AppStatic.getAppDuration();
        S_ListLoad POBill = new S_ListLoad(getActivity());
        POBill.setDuration(period[0], period[1])
                .setPage(getPage())
                .byDate(this);
    }

    @Override
    public void loadTotal() {
        long[] period = AppStatic.getAppDuration();
        new S_Sum(getActivity())
                .setPeriod(period)
                .byDate(jsonResp -> {
                    // The raw sum response is parsed through J_VchMaster into a voucher-master
                    // model, which setTotalValues uses for the total display.
                    J_VchMaster jslo= new J_VchMaster(jsonResp);
                    setTotalValues(jslo.getModel());
                });
    }

    @Override
    public void setTitle() {
        setTitlE("SALES");
    }
}
