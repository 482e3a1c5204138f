/*
 * Abstract base fragment for a paged invoice report with a summary header and a date range. init
 * finds the views, runs the initArgs hook, builds the adapter and an endless-scroll listener, and
 * runs postInit. It then makes the first loadData call, sets the title and registers actions.
 * Subclasses implement loadData to send the request. onSuccess parses the reply and either
 * replaces the rows or appends them, depending on page. The range lives in the VM_Pos duration
 * LiveData shared with DateSelector. Each change updates the range label and calls
 * onDurationChange; page and resetAdptr are exposed so that paging can be restarted.
 */
package px.erp.pos.reports.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.EndlessRecycler;
import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.erp.R;
import px.erp.models.pos.InvVoucherMaster;
import px.erp.pos.db.J_VchMaster;
import px.erp.pos.db.VM_Pos;
import px.erp.pos.reports.utils.Adpt__Invoices;
import px.peasx.global.uiutils.RecyclerVisibility;
import px.peasx.global.utils.DateSetter;

public abstract class InvoiceList extends Fragment implements PostCallback {

    View root;
    RecyclerView recycler;
    ProgressBar progressBar,dateProgess;
    Button btn_retry;
    RecyclerVisibility visibility;
    VM_Pos posObserver;
    EndlessRecycler endless;
    Adpt__Invoices adptr;
    /**
     * The next page to request, 1-based. onSuccess advances it only when a reply contains rows, so
     * an empty reply leaves it where it was.
     */
    int page = 1;
    ArrayList<InvVoucherMaster> vchList = new ArrayList<>();
    TextView l_headline, l_invoice_count, l_item_total, l_discount, l_tax_amount, l_grand_total, l_balance,l_daterange;
    /**
     * DecimalFormat applies only the interval after the last comma, which here is three digits, so
     * 1234567.5 is shown as 1,234,567.50.
     */
    DecimalFormat df2 = new DecimalFormat("#,##,##,##0.00");
    ImageButton btn_changedate;
    Long[] duration;

    String viewName = "";

    public InvoiceList() {
        super();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (root == null) {
            root = inflater.inflate(R.layout.erp_invoice_list_with_head, container, false);
            init();
        }
        return root;
    }

    private void init() {
        posObserver = ViewModelProviders.of(getActivity()).get(VM_Pos.class);
        duration = posObserver.getDuration().getValue();

        progressBar = root.findViewById(R.id.progressBar);
        recycler = root.findViewById(R.id.rlist);
        btn_retry = root.findViewById(R.id.btn_retry);

        l_headline = root.findViewById(R.id.l_headline);
        l_invoice_count = root.findViewById(R.id.l_invoice_count);
        l_item_total = root.findViewById(R.id.l_item_total);
        l_discount = root.findViewById(R.id.l_discount);
        l_tax_amount = root.findViewById(R.id.l_tax_amount);
        l_grand_total = root.findViewById(R.id.l_grand_total);
        l_balance = root.findViewById(R.id.l_ledger_balance);
        l_daterange =root.findViewById(R.id.l_daterange);
        dateProgess = root.findViewById(R.id.dateProgess);
        btn_changedate = root.findViewById(R.id.btn_changedate);

        visibility = new RecyclerVisibility(recycler, progressBar, btn_retry);
        // Runs before the adapter exists and before any load, so values set here are ready when
        // loadData first runs.
        initArgs();
        adptr = new Adpt__Invoices(getActivity(), posObserver);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(llm);
        recycler.setAdapter(adptr);
        // The page argument EndlessRecycler passes is not used. loadData relies on this fragment's
        // own page field.
        recycler.addOnScrollListener(new EndlessRecycler(llm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadData();
            }
        });

        // postInit runs after the recycler is wired but before the first request.
        postInit();

        // This first load is sent before setAction registers the duration observer.
        loadData();
        setTitle();
        setAction();
    }

    public void setTitle(){
        FragmentTitle.change(getActivity(), "Invoices");
    }

    /**
     * Must send the request for the current page. Its reply is expected in onSuccess.
     */
    public abstract void loadData();

    public void initArgs() {

    }

    public void postInit() {

    }

    public void onDurationChange() {

    }

    /**
     * Reads the LiveData on every call rather than the cached duration field. A two-element value
     * must already be set.
     */
    public long getStartDate() {
        Long[] dates = posObserver.getDuration().getValue();
        return dates[0];
    }

    public long getEndDate() {
        Long[] dates = posObserver.getDuration().getValue();
        return dates[1];
    }

    /**
     * Once setAction has registered the observer and the fragment is started, this write updates
     * the label and calls onDurationChange.
     */
    public void setDates(Long[] dates) {
        posObserver.getDuration().setValue(dates);
    }

    public ImageButton getBtn_changedate(){
        return btn_changedate;
    }

    @Override
    public void onSuccess(String string) {
        visibility.setVisiblity(RecyclerVisibility.LOADED);
        J_VchMaster jvch = new J_VchMaster(string);
        ArrayList<InvVoucherMaster> list = jvch.getList();
        if (list.size() > 0) {
            // Page 1 replaces the rows and later pages append. For example, a first reply of 20
            // rows sets the adapter and moves page to 2. The next reply is then appended and page
            // becomes 3.
            if (page == 1) {
                // vchList is a fresh list holding the same elements, not the list object given to
                // the adapter.
                vchList = new ArrayList<>();
                vchList.addAll(list);
                adptr.setItems(list);
            } else {
                vchList.addAll(list);
                adptr.addItems(list);
            }
            page = page + 1;
        }
    }


    private void setAction() {

        // The fragment owns this observer, so it is removed when the fragment is destroyed.
        // If a range is already set, LiveData delivers it once the fragment is started, so
        // onDurationChange can run right after the first load.
        posObserver.getDuration().observe(this, new Observer<Long[]>() {
            @Override
            public void onChanged(Long[] longs) {
                duration = longs;
                // Both ends are formatted by DateSetter.getStringDate, giving a label like "From
                // <start> To <end>".
                l_daterange.setText("From " + new DateSetter().getStringDate(duration[0])+" To "+new DateSetter().getStringDate(duration[1]));
                onDurationChange();
            }
        });

        btn_changedate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DateSelector writes its result to the same duration LiveData, which calls
                // onChanged above.
                new FragmentOpener(getActivity()).OpenDialog(new DateSelector());
            }
        });

    }

    public void LoadSummary(int invCount, double itemTot, double discTot, double taxTot, double netTot) {


        // The plural is used only for counts above one, so 0 shows "0 Invoice", 1 shows "1
        // Invoice" and 2 shows "2 Invoices".
        l_headline.setText(invCount > 1 ? invCount + " Invoices" : invCount + " Invoice");
        l_item_total.setText(df2.format(itemTot));
        l_discount.setText(df2.format(discTot));
        l_tax_amount.setText(df2.format(taxTot));
        l_grand_total.setText(df2.format(netTot));

        l_invoice_count.setVisibility(View.GONE);
    }

    /**
     * Does not reset page. onSuccess replaces rows only when page is 1, so callers set the page
     * separately.
     */
    public void resetAdptr() {
        vchList = new ArrayList<>();
        adptr.setItems(vchList);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public RecyclerVisibility getVisibility() {
        return visibility;
    }

    public ProgressBar getDateProgess() {
        return dateProgess;
    }

    public TextView getL_headline() {
        return l_headline;
    }

    public TextView getL_balance() {
        return l_balance;
    }

    @Deprecated
    public void setViewName(String viewName) {
        this.viewName = viewName;
    }
}
