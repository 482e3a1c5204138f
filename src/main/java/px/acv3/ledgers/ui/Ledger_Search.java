package px.acv3.ledgers.ui;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import px.acv3.R;
import px.acv3.ledgers.db.J_Ledger;
import px.acv3.ledgers.db.LedgerLoader;
import px.peasx.global.uiutils.RecyclerVisibility;

/**
 * Search screen built on Ledger_List. Each change of the typed text loads the ledgers whose name
 * holds it; the reply replaces the list.
 */
public class Ledger_Search extends Ledger_List implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {
    String searchStr = "";

    @Override
    public void loadList() {
        final String query = searchStr;
        new LedgerLoader(getActivity()).search(searchStr, response -> {
            // A reply to a query typed over since is dropped, so a late one can't replace newer rows.
            if (query.equals(searchStr)) onSuccess(response);
        });
    }

    @Override
    public void onSuccess(String res) {
        visibility.setVisiblity(RecyclerVisibility.LOADED);
        leders = new J_Ledger(res).getList();
        adapter.setList(leders);
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void postInit() {

    }

    @Override
    public void setArgs() {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears the inherited search-button menu before inflating the search menu, so both menus'
        // items don't appear at once.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.menu_btn_search);
        SearchView searchView = (SearchView) item.getActionView();
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setActionView(searchView);
        // Opens with the search field already expanded and focused for typing.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Kept upper-cased. Returning false leaves the default SearchView handling in place.
        searchStr = newText.toUpperCase();
        loadList();
        return false;
    }

    @Override
    public boolean onClose() {
        return false;
    }
}
