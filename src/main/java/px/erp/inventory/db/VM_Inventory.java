/*
 * Holds the inventory record and stock movement currently selected, as LiveData that observers of
 * the same ViewModel share.
 */
package px.erp.inventory.db;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import px.erp.models.inv.InvStockIO;
import px.erp.models.inv.ViewInventory;

// Inventory VM holds the current inventory and the current stock io

public class VM_Inventory extends ViewModel {

    MutableLiveData<ViewInventory> inventory;
    MutableLiveData<InvStockIO> inventory_io;


    // inventory
    public MutableLiveData<ViewInventory> getInventory() {

        // The LiveData is created lazily with a blank ViewInventory so first observers get a
        // non-null value; later calls return the same instance.
        if (inventory == null) {
            inventory = new MutableLiveData<>();
            inventory.setValue(new ViewInventory());
        }

        return inventory;
    }

    // inventory io
    public MutableLiveData<InvStockIO> getInventoryIO() {

        // Same lazy setup, seeded with a blank InvStockIO.
        if (inventory_io == null) {
            inventory_io = new MutableLiveData<>();
            inventory_io.setValue(new InvStockIO());
        }

        return inventory_io;
    }


}
