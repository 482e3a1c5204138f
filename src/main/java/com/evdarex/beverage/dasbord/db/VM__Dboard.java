/*
 * Holds three LiveData channels, for items, sales and purchases; the loaders write dashboard ids
 * into them and screens observe them. Because this is a ViewModel, the channels survive
 * configuration changes.
 */
package com.evdarex.beverage.dasbord.db;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class VM__Dboard extends ViewModel {

    MutableLiveData<Integer> itemObserver = new MutableLiveData<>();
    MutableLiveData<Integer> saleObserver = new MutableLiveData<>();
    MutableLiveData<Integer> purchaseObserver = new MutableLiveData<>();

    /**
     * Creates a new channel starting at 0 only when the field has been set to null; otherwise it
     * returns the same instance, so writers and observers share it.
     */
    public MutableLiveData<Integer> getItemObserver() {
        if (itemObserver == null) {
            itemObserver = new MutableLiveData<>();
            itemObserver.setValue(new Integer(0));
        }
        return itemObserver;
    }

    public MutableLiveData<Integer> getSalesObserver() {
        if (saleObserver == null) {
            saleObserver = new MutableLiveData<>();
            saleObserver.setValue(new Integer(0));
        }
        return saleObserver;
    }

    public MutableLiveData<Integer> getPurchaseObserver() {
        if (purchaseObserver == null) {
            purchaseObserver = new MutableLiveData<>();
            purchaseObserver.setValue(new Integer(0));
        }
        return purchaseObserver;
    }


}
