/*
 * Base fragment for voucher lists. It inflates the layout once, wires a RecyclerView to
 * Adpt__AcVch with an endless-scroll listener, and leaves what to fetch to subclasses through four
 * hooks. Subclasses call setVchList from their response handler to append rows, and they read the
 * date range from the activity-scoped VM_Voucher through getDuration. init fixes the hook order:
 * initArgs first, then view and adapter setup, the first loadData, and postInit last.
 */
package px.acv3.acvch.reports.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.ui.util.EndlessRecycler;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.acv3.R;
import px.acv3.acvch.db.VM_Voucher;
import px.acv3.acvch.reports.utils.Adpt__AcVch;
import px.acv3.models.acc.AcVoucher;
import px.peasx.global.uiutils.RecyclerVisibility;

public abstract class VchList extends Fragment {

    View root;
    RecyclerView recycler;
    Adpt__AcVch adptr;
    TextView l_headline,l_vch_count,l_total_amount,l_daterange,l_balance;
    ProgressBar progressBar, dateProgess;
    Button btn_retry;
    ImageButton btn_changedate;

    VM_Voucher observer;
    Long[] duration;
    RecyclerVisibility visibility;
    ArrayList<AcVoucher> vchList = new ArrayList<>();

    DecimalFormat df2 =  new DecimalFormat("#,##,##,##0.00");

    EndlessRecycler endless;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls, so init and its first load run once
        // per fragment instance and a returning fragment keeps the rows it already loaded.
        if (root == null) {
            root = inflater.inflate(R.layout.erp_voucher_list_with_head, container, false);
            init();
        }

        return root;
    }

    private void init() {

        // Runs before everything else in init, so subclass arguments are ready before loadData
        // uses them.
        initArgs();

        // The ViewModel is scoped to the activity, so every fragment in that activity shares the
        // same VM_Voucher and date range.
        observer = ViewModelProviders.of(getActivity()).get(VM_Voucher.class);
        duration = observer.getDuration().getValue();

        progressBar = root.findViewById(R.id.progressBar);
        recycler = root.findViewById(R.id.rlist);
        btn_retry = root.findViewById(R.id.btn_retry);

        l_headline = root.findViewById(R.id.l_headline);

        l_vch_count = root.findViewById(R.id.l_voucher_count);
        l_total_amount = root.findViewById(R.id.l_total_amount);
        l_daterange = root.findViewById(R.id.l_daterange);
        dateProgess = root.findViewById(R.id.dateProgess);
        btn_changedate = root.findViewById(R.id.btn_changedate);

        visibility = new RecyclerVisibility(recycler, progressBar, btn_retry);

        // The adapter must exist before the first loadData, because setVchList writes into it.
        adptr = new Adpt__AcVch(getActivity(), observer);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adptr);

        recycler.addOnScrollListener(new EndlessRecycler(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page, int loadedCount, RecyclerView view) {
                // Each scroll-triggered load shows the loading-more state and leaves the choice of
                // page to the subclass.
                visibility.setVisiblity(RecyclerVisibility.LOADING_MORE);
                loadData();
            }
        });

        loadData();

        postInit();
    }

    public abstract void initArgs();
    public abstract void loadData();
    public abstract void onDurationChange();
    public abstract void postInit();

    public void setVchList(ArrayList<AcVoucher> vch){
        // Rows are appended both to this list and to the adapter's own list; the adapter draws its
        // rows from its own list.
        vchList.addAll(vch);
        adptr.addList(vch);
        adptr.notifyDataSetChanged();
    }

    /**
     * Reads the LiveData value on every call, unlike the duration field, which keeps the value
     * captured in init.
     */
    public Long[] getDuration(){
        return observer.getDuration().getValue();
    }
}
