/*
 * Holds the selected voucher, the loaded voucher list and the date range for the screens that
 * share this ViewModel. Each getter creates its LiveData on first use and seeds it with a default,
 * so a getter never returns null.
 */
package px.acv3.acvch.db;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import px.acv3.models.acc.AcVoucher;
import px.peasx.global.utils.DateSetter;

public class VM_Voucher extends ViewModel {

    MutableLiveData<AcVoucher> acVoucher;
    MutableLiveData<ArrayList<AcVoucher>> acVouchers;
    MutableLiveData<Long[]> duration;

    public MutableLiveData<AcVoucher> getAcVoucher() {
        if (acVoucher == null) {
            acVoucher = new MutableLiveData<>();
            // setValue must run on the main thread, so the first call of each getter has to come
            // from the main thread.
            acVoucher.setValue(new AcVoucher());
        }
        return acVoucher;
    }

    public MutableLiveData<ArrayList<AcVoucher>> getVchMasters() {
        if (acVouchers == null) {
            acVouchers = new MutableLiveData<>();
            acVouchers.setValue(new ArrayList<AcVoucher>());
        }
        return acVouchers;
    }

    public MutableLiveData<Long[]> getDuration() {
        if (duration == null) {
            long start = new DateSetter().getFirstMillisOfMonth();
            long end = new DateSetter().getLastMillisOfDay();
            duration = new MutableLiveData<>();
            // Element 0 is the range start and element 1 is the end; Db_Payments.loadByDate reads
            // them in that order.
            Long p[] = {start,end};
            duration.setValue(p);
        }
        return duration;
    }
}
