/*
 * Holds point-of-sale screen state that survives configuration changes: voucher master lists and
 * selection, voucher items, financial-year dates and a date range. Each getter creates its
 * LiveData on first call with a default value. Afterward it returns that same instance, so every
 * observer of one ViewModel shares it.
 */
package px.erp.pos.db;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import com.evdarex.peasx.models.pos.InvVoucher;
import px.erp.models.pos.InvVoucherMaster;
import px.peasx.global.utils.DateSetter;
import px.peasx.global.utils.FYMonths;

public class VM_Pos extends ViewModel {

    MutableLiveData<ArrayList<InvVoucherMaster>> vchMasters;
    MutableLiveData<InvVoucherMaster> vchMaster;

    MutableLiveData<ArrayList<InvVoucher>> invVouchers;
    MutableLiveData<InvVoucher> invVoucher;
    MutableLiveData<FYMonths.FYDates> fyDate;
    MutableLiveData<Long[]> duration;

    public VM_Pos() {
    }

    /**
     * setValue must run on the main thread, so the first call to each getter has to come from it.
     */
    public MutableLiveData<InvVoucherMaster> getVchMaster() {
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
            FYMonths fyMonths = new FYMonths();
            // FYDates is an inner class, so creating one needs an FYMonths instance.
            FYMonths.FYDates fy = fyMonths.new FYDates();
            fyDate.setValue(fy);
        }
        return fyDate;
    }

    public MutableLiveData<Long[]> getDuration() {

        if (duration == null) {
            // The default range runs from the start of the current month to the end of today,
            // stored as millis in index 0 and index 1.
            long datFrom = new DateSetter().getFirstMillisOfMonth();
            long datTo = new DateSetter().getLastMillisOfDay();
            duration = new MutableLiveData<>();
            Long[] lo = {datFrom, datTo};
            duration.setValue(lo);
        }
        return duration;
    }

}
