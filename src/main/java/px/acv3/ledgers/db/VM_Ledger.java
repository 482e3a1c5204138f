/*
 * ViewModel that exposes a single LiveData holding a Ledgers object, so screens that share the
 * model also share that value.
 */
package px.acv3.ledgers.db;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import px.acv2.models.acc.Ledgers;

public class VM_Ledger extends ViewModel {

    MutableLiveData<Ledgers> inventory = new MutableLiveData<>();

    public MutableLiveData<Ledgers> getInventory() {
        if(inventory == null){
            inventory = new MutableLiveData<>();
            inventory.setValue(new Ledgers());
        }
        return inventory;
    }
}
