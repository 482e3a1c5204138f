/*
 * Abstract base fragment for a paged party summary, built on the same header layout, VM_Pos date
 * range and DateSelector dialog as InvoiceList. Unlike InvoiceList, loadData here only sets the
 * loading state and subclasses extend it to send the request. onSuccess also always appends,
 * whatever the page. Setup order is views, the initArgs hook, adapter and scroll listener,
 * postInit, the first loadData, the title, then the duration observer and button. A range change
 * updates the label and calls the onDurationChange hook.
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
import px.erp.pos.reports.utils.Adpt__PartySummary;
import px.peasx.global.uiutils.RecyclerVisibility;
import px.peasx.global.utils.DateSetter;

public abstract class PartySummary extends Fragment implements PostCallback {

    View root;
    RecyclerView recycler;
    ProgressBar progressBar, dateProgess;
    Button btn_retry;
    RecyclerVisibility visibility;
    VM_Pos posObserver;
    /**
     * Kept in a field here, unlike InvoiceList, so the listener instance stays reachable after
     * setup.
     */
    EndlessRecycler endless;
    Adpt__PartySummary adptr;
    /**
     * Advanced only when a reply has rows. An empty reply leaves it unchanged, so the next scroll
     * asks for the same page.
     */
    int page = 1;
    ArrayList<InvVoucherMaster> vchList = new ArrayList<>();
    TextView l_headline, l_invoice_count, l_item_total, l_discount, l_tax_amount, l_grand_total, l_balance, l_daterange;
    DecimalFormat df2 = new DecimalFormat("#,##,##,##0.00");
    ImageButton btn_changedate;
    Long[] duration;

    public PartySummary() {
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
        progressBar = root.findViewById(R.id.progressBar);
        recycler = root.findViewById(R.id.rlist);
        btn_retry = root.findViewById(R.id.btn_retry);
        visibility = new RecyclerVisibility(recycler, progressBar, btn_retry);

        l_headline = root.findViewById(R.id.l_headline);
        l_invoice_count = root.findViewById(R.id.l_invoice_count);
        l_item_total = root.findViewById(R.id.l_item_total);
        l_discount = root.findViewById(R.id.l_discount);
        l_tax_amount = root.findViewById(R.id.l_tax_amount);
        l_grand_total = root.findViewById(R.id.l_grand_total);
        l_balance = root.findViewById(R.id.l_ledger_balance);
        l_daterange = root.findViewById(R.id.l_daterange);
        dateProgess = root.findViewById(R.id.dateProgess);
        btn_changedate = root.findViewById(R.id.btn_changedate);
        // Runs after the views are found but before the adapter and the first request exist.
        initArgs();
        adptr = new Adpt__PartySummary(getActivity(), posObserver);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(llm);
        recycler.setAdapter(adptr);
        endless = new EndlessRecycler(llm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadData();
            }
        };
        recycler.addOnScrollListener(endless);

        postInit();

        // Sent before setAction registers the observer. A range that is already set is delivered
        // once the fragment starts.
        loadData();

        setTitle();

        setAction();
    }

    public void setTitle() {
        FragmentTitle.change(getActivity(), "Invoices");
    }

    /**
     * An empty hook that nothing in this class calls.
     */
    public void setDate() {

    }

    public void initArgs() {

    }

    public void postInit() {

    }

    public void onDurationChange() {

    }

    /**
     * Reads the current LiveData value, not the cached duration field. A two-element range must
     * already be set.
     */
    public long getStartDate() {
        Long[] dates = posObserver.getDuration().getValue();
        return dates[0];
    }

    public long getEndDate() {
        Long[] dates = posObserver.getDuration().getValue();
        return dates[1];
    }

    public void setDates(Long[] dates) {
        posObserver.getDuration().setValue(dates);
    }

    /**
     * Page 1 shows the full loading state, and later pages show LOADING_MORE under the existing
     * rows.
     */
    public void loadData() {
        visibility.setVisiblity(page == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
    }

    @Override
    public void onSuccess(String string) {
        visibility.setVisiblity(RecyclerVisibility.LOADED);
        J_VchMaster jvch = new J_VchMaster(string);
        ArrayList<InvVoucherMaster> list = jvch.getList();
        if (list.size() > 0) {
            vchList.addAll(list);
            adptr.addItems(list);
            page = page + 1;
        }
    }

    /**
     * Same headline wording as InvoiceList: "1 Invoice", "3 Invoices", and "0 Invoice" for zero.
     * Unlike InvoiceList, l_invoice_count is left visible.
     */
    public void LoadSummary(int invCount, double itemTot, double discTot, double taxTot, double netTot) {


        l_headline.setText(invCount > 1 ? invCount + " Invoices" : invCount + " Invoice");
        l_item_total.setText(df2.format(itemTot));
        l_discount.setText(df2.format(discTot));
        l_tax_amount.setText(df2.format(taxTot));
        l_grand_total.setText(df2.format(netTot));

    }

    private void setAction() {

        // The fragment owns this observer. An existing range is delivered once the fragment is
        // started, which triggers onDurationChange after the first load.
        posObserver.getDuration().observe(this, new Observer<Long[]>() {
            @Override
            public void onChanged(Long[] longs) {
                duration = longs;
                l_daterange.setText("From " + new DateSetter().getStringDate(duration[0]) + " To " + new DateSetter().getStringDate(duration[1]));
                onDurationChange();
            }
        });

        btn_changedate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new FragmentOpener(getActivity()).OpenDialog(new DateSelector());
            }
        });

    }

    /**
     * The adapter gets its own empty list, separate from vchList. page is not touched, so callers
     * reset it through setPage.
     */
    public void resetAdptr() {
        vchList = new ArrayList<>();
        adptr.setItems(new ArrayList<>());
    }

    public int getPage() {
        return page;
    }

    public ImageButton getBtn_changedate() {
        return btn_changedate;
    }

    public ProgressBar getDateProgess() {
        return dateProgess;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public TextView getL_headline() {
        return l_headline;
    }

    public TextView getL_balance() {
        return l_balance;
    }

    /**
     * Exposes the activity-scoped ViewModel, whose duration LiveData holds the range.
     */
    public VM_Pos getPosObserver() {
        return posObserver;
    }
}
