/*
 * Holds the inventory item and the stock movement on screen as LiveData inside a ViewModel, so
 * every observer of this ViewModel sees the same values. Each getter creates its LiveData on the
 * first call and seeds it with a blank model, so observers start with a non-null value.
 */
package com.evdarex.peasx.inventory.db;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evdarex.peasx.models.inv.InvStockIO;
import com.evdarex.peasx.models.inv.ViewInventory;

public class VM_Inventory extends ViewModel {
    MutableLiveData<ViewInventory>  inventory;
    MutableLiveData<InvStockIO> inventory_io;


    public MutableLiveData<ViewInventory> getInventory() {

        // setValue has to run on the main thread, so the first call to this getter must run there
        // too.
        if ( inventory == null ){
            inventory = new MutableLiveData<>();
            inventory.setValue( new ViewInventory() );
        }
        return inventory;
    }

    public MutableLiveData<InvStockIO> getInventoryIO() {
        // Lazy creation works the same way as in getInventory, and the same main-thread rule
        // applies.
        if ( inventory_io == null ){
            inventory_io = new MutableLiveData<>();
            inventory_io.setValue( new InvStockIO() );
        }

        return inventory_io;
    }
}
