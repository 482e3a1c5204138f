/*
 * Runs an inventory search from a SearchView placed in the options menu. Each change to the query
 * text is upper-cased into searchStr and triggers LoadInvList, which asks InventoryLoader for
 * matches. The reply reaches onSuccess only if the text has not changed in the meantime. onSuccess
 * parses the JSON into rows and hands them to the inherited adapter, while the inherited
 * visibility helper shows the loading state.
 */
package com.evdarex.beverage.inventory.ui;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import com.evdarex.beverage.R;
import com.evdarex.beverage.inventory.db.InventoryLoader;
import com.evdarex.beverage.inventory.db.J_Inventory;
import px.peasx.global.uiutils.RecyclerVisibility;

public class Inventory_Search extends InventoryList
        implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    String searchStr = "";

    @Override
    public void postInit() {
        super.postInit();
        // The list starts in the loaded state because LoadInvList fetches nothing while searchStr
        // is still empty.
        visibility.setVisiblity(RecyclerVisibility.LOADED);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clearing first drops any items already in the menu, so the search field is the only
        // entry.
        menu.clear();

        inflater.inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.menu_btn_search);

        SearchView searchView = (SearchView) item.getActionView();

        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setActionView(searchView);
        // Opened expanded so the text box shows at once rather than as an icon.
        searchView.setIconified(false);

        searchView.setOnQueryTextListener(this);


    }

    @Override
    public void LoadInvList() {
        // Empty text sends no request, so clearing the box keeps the last results on screen.
        if (searchStr.isEmpty()) return;
        visibility.setVisiblity(RecyclerVisibility.LOADING);
        // query freezes the text this request was made for, while searchStr keeps changing as the
        // user types.
        final String query = searchStr;
        new InventoryLoader(getActivity()).search(searchStr, response -> {
            // A reply to a query typed over since is dropped, so a late one can't replace newer rows.
            if (query.equals(searchStr)) onSuccess(response);
        });
    }

    @Override
    public void onSuccess(String json) {
        visibility.setVisiblity(RecyclerVisibility.LOADED);
        tempList = new J_Inventory(json).getList();
        invList = tempList;
        adapter.setList(tempList);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Upper-cased before sending, so "cola" and "Cola" both query as "COLA".
        searchStr = newText.toUpperCase();
        LoadInvList();
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public boolean onClose() {
        return false;

    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        return false;
    }
}
