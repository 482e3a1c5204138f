/*
 * Abstract fragment showing a date-ranged, paged list of voucher masters with a total line.
 * Subclasses supply loadData, loadTotal and setTitle, and they receive list responses through
 * onSuccess, which parses them with J_VchMaster and appends them to the adapter. init wires the
 * views, the endless-scroll listener and the More button, then triggers the first load. Each
 * app-wide date change from RxApp clears the list, resets the page counter and reloads both the
 * list and the total.
 */
package com.evdarex.tipple.pos.rpts.list;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.EndlessRecycler;
import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.tipple.R;
import com.evdarex.peasx.models.pos.InvVoucherMaster;
import com.evdarex.tipple.pos.db.J_VchMaster;
import com.evdarex.tipple.pos.rpts.pars.Adpt__InvoiceList;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

import px.peasx.global.models.AppStatic;
import px.peasx.global.uiutils.PeriodSelector;
import px.peasx.global.utils.DateSetter;
import px.peasx.global.utils.Decimals;
import px.peasx.global.utils.RxApp;

abstract public class InvoiceList extends Fragment implements PostCallback {


    View root;
    ProgressBar progressBar;
    Adpt__InvoiceList adptr;
    RecyclerView recycler;
    Button btn_more;
    TextView l_daterange, l_grand_total;

    /**
     * Starts at 0, so getPage hands out 1 first. resetAdptr puts it back to 0.
     */
    int page = 0;
    ArrayList<InvVoucherMaster> vchList = new ArrayList<>();
    Disposable dateDisposable;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        // Ends the RxApp date subscription so later date changes do not reach a destroyed
        // fragment.
        if (dateDisposable != null) {
            dateDisposable.dispose();
        }
        super.onDestroy();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is kept across onCreateView calls, so init and the first load run only once per
        // fragment instance.
        if (root == null) {
            root = inflater.inflate(R.layout.tpl_invoice_list, container, false);
            init();

        }

        return root;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_date, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_date_range) {
            new FragmentOpener(getActivity()).OpenDialog(new PeriodSelector());
        }
        return super.onOptionsItemSelected(item);
    }

    private void init() {
        progressBar = root.findViewById(R.id.progressBar);
        recycler = root.findViewById(R.id.rlist);
        btn_more = root.findViewById(R.id.btn_more);
        l_daterange = root.findViewById(R.id.l_daterange);
        l_grand_total = root.findViewById(R.id.l_grand_total);

        // initArgs runs before the adapter is built, and postInit runs before the first load,
        // giving subclasses hooks at both points.
        initArgs();
        adptr = new Adpt__InvoiceList(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adptr);

        recycler.addOnScrollListener(new EndlessRecycler(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                InvoiceList.this.loadData();
            }
        });

        resetDates();
        postInit();
        loadData();
        loadTotal();
        setTitle();
        setAction();

    }

    private void setAction() {

        RxApp.get().getAppDuration()
                .subscribe(new OnDateChange());
        btn_more.setOnClickListener(v -> loadData());

    }

    /**
     * Observer for the app duration stream. onSubscribe keeps the Disposable for onDestroy, and
     * errors and completion are ignored.
     */
    class OnDateChange implements Observer<long[]> {

        @Override
        public void onSubscribe(Disposable d) {
            dateDisposable = d;
        }

        @Override
        public void onNext(long[] longs) {
            // The emitted array is not read, because resetDates pulls the range from AppStatic
            // again. resetAdptr must run before loadData so the counter and list are cleared
            // before the new range loads.
            resetDates();
            resetAdptr();
            loadData();
            loadTotal();
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }

    public void setTitlE(String title) {
        FragmentTitle.change(getActivity(), title);
    }

    public void isLoading(boolean b) {

        progressBar.setVisibility(b ? View.VISIBLE : View.GONE);
        // The More button stays disabled while a request is pending, so it cannot start another
        // load until isLoading(false) is called.
        btn_more.setEnabled(!b);


    }

    private void resetAdptr(){
        page = 0;
        vchList = new ArrayList<>();
        adptr.setItems(new ArrayList<>());
    }

    private void resetDates(){
        long[] appDuration = AppStatic.getAppDuration();
        String title = "From " + new DateSetter().getStringDate(appDuration[0]) + " To " + new DateSetter().getStringDate(appDuration[1]);
        l_daterange.setText(title);
    }

    public abstract void loadData();
    public abstract void loadTotal();



    // Advances to the next page number and returns it
    public int getPage() {
        return ++page;
    }


    @Override
    public void onSuccess(String jsonResponse) {

        Log.d(AppStatic.APP_LOG,"PAGE NO.: " + page);
        isLoading(false);
        // The local list shadows the field. An empty or failed parse leaves both the field and the
        // adapter unchanged.
        ArrayList<InvVoucherMaster> vchList = new J_VchMaster(jsonResponse).getList();
        if (vchList.size() > 0) {
            this.vchList.addAll(vchList);
            adptr.addItems(vchList);
        }

    }

    public abstract void setTitle();

    public void postInit(){}

    public void initArgs(){}

    public void LoadSummary(int invoice_count, double item_total, double discount, double tax, double grand_total){

    }

    /**
     * Shows only the grand total of the given master, formatted with Decimals.get2.
     */
    public void setTotalValues(InvVoucherMaster master) {
        l_grand_total.setText(Decimals.get2(master.getGrandTotal()));
    }

}
