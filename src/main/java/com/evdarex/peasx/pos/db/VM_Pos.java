/*
 * Holds point-of-sale screen state in a ViewModel, so the voucher master, its line items, their
 * lists, a financial-year date set and a date range outlive configuration changes. Each getter
 * creates its LiveData on first use and seeds it with an empty model, an empty list or default
 * dates, so observers always see a non-null value. Because that seeding uses setValue, the first
 * call to any getter must happen on the main thread.
 */
package com.evdarex.peasx.pos.db;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evdarex.peasx.models.pos.InvVoucher;
import com.evdarex.peasx.models.pos.InvVoucherMaster;

import java.util.ArrayList;

import px.peasx.global.utils.DateSetter;
import px.peasx.global.utils.FYMonths;

public class VM_Pos extends ViewModel
{


    MutableLiveData<InvVoucher> invVoucher;
    MutableLiveData<InvVoucherMaster> vchMaster;
    MutableLiveData<ArrayList<InvVoucherMaster>> vchMasters;
    MutableLiveData<ArrayList<InvVoucher>> invVouchers;
    MutableLiveData<FYMonths.FYDates> fyDate;
    MutableLiveData<Long[]> duration;


    public MutableLiveData<InvVoucherMaster> getVchMaster() {
        if(vchMaster == null){
            vchMaster = new MutableLiveData<>();
            vchMaster.setValue(new InvVoucherMaster());
        }
        return vchMaster;
    }

    public MutableLiveData<ArrayList<InvVoucherMaster>> getVchMasters() {
        if(vchMasters == null){
            vchMasters = new MutableLiveData<>();
            vchMasters.setValue(new ArrayList<InvVoucherMaster>());
        }
        return vchMasters;
    }

    public MutableLiveData<InvVoucher> getInvVoucher() {
        if(invVoucher == null){
            invVoucher = new MutableLiveData<>();
            invVoucher.setValue(new InvVoucher());
        }
        return invVoucher;
    }

    public MutableLiveData<ArrayList<InvVoucher>> getInvVouchers() {
        if(invVouchers == null){
            invVouchers = new MutableLiveData<>();
            invVouchers.setValue(new ArrayList<InvVoucher>());
        }
        return invVouchers;
    }


    public MutableLiveData<FYMonths.FYDates> getFyDate() {
        if(fyDate == null){
            fyDate = new MutableLiveData<>();
            FYMonths mon = new FYMonths();
            // FYDates is an inner class, so it needs an FYMonths instance to build it, which is
            // why one is made just above.
            FYMonths.FYDates dates = mon.new FYDates();
            fyDate.setValue(dates);
        }
        return fyDate;
    }

    /**
     * The range is stored as a two-element array, index 0 the start and index 1 the end, both in
     * epoch milliseconds.
     */
    public MutableLiveData<Long[]> getDuration() {
        if(duration == null){

            // The default runs from the start of the month to the end of the day, as DateSetter
            // gives them at first access, and is not refreshed on later calls.
            long date_from = new DateSetter().getFirstMillisOfMonth();
            long date_to = new DateSetter().getLastMillisOfDay();


            duration = new MutableLiveData<>();
            Long[] durations = {date_from, date_to};
            duration.setValue(durations);
        }
        return duration;
    }
}
