/*
 * ViewModel holding the voucher screens' shared state as lazily created LiveData: one voucher, a
 * voucher list and a date range. Each getter builds its LiveData on the first call with a starting
 * value (an empty voucher, an empty list, this month's range) and returns that same object
 * afterward, so all observers share it.
 */
package px.acv2.acvch.db;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import px.acv2.models.acc.AcVoucher;
import px.peasx.global.utils.Duration;

public class VM_Voucher extends ViewModel {

    MutableLiveData<AcVoucher> acVoucher;
    MutableLiveData<ArrayList<AcVoucher>> acVouchers;
    MutableLiveData<long[]> duration;

    public MutableLiveData<AcVoucher> getAcVoucher() {

        if (acVoucher == null) {
            acVoucher = new MutableLiveData<>();
            acVoucher.setValue(new AcVoucher());
        }
        return acVoucher;
    }

    public MutableLiveData<ArrayList<AcVoucher>> getVchMasters() {
        if (acVouchers == null) {
            acVouchers = new MutableLiveData<>();
            acVouchers.setValue(new ArrayList<>());
        }
        return acVouchers;
    }

    public MutableLiveData<long[]> getDuration() {
        if (duration == null) {
            duration = new MutableLiveData<>();
            long[] thisMonth = Duration.getThisMonth();
            duration.setValue(thisMonth);
        }
        return duration;
    }
}
