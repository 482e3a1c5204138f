package px.acv2.ledgers.ui;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import px.acv2.R;
import px.acv2.ledgers.db.J_Ledger;
import px.acv2.ledgers.db.LedgerLoader;
import px.peasx.global.uiutils.RecyclerVisibility;

/**
 * Search screen built on Ledger_List. Each change of the text searches again, and the result
 * replaces the rows shown.
 */
public class Ledger_Search extends Ledger_List implements
        SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    String searchStr = "";

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes the base class's search button so the menu holds only the SearchView from
        // menu_search.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.menu_btn_search);
        SearchView sv = (SearchView) item.getActionView();
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setActionView(sv);
        // The search field opens expanded instead of as an icon.
        sv.setIconified(false);
        sv.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to the SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Stored upper-cased, e.g. "cash" becomes "CASH", then searched.
        searchStr = newText.toUpperCase();
        loadList();

        return false;
    }


    @Override
    public boolean onClose() {
        return false;
    }


    @Override
    public void loadList() {
        final String query = searchStr;
        new LedgerLoader(getActivity()).search(searchStr, response -> {
            // A reply to a query typed over since is dropped, so a late one can't replace newer rows.
            if (query.equals(searchStr)) onSuccess(response);
        });
    }

    @Override
    public void onSuccess(String webdata) {
        visibility.setVisiblity(RecyclerVisibility.LOADED);
        adapter.setList(new J_Ledger(webdata).getList());
    }

    @Override
    public void setTitle() {
    }

    @Override
    public void setArgs() {

    }

    @Override
    public void postInit() {

    }


}
