/*
 * Runs an inventory search as the user types: the options menu is replaced by an always-shown,
 * already expanded SearchView, and each text change stores the upper-cased text and calls
 * LoadInvList. LoadInvList asks InventoryLoader for matches, and onSuccess parses the reply with
 * J_Inventory and hands the rows to the inherited adapter. The screen starts in the loaded state,
 * so nothing spins before the first keystroke.
 */
package com.evdarex.peasx.inventory.ui;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import com.evdarex.peasx.R;
import com.evdarex.peasx.inventory.db.InventoryLoader;
import com.evdarex.peasx.inventory.db.J_Inventory;
import px.peasx.global.uiutils.RecyclerVisibility;

public class Inventory_Search extends Inventory_List_No_Header
        implements
        SearchView.OnQueryTextListener,
        SearchView.OnCloseListener {


    /**
     * Current query, upper-cased; while it is empty no request is sent and the rows already shown
     * stay.
     */
    String searchStr = "";

    @Override
    public void postInit() {
        super.postInit();
        visibility.setVisiblity(RecyclerVisibility.LOADED);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        //loading search
        menu.clear();
        // The parent's items were cleared just above, so the search item is the only entry in this
        // menu.
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.menu_btn_search);
        SearchView sv = (SearchView) item.getActionView();
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setActionView(sv);
        // Starts expanded so the text field is open without a tap.
        sv.setIconified(false);
        sv.setOnQueryTextListener(this);
    }

    @Override
    public void LoadInvList() {
        if (searchStr.isEmpty()) return;
        visibility.setVisiblity(RecyclerVisibility.LOADING);
        InventoryLoader loader = new InventoryLoader(getActivity());
        final String query = searchStr;
        loader.search(searchStr, response -> {
            // A reply to a query typed over since is dropped, so a late one can't replace newer rows.
            if (query.equals(searchStr)) onSuccess(response);
        });
    }

    @Override
    public void onSuccess(String response) {
        visibility.setVisiblity(RecyclerVisibility.LOADED);
        J_Inventory j_model = new J_Inventory(response);
        tempList = j_model.getList();
        invList = tempList;
        adapter.setList(tempList);
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Every keystroke starts its own request; returning false leaves SearchView's default
        // suggestion handling in place.
        searchStr = newText.toUpperCase();
        LoadInvList();
        return false;
    }

    @Override
    public boolean onClose() {
        return false;
    }
}
