/*
 * Base fragment for a paged invoice list with a summary header and a date-range label. init binds
 * the views, runs the initArgs and postInit hooks, issues the first loadData and subscribes to the
 * activity-scoped VM_Pos duration. Subclasses implement loadData to fetch the page in page, and
 * onSuccess parses each reply with J_VchMaster and fills the adapter. Picking a new range in
 * DateSelector updates the label and calls onDurationChange, where a subclass can use resetAdptr
 * and setPage to start over.
 */
package com.evdarex.peasx.pos.reports.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.EndlessRecycler;
import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.peasx.R;
import com.evdarex.peasx.models.pos.InvVoucherMaster;
import com.evdarex.peasx.pos.db.J_VchMaster;
import com.evdarex.peasx.pos.db.VM_Pos;
import com.evdarex.peasx.pos.reports.utils.Adpt__Invoices;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.peasx.global.uiutils.RecyclerVisibility;
import px.peasx.global.utils.DateSetter;

public abstract class InvoiceList extends Fragment implements PostCallback {

    View root;
    ProgressBar progressBar,dateProgess;
    RecyclerView recycler;
    Adpt__Invoices adptr;
    Button btn_retry;
    EndlessRecycler endless;
    TextView l_headline,l_invoice_count, l_item_total, l_discount, l_tax_amount, l_grand_total, l_balance, l_daterange;
    ImageButton btn_changedate;
    RecyclerVisibility visibility;
    VM_Pos posObserver;
    Long[] duration;
    /**
     * Number of the next page to fetch; it starts at 1 and only onSuccess advances it, after a
     * non-empty reply.
     */
    int page = 1;
    ArrayList<InvVoucherMaster> vchList = new ArrayList<>();
    /**
     * Two decimal places with grouping, for example 1234.5 formats as 1,234.50.
     */
    DecimalFormat df2 = new DecimalFormat("#,##,##,##0.00");
    String viewName = "";

    public InvoiceList() {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating and running init only once keeps the list, page and observer when the view is
        // requested again.
        if (root == null){
            root = inflater.inflate(R.layout.px_invoice_list_with_head, container, false);
            init();
        }
        return root;
    }

    private void init() {

        posObserver = ViewModelProviders.of(getActivity()).get(VM_Pos.class);
        // A snapshot only; the observer in setAction replaces it whenever the range changes.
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
        l_daterange = root.findViewById(R.id.l_daterange);
        dateProgess = root.findViewById(R.id.dateProgess);
        btn_changedate = root.findViewById(R.id.btn_changedate);

        // Switches the display among the list, the progress bar and the retry button.
        visibility = new RecyclerVisibility(recycler, progressBar, btn_retry);
        // Runs before the adapter exists, so an override must not touch adptr.
        initArgs();

        adptr = new Adpt__Invoices(getActivity(), posObserver);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adptr);

        // The listener's own page argument is ignored; loadData works from this fragment's page
        // field.
        EndlessRecycler scrollListener = new EndlessRecycler(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                loadData();
            }
        };
        recycler.addOnScrollListener(scrollListener);

        // postInit runs before the first loadData, so settings made there apply to the first
        // request; the observer is added last.
        postInit();
        loadData();
        setTitle();
        setAction();
    }


    public void setTitle(){
        FragmentTitle.change(getActivity(), "Invoices");
    }

    public abstract void loadData();


    public long getStartDate(){
        // Reads the live value rather than the duration field, so it reflects a setValue even
        // before the observer has run.
        return posObserver.getDuration().getValue()[0];
    }

    public long getEndDate(){
        return posObserver.getDuration().getValue()[1];
    }

    public void setDates(Long[] date){
        // This also notifies this fragment's own observer, which calls onDurationChange.
        posObserver.getDuration().setValue(date);
    }


    @Override
    public void onSuccess(String response) {
        visibility.setVisiblity(RecyclerVisibility.LOADED);
        ArrayList<InvVoucherMaster> data = new J_VchMaster(response).getList();
        // An empty reply leaves the list and page unchanged, so a later scroll asks for the same
        // page again.
        if (data.size()>0) {
            // the first page replaces the list, later pages are appended
            if (page == 1) {
                vchList = new ArrayList<>();
                vchList.addAll(data);
                adptr.setItems(data);
            } else {
                vchList.addAll(data);
                adptr.addItems(data);
            }
            // For example, after page 1 arrives page becomes 2, so the next loadData asks for the
            // second page.
            page++;
        }
    }

    private void setAction(){

        // Bound to this fragment's lifecycle, so it receives changes while the fragment is
        // started and is removed when the fragment is destroyed.
        posObserver.getDuration().observe(this, new Observer<Long[]>() {
            @Override
            public void onChanged(Long[] longs) {
                duration = longs;
                l_daterange.setText("From "
                        +new DateSetter().getStringDate(duration[0])+" To "+
                        new DateSetter().getStringDate(duration[1]));

                onDurationChange();
            }
        });

        btn_changedate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen range comes back through the duration observer, not as a return
                // value.
                new FragmentOpener(getActivity()).OpenDialog(new DateSelector());
            }
        });

    }

    /**
     * Hook for subclasses; it does nothing here.
     */
    public void onDurationChange(){}

    public void LoadSummary(int total_invoices, double item_total, double discount, double tax_Amt, double grand_total) {
        // Any count up to 1 gives the singular, for example 1 gives "1 Invoice" and 3 gives "3
        // Invoices".
        l_headline.setText(total_invoices>1 ? total_invoices+" Invoices" : total_invoices+" Invoice");
        l_item_total.setText(df2.format(item_total));
        l_discount.setText(df2.format(discount));
        l_tax_amount.setText(df2.format(tax_Amt));
        l_grand_total.setText(df2.format(grand_total));
        l_invoice_count.setVisibility(View.GONE);
    }

    /**
     * page is left as it is; callers that restart must also call setPage(1).
     */
    public void resetAdptr(){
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

    public ImageButton getBtn_changedate() {
        return btn_changedate;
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
    public void setViewName(String viewName){
        this.viewName = viewName;
    }

    /**
     * Hook run after the views and adapter exist but before the first loadData.
     */
    public void postInit(){

    }

    /**
     * Hook run after the views are bound but before the adapter is created.
     */
    public void initArgs(){

    }

}
