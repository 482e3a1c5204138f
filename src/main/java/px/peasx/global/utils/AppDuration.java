/*
 * ViewModel holding a from/to millisecond pair. setDuration must run before getDuration, which
 * returns a copy of the first two elements.
 */
package px.peasx.global.utils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AppDuration extends ViewModel {

    MutableLiveData<long[]> duration;

    public long[] getDuration() {
        long[] durationD = duration.getValue();
        return new long[]{durationD[0], durationD[1]};
    }

    public void setDuration(long[] d) {
        // Each call creates a new MutableLiveData, so observers of an earlier instance do not see
        // the new value.
        this.duration = new MutableLiveData<>();
        duration.setValue(d);
    }
}
