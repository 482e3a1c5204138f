/*
 * An empty ViewModel with no state beyond its constructor.
 */
package px.rms.rmsitems.db;

import androidx.lifecycle.ViewModel;

public class VM_Items extends ViewModel {

    public VM_Items() {
    }
}
