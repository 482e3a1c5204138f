/*
 * Abstract base fragment listing one summary row per month from FYMonths. Requests run one after
 * another: init calls loadData once. Each onSuccess parses a single InvVoucherMaster and tags it
 * with vchType and the month at index page-1. It then adds the row, advances page and calls
 * loadData again until every month has a row. The base loadData only shows the loading state;
 * subclasses extend it to send the request, and getPage and getFyMonths tell them which month is
 * next.
 */
package px.erp.pos.reports.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.EndlessRecycler;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import java.util.ArrayList;
import java.util.List;

import px.erp.R;
import px.erp.models.pos.InvVoucherMaster;
import px.erp.pos.db.J_VchMaster;
import px.erp.pos.db.VM_Pos;
import px.erp.pos.reports.utils.Adpt__MonthlySummary;
import px.peasx.global.uiutils.RecyclerVisibility;
import px.peasx.global.utils.FYMonths;

public abstract class MonthlySummary extends Fragment implements PostCallback {

    View root;
    RecyclerView recycler;
    ProgressBar progressBar;
    Button btn_retry;
    RecyclerVisibility visibility;
    EndlessRecycler endless;

    VM_Pos posObserver;
    Adpt__MonthlySummary adptr;
    List<FYMonths.FYDates> fyMonths = new ArrayList<>();
    /**
     * Stamped onto every row. It stays "N/A" unless setVchType is called before replies arrive.
     */
    String vchType = "N/A";
    int page = 1;
    ArrayList<InvVoucherMaster> vchList = new ArrayList<>();

    public MonthlySummary() {
        super();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (root == null) {
            root = inflater.inflate(R.layout.list_recycler, container, false);
            init();
        }
        return root;
    }

    private void init() {
        // Runs before posObserver and the views are set, so overrides must not use them.
        initArgs();

        posObserver = ViewModelProviders.of(getActivity()).get(VM_Pos.class);
        progressBar = root.findViewById(R.id.progressBar);
        recycler = root.findViewById(R.id.rlist);
        btn_retry = root.findViewById(R.id.btn_retry);
        visibility = new RecyclerVisibility(recycler, progressBar, btn_retry);
        // Filled before the first loadData, so the page-1 index in onSuccess is valid from the
        // first reply.
        fyMonths = new FYMonths().getMonths();

        adptr = new Adpt__MonthlySummary(getActivity(), posObserver);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(llm);
        recycler.setAdapter(adptr);

        // Only one request is made here. No scroll listener is attached: each reply calls
        // loadData for the next month.
        loadData();

        setTitle();

        postInit();
    }

    public void setTitle(){
        FragmentTitle.change(getActivity(), "Monthly Summary");
    }

    public void initArgs() {

    }

    public void postInit() {

    }

    /**
     * Page 1 shows the full loading state. Later months show LOADING_MORE so rows already shown
     * stay visible.
     */
    public void loadData() {
        visibility.setVisiblity(page == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
    }


    @Override
    public void onSuccess(String string) {
        Log.d("RESPONSE", string);
        visibility.setVisiblity(RecyclerVisibility.LOADED);

        J_VchMaster jvch = new J_VchMaster(string);
        InvVoucherMaster model = jvch.getModel();
        model.setVchType(vchType);
        // Each reply is paired with a month by position, page 1 to index 0 and so on. This holds
        // only if replies come back in request order, one per request.
        model.setMonthName(fyMonths.get(page - 1).getStrMonth());
        model.setFromDate(fyMonths.get(page - 1).getDatFrom());
        model.setToDate(fyMonths.get(page - 1).getDatTo());

        vchList.add(model);
        adptr.addItem(model);
        page = page + 1;
        // With 12 months, the reply for page 12 moves page to 13. That exceeds the size, so no
        // further request is made.
        if (page <= fyMonths.size()) loadData();
    }

    /**
     * 1-based index of the month whose reply is expected next.
     */
    public int getPage() {
        return page;
    }

    public void setVchType(String vchType) {
        this.vchType = vchType;
    }

    public List<FYMonths.FYDates> getFyMonths() {
        return fyMonths;
    }


}
