/*
 * Holds voucher state that screens share as LiveData: the current voucher master and a list of
 * masters, the current voucher and a list of vouchers, and a financial-year date range. Each
 * getter creates its LiveData on the first call and seeds it with an empty model, an empty list or
 * a default FYDates. Observers therefore start with a non-null value, and every caller of the same
 * ViewModel shares one instance.
 */
package com.evdarex.beverage.pos.db;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evdarex.beverage.models.pos.InvVoucher;
import com.evdarex.beverage.models.pos.InvVoucherMaster;

import java.util.ArrayList;

import px.peasx.global.utils.FYMonths;

public class VM_Pos extends ViewModel {

    MutableLiveData<InvVoucherMaster> vchMaster;
    MutableLiveData<ArrayList<InvVoucherMaster>> vchMasters;
    MutableLiveData<InvVoucher> invVoucher;
    MutableLiveData<ArrayList<InvVoucher>> invVouchers;
    MutableLiveData<FYMonths.FYDates> fyDate;

    public VM_Pos() {
    }

    public MutableLiveData<InvVoucherMaster> getVchMaster() {
        // LiveData.setValue must run on the main thread, so the first call of each getter has to
        // come from there. Later calls only return the same object.
        if (vchMaster == null) {
            vchMaster = new MutableLiveData<>();
            vchMaster.setValue(new InvVoucherMaster());
        }
        return vchMaster;
    }

    public MutableLiveData<ArrayList<InvVoucherMaster>> getVchMasters() {
        if (vchMasters == null) {
            vchMasters = new MutableLiveData<>();
            vchMasters.setValue(new ArrayList<>());
        }
        return vchMasters;
    }


    public MutableLiveData<InvVoucher> getInvVoucher() {
        if (invVoucher == null) {
            invVoucher = new MutableLiveData<>();
            invVoucher.setValue(new InvVoucher());
        }
        return invVoucher;
    }

    public MutableLiveData<ArrayList<InvVoucher>> getInvVouchers() {
        if (invVouchers == null) {
            invVouchers = new MutableLiveData<>();
            invVouchers.setValue(new ArrayList<>());
        }
        return invVouchers;
    }


    public MutableLiveData<FYMonths.FYDates> getFyDate() {
        if (fyDate == null) {
            fyDate = new MutableLiveData<>();
            // FYDates is an inner class, so it can only be created through an FYMonths instance.
            FYMonths.FYDates fydates = new FYMonths().new FYDates();
            fyDate.setValue(fydates);
        }
        return fyDate;
    }
}
