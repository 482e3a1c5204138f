/*
 * Holds one ViewInventory in lazily created LiveData that outlives configuration changes. The
 * first getInventory call seeds it with an empty ViewInventory, so observers never start with
 * null.
 */
package com.evdarex.beverage.inventory.db;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evdarex.beverage.models.itms.ViewInventory;

public class VM_Inventory extends ViewModel {

    MutableLiveData<ViewInventory> inventory;

    public MutableLiveData<ViewInventory> getInventory(){

        if(inventory == null){
            inventory = new MutableLiveData<ViewInventory>();
            inventory.setValue(
                    new ViewInventory()
            );
        }
        return inventory;
    }
}
