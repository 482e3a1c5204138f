/*
 * Base fragment for paged ledger lists: it inflates a recycler once, caches the view, and on first
 * creation wires the adapter, scroll-driven paging and the first load. Each subclass supplies
 * loadList, which must request page getPage() with this fragment as PostCallback. onSuccess then
 * parses the reply with J_Ledger, appends it and advances page. init runs setArgs, then the views
 * and adapter, then postInit, setTitle and finally loadList, so the hooks run before the first
 * request. The options menu adds a search button that opens Ledger_Search.
 */
package px.acv2.ledgers.ui;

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

import px.acv2.R;
import px.acv2.ledgers.db.J_Ledger;
import px.acv2.ledgers.db.VM_Ledger;
import px.acv2.ledgers.util.Adpt__LedgerList;
import px.acv2.models.acc.Ledgers;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.uiutils.RecyclerVisibility;

public abstract class Ledger_List extends Fragment implements PostCallback {

    Adpt__LedgerList adapter;
    View root;
    RecyclerView recList;
    VM_Ledger vModel;
    Button btnRetry;
    ProgressBar progressBar;
    /**
     * Next page to request. It starts at 1 and each successful reply adds one, so after the first
     * reply the next scroll load asks for page 2.
     */
    int page = 1;
    RecyclerVisibility visibility;
    DBoardManager dataManager;
    /**
     * tLeders holds only the last parsed page, while leders holds every row received so far.
     */
    ArrayList<Ledgers> tLeders = new ArrayList<>();
    ArrayList<Ledgers> leders = new ArrayList<>();
    DecimalFormat df2 = new DecimalFormat("0.00");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (root == null) {
            root = inflater.inflate(R.layout.list_recycler, container, false);
            init();
        } else {
            // With a cached view nothing reloads; the title resets to "Ledger List" and setTitle
            // may override it, e.g. Ledger_All keeps the default.
            FragmentTitle.change(getActivity(), "Ledger List");
            setTitle();
        }
        return root;

    }

    private void init() {
        FragmentTitle.change(getActivity(), "Ledger List");
        setArgs();
        // The ViewModel is scoped to the activity, so every fragment that asks for VM_Ledger
        // within it gets the same instance, which is then handed to the adapter.
        vModel = ViewModelProviders.of(getActivity()).get(VM_Ledger.class);
        recList = root.findViewById(R.id.rlist);
        progressBar = root.findViewById(R.id.progressBar);
        btnRetry = root.findViewById(R.id.btn_retry);
        visibility = new RecyclerVisibility(recList, progressBar, btnRetry);
        LinearLayoutManager LLM = new LinearLayoutManager(getActivity());
        recList.setLayoutManager(LLM);
        adapter = new Adpt__LedgerList(getActivity(),vModel);
        recList.setAdapter(adapter);
        recList.addOnScrollListener(new EndlessRecycler(LLM) {
            @Override
            public void onLoadMore(int current_page, int totalItemsCount, RecyclerView view) {
                // full progress bar for the first page, the "more" indicator afterwards
                int view_mode = getPage() == 1 ? 0 : 2;
                visibility.setVisiblity(view_mode);
                loadList();
            }
        });
        postInit();
        setTitle();
        loadList();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search_btn, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_btn_search) {
            new FragmentOpener(getActivity()).Open(new Ledger_Search());
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onSuccess(String webdata) {

        visibility.setVisiblity(RecyclerVisibility.LOADED);
        J_Ledger j = new J_Ledger(webdata);
        tLeders = j.getList();
        // leders keeps the running total, while addMore receives only the newly parsed page.
        leders.addAll(tLeders);
        adapter.addMore(tLeders);
        page = page + 1;
    }


    public int getPage() {
        return page;
    }

    /**
     * Must start a request for getPage() with this fragment as the callback; it runs once at the
     * end of init and again on each scroll load.
     */
    public abstract void loadList();


    public abstract void setTitle();

    public abstract void setArgs();


    public abstract void postInit();
}
