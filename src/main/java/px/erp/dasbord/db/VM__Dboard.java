/*
 * Holds four integer LiveData channels, for inventory, sale, purchase and accounts figures. The
 * loader classes set a DataID_Dashboard id on the matching channel after saving a value. Each
 * getter returns its channel and creates a fresh one, seeded with 0, if the field is null.
 */
package px.erp.dasbord.db;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class VM__Dboard  extends ViewModel {
    MutableLiveData<Integer> invObserver = new MutableLiveData<>();
    MutableLiveData<Integer> saleObserver = new MutableLiveData<>();
    MutableLiveData<Integer> purchaseObserver = new MutableLiveData<>();
    MutableLiveData<Integer> accountsObserver = new MutableLiveData<>();

    /**
     * The fields are created non-null when the model is built, so this branch runs only if a field
     * has been set to null; the new LiveData then starts at 0.
     */
    public MutableLiveData<Integer> getInvObserver() {

        if(invObserver == null) {
            invObserver = new MutableLiveData<>();
            invObserver.setValue(0);
        }

        return invObserver;
    }

    public MutableLiveData<Integer> getSaleObserver() {

        if(saleObserver == null) {
            saleObserver = new MutableLiveData<>();
            saleObserver.setValue(0);
        }

        return saleObserver;
    }

    public MutableLiveData<Integer> getPurchaseObserver() {

        if(purchaseObserver == null) {
            purchaseObserver = new MutableLiveData<>();
            purchaseObserver.setValue(0);
        }

        return purchaseObserver;
    }

    public MutableLiveData<Integer> getAccountsObserver() {

        if(accountsObserver == null) {
            accountsObserver = new MutableLiveData<>();
            accountsObserver.setValue(0);
        }

        return accountsObserver;
    }
   }
