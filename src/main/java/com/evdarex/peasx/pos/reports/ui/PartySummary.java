/*
 * Lists per-party summary rows for the selected date range, reusing the invoice-list layout with
 * its header. init binds the views, runs initArgs, builds the adapter and scroll listener, then
 * runs postInit, the first loadData and setAction, which subscribes to the activity-scoped VM_Pos
 * duration. The change-date button opens DateSelector, whose result reaches the duration observer
 * and then onDurationChange. The base loadData only shows the loading state, and onSuccess appends
 * rows, so a subclass restarts a range with resetAdptr and setPage.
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
import com.evdarex.peasx.pos.reports.utils.Adpt__PartySummary;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.peasx.global.uiutils.RecyclerVisibility;
import px.peasx.global.utils.DateSetter;

public abstract class PartySummary extends Fragment implements PostCallback {

    View root;
    ProgressBar progressBar,dateProgess;
    RecyclerView recycler;
    Adpt__PartySummary adptr;
    Button btn_retry;
    EndlessRecycler endless;
    TextView l_headline,l_invoice_count, l_item_total, l_discount, l_tax_amount, l_grand_total, l_balance, l_daterange;

    ImageButton btn_changedate;


    RecyclerVisibility visibility;


    VM_Pos posObserver;
    Long[] duration;


    /**
     * Number of the next page to fetch; it starts at 1 and advances only after a non-empty reply.
     */
    int page = 1;
    ArrayList<InvVoucherMaster> vchList = new ArrayList<>();
    /**
     * Two decimal places with grouping, for example 1234.5 formats as 1,234.50.
     */
    DecimalFormat df2 = new DecimalFormat("#,##,##,##0.00");

    public PartySummary() {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            // Inflating and running init only once keeps the rows, page and observer when the view
            // is requested again.
            if (root == null){
                root = inflater.inflate(R.layout.px_invoice_list_with_head, container, false);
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

        // Runs after the views are bound but before the adapter is created, so an override must
        // not touch adptr.
        initArgs();

        adptr = new Adpt__PartySummary(getActivity(), posObserver);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adptr);


        // The listener's page argument is ignored; loadData works from this fragment's page field.
        endless = new EndlessRecycler(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadData();

            }
        };
        recycler.addOnScrollListener(endless);

        // postInit runs before the first loadData, so settings made there apply to the first
        // request.
        postInit();
        loadData();
        setTitle();
        setAction();



    }
    public void initArgs(){}

    public void postInit(){

    }

    /**
     * Empty hook for subclasses.
     */
    public void setDate(){

    }

    public long getStartDate(){
        // Reads the live value rather than the duration field, so it reflects a setValue before
        // the observer has run.
        return posObserver.getDuration().getValue()[0];
    }

    public long getEndDate(){
        return posObserver.getDuration().getValue()[1];
    }

    public void setDates(Long[] date){
        // This also notifies this fragment's own observer, which calls onDurationChange.
        posObserver.getDuration().setValue(date);
    }

    public void setTitle(){
        FragmentTitle.change(getActivity(), "Invoices");
    }

    public void loadData() {
        // Page 1 shows the full loading state and later pages the load-more state; overrides
        // should call super to keep it.
        visibility.setVisiblity(page == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
    }


    @Override
    public void onSuccess(String response) {
        visibility.setVisiblity(RecyclerVisibility.LOADED);
        ArrayList<InvVoucherMaster> data = new J_VchMaster(response).getList();
        // Results are appended even for page 1; resetAdptr clears the rows before a new range.
        if (data.size() > 0) {
            vchList.addAll(data);
            adptr.addItems(data);
            page++;
        }

    }

    public void LoadSummary(int total_invoices, double item_total, double discount, double tax_Amt, double grand_total) {
        // Any count up to 1 gives the singular, for example 1 gives "1 Invoice" and 3 gives "3
        // Invoices".
        l_headline.setText(total_invoices>1 ? total_invoices+" Invoices" : total_invoices+" Invoice");
        l_item_total.setText(df2.format(item_total));
        l_discount.setText(df2.format(discount));
        l_tax_amount.setText(df2.format(tax_Amt));
        l_grand_total.setText(df2.format(grand_total));

    }

    private void setAction(){

        // LiveData delivers the current value once the fragment starts, so the label is set and
        // onDurationChange runs once without a change.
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
                // The chosen range comes back through the duration observer above.
                new FragmentOpener(getActivity()).OpenDialog(new DateSelector());
            }
        });

    }

    /**
     * Hook for subclasses; it does nothing here.
     */
    public void onDurationChange(){}

    /**
     * Drops the rows shown, so the next load for a new range does not append to them.
     */
    public void resetAdptr(){
        vchList = new ArrayList<>();
        adptr.setItems(new ArrayList<>());
    }


    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        // Used with resetAdptr, which leaves page as it is, to restart from page 1.
        this.page = page;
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

    public VM_Pos getPosObserver() {
        // Lets subclasses reach the shared ViewModel the duration is kept in.
        return posObserver;
    }
}
