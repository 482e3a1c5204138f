/*
 * Turns the bare item list into a live search. Each change in the action-bar SearchView is
 * upper-cased into searchStr and sent to InventoryLoader.search, and each reply replaces the list
 * instead of being appended. The inherited init() calls postInit(), which shows the loaded state,
 * then LoadInvList(), which does nothing while searchStr is empty, so no rows load until the user
 * types.
 */
package px.erp.inventory.ui;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import px.erp.R;
import px.erp.inventory.db.InventoryLoader;
import px.erp.inventory.db.J_Inventory;
import px.peasx.global.uiutils.RecyclerVisibility;

public class Inventory_Search extends Inventory_List_No_Header implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    /**
     * Empty until the first text change, which keeps the initial inherited load from sending a
     * request.
     */
    String searchStr = "";

    @Override
    public void postInit() {
        super.postInit();
        visibility.setVisiblity(RecyclerVisibility.LOADED);
    }

    /**
     * Clears any other items, inflates the search menu and opens the SearchView already expanded,
     * with this fragment receiving text changes.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem mSearch = menu.findItem(R.id.menu_btn_search);
        SearchView searchView = (SearchView) mSearch.getActionView();
        mSearch.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        mSearch.setActionView(searchView);
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(this);
    }


    @Override
    public void LoadInvList() {
        // An empty query sends no request, so clearing the box leaves the previous results on
        // screen.
        if (searchStr.isEmpty()) return;
        visibility.setVisiblity(RecyclerVisibility.LOADING);
        InventoryLoader loader = new InventoryLoader(getActivity());
        final String query = searchStr;
        loader.search(searchStr, response -> {
            // A reply to a query typed over since is dropped, so a late one can't replace newer rows.
            if (query.equals(searchStr)) onSuccess(response);
        });
    }

    /**
     * Replaces the adapter's rows with this reply; page is never advanced, because search results
     * are not paged.
     */
    @Override
    public void onSuccess(String str) {
        visibility.setVisiblity(RecyclerVisibility.LOADED);
        tempList = new J_Inventory(str).getList();
        invList = tempList;
        adapter.setList(invList);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Upper-cased with the default locale before searching, e.g. "soap" is sent as "SOAP".
        searchStr = newText.toUpperCase();
        LoadInvList();
        return false;
    }

    @Override
    public boolean onClose() {
        return false;
    }
}
