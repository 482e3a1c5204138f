/*
 * Base fragment for the paged ledger lists: it builds a RecyclerView with progress and retry
 * states, and subclasses supply the loader, title, arguments and extra setup through abstract
 * hooks. init runs once per fragment instance and calls setArgs, then postInit and setTitle, then
 * loadList for the first page; scrolling near the end calls loadList again. Each reply arrives in
 * onSuccess, which appends the rows and advances page, so the next load asks for the following
 * page. The search menu item opens Ledger_Search.
 */
package px.acv3.ledgers.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.EndlessRecycler;
import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.acv3.R;
import px.acv3.ledgers.db.J_Ledger;
import px.acv3.ledgers.db.VM_Ledger;
import px.acv3.ledgers.util.Adpt__LedgerList;
import px.acv2.models.acc.Ledgers;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.uiutils.RecyclerVisibility;

public abstract class Ledger_List extends Fragment implements PostCallback {

    View root;
    VM_Ledger vModel;
    RecyclerView recList;
    Adpt__LedgerList adapter;

    ProgressBar progressBar;
    Button btnRetry;
    RecyclerVisibility visibility;

    /**
     * Next page to request. It starts at 1 and only onSuccess moves it, so a load that gets no
     * reply leaves it unchanged.
     */
    int page = 1;
    public int getPage() { return page; }

    /**
     * tLeders holds the latest reply page, and leders holds every row received so far.
     */
    ArrayList<Ledgers> tLeders = new ArrayList<>();
    ArrayList<Ledgers> leders = new ArrayList<>();
    DBoardManager dataManager;
    DecimalFormat df2=new DecimalFormat("0.00");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view and its loaded rows are kept when the fragment is shown again. Only the title
        // is set again, first the default and then the subclass's own.
        if (root == null) {
            root = inflater.inflate(R.layout.list_recycler, container, false);
            init();
        } else {
            FragmentTitle.change(getActivity(), "Ledger List");
            setTitle();
        }

        return root;
    }

    private void init() {
        FragmentTitle.change(getActivity(), "Ledger List");
        // setArgs runs before anything loads, so a subclass can read its arguments before loadList
        // uses them.
        setArgs();
        // The view model is scoped to the activity, so fragments in the same activity share one
        // VM_Ledger instance.
        vModel = ViewModelProviders.of(getActivity()).get(VM_Ledger.class);

        recList = root.findViewById(R.id.rlist);
        progressBar = root.findViewById(R.id.progressBar);
        btnRetry = root.findViewById(R.id.btn_retry);

        visibility = new RecyclerVisibility(recList, progressBar, btnRetry);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recList.setLayoutManager(manager);
        recList.setAdapter((adapter = new Adpt__LedgerList(getActivity(), vModel)));
        recList.addOnScrollListener(new EndlessRecycler(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Uses LOADING while the first page loads and LOADING_MORE for later pages. onSuccess
                // sets LOADED.
                visibility.setVisiblity(getPage() == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
                // Requests getPage(), the fragment's own counter, and ignores the listener's page
                // argument.
                loadList();
            }
        });

        postInit();
        setTitle();
        // Loads the first page only after the adapter and visibility helper exist, since the reply
        // uses both.
        loadList();

    }

    public abstract void postInit();
    public abstract void setTitle();
    public abstract void setArgs();
    public abstract void loadList();


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search_btn, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.menu_btn_search)
            new FragmentOpener(getActivity()).Open(new Ledger_Search());

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSuccess(String res) {
        visibility.setVisiblity(RecyclerVisibility.LOADED);

        tLeders = new J_Ledger(res).getList();
        leders.addAll(tLeders);
        // Only the new page goes to the adapter, which adds it after the rows it already has.
        // Example: page 1 returns 20 rows, page becomes 2, and the next scroll asks for page 2.
        adapter.addMore(tLeders);
        page++;
    }
}
