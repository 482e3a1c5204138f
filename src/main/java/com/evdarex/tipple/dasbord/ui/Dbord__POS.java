/*
 * Shows a per-voucher-type summary (invoice count and grand total) for a selectable date range.
 * init starts with this year's range and loadData asks DBord_POS for grouped totals, with this
 * fragment as the PostCallback. onSuccess parses the rows into list, which the inner DataLoader
 * adapter renders; if there are none, four placeholder types are shown instead. The ClickMenu
 * popup changes the shared duration field, publishes it app-wide and calls loadData again, so the
 * label and list follow the chosen period.
 */
package com.evdarex.tipple.dasbord.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.evdarex.tipple.R;
import com.evdarex.tipple.dasbord.db.DBord_POS;
import com.evdarex.peasx.models.pos.InvVoucherMaster;
import com.evdarex.tipple.pos.db.J_VchMaster;
import com.evdarex.tipple.pos.rpts.p.PDatewise;
import com.evdarex.tipple.pos.rpts.sale.SaleDatewise;

import java.util.ArrayList;

import px.peasx.global.models.AppStatic;
import px.peasx.global.uiutils.TextDrawables;
import px.peasx.global.utils.DateSetter;
import px.peasx.global.utils.Decimals;
import px.peasx.global.utils.Duration;
import px.peasx.global.utils.RxApp;

public class Dbord__POS extends Fragment implements PostCallback {

    /* UI Must have */
    View root;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built once; later calls return the cached view without reloading data.
        if(root == null){
            root = inflater.inflate(R.layout.tpl_dboard_pos,container,false);
            init();
        }
        return root;
    }

    private void init(){
        l_duration = root.findViewById(R.id.l_duration);
        btn_menu = root.findViewById(R.id.btn_menu);
        listView = root.findViewById(R.id.list_view);
        // Replaces the zero placeholder range before the first load, so the first request covers
        // this year.
        duration = Duration.getThisYear();
        loadData();
        setActions();
    }

    /* Variables */
    TextView l_duration;

    /**
     * Index 0 is the range start and index 1 its end; loadData and ClickMenu both read and replace
     * this array.
     */
    long duration[] = {0, 0};
    ArrayList<InvVoucherMaster> list = new ArrayList<>();
    ImageButton btn_menu;
    ListView listView;
    /**
     * Updates the label first, so it shows the new range before the response arrives.
     */
    private void loadData(){
        String start = new DateSetter().getStringDate(duration[0]);
        String end = new DateSetter().getStringDate(duration[1]);
        l_duration.setText(start + " - " + end);
        DBord_POS dbPOSDataLoader = new DBord_POS(getActivity());
        // The response comes back to this fragment's onSuccess.
        dbPOSDataLoader.loadByDate(duration[0], duration[1], this);
    }

    private void setActions(){

        btn_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickMenu(v).show();
            }
        });

        // Reads the current list field, so positions match whatever onSuccess last stored,
        // placeholders included.
        listView.setOnItemClickListener((adapterView, view, pos, l) -> {
            InvVoucherMaster master = list.get(pos);

            // Only SALE and PURCHASE rows open a report; the return types do nothing when tapped.
            if(master.getVchType().equals("SALE")) {
                new FragmentOpener(getActivity()).Open(new SaleDatewise());
            }

            if(master.getVchType().equals("PURCHASE")) {
                new FragmentOpener(getActivity()).Open(new PDatewise());
            }

        });
    }

    /**
     * Each call replaces list with the newly parsed rows, so rows from an earlier range never mix
     * with the new ones.
     */
    @Override
    public void onSuccess(String response) {
        Log.d(AppStatic.APP_LOG,response);
        J_VchMaster j = new J_VchMaster(response);
        list = j.getList();
        // A fresh adapter forces the ListView to redraw from the new list.
        listView.setAdapter(new DataLoader());

        // With no rows in the range, four entries are shown so each voucher type keeps a line;
        // their count and total are whatever a new InvVoucherMaster holds.
        if(list.isEmpty()){

            InvVoucherMaster m = new InvVoucherMaster();
            m.setVchType("SALE");
            list.add(m);

            InvVoucherMaster m2 = new InvVoucherMaster();
            m2.setVchType("PURCHASE");
            list.add(m2);

            InvVoucherMaster m3 = new InvVoucherMaster();
            m3.setVchType("SALE RETURN");
            list.add(m3);

            InvVoucherMaster m4 = new InvVoucherMaster();
            m4.setVchType("PURCHASE RETURN");
            list.add(m4);

            // Set again because the placeholders were added after the previous adapter was
            // attached.
            listView.setAdapter(new DataLoader());

        }
    }

    /**
     * Reads the outer list field on every call instead of holding its own copy, so it always
     * reflects the latest data.
     */
    class DataLoader extends BaseAdapter{

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int pos) {
            return list.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            return pos;
        }

        @Override
        public View getView(int pos, View row, ViewGroup parent) {

            // Reuses a recycled row when the ListView passes one and inflates only when it is
            // null.
            if(row == null){
                row = LayoutInflater.from(getActivity())
                        .inflate(R.layout.tpl_li_dboard_pos,parent,false);
            }

            ImageView img_item = row.findViewById(R.id.img_item);
            TextView L_vch_type = row.findViewById(R.id.L_vch_type);
            TextView L_grand_total = row.findViewById(R.id.L_grand_total);
            TextView L_invoice_count = row.findViewById(R.id.L_invoice_count);

            InvVoucherMaster m = list.get(pos);
            L_vch_type.setText(m.getVchType());
            L_grand_total.setText(Decimals.get2(m.getGrandTotal()));
            L_invoice_count.setText(m.getInvoiceCount() + " Invoice");
            // Draws a rounded-rectangle badge from the voucher type text into the row image.
            TextDrawables.roundRect().draw(img_item,m.getVchType());
            return row;
        }
    }

    /**
     * Popup anchored to the menu button that offers preset date ranges and handles its own clicks.
     */
    class ClickMenu extends PopupMenu implements PopupMenu.OnMenuItemClickListener{

        public ClickMenu(View anchor) {
            super(getActivity(), anchor);

            // Ids 1001 to 1005 are the cases matched in onMenuItemClick; the fourth argument fixes
            // display order.
            getMenu().add(0, 1001, 0,"Today");
            getMenu().add(0, 1002, 1,"Yesterday");
            getMenu().add(0, 1003, 2,"This Month");
            getMenu().add(0, 1004, 3,"Last Month");
            getMenu().add(0, 1005, 4,"This Year");

            setOnMenuItemClickListener(this);

        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // An id outside 1001 to 1005 leaves duration unchanged, but the same range is still
            // republished and reloaded below.
            switch (menuItem.getItemId()){
                case 1001:
                    duration = Duration.getToday();
                    break;
                case 1002:
                    duration = Duration.getYesterday();
                    break;
                case 1003:
                    duration = Duration.getThisMonth();
                    break;
                case 1004:
                    duration = Duration.getLastMonth();
                    break;
                case 1005:
                    duration = Duration.getThisYear();
                    break;
            }

            // Stored app-wide so other screens can read the selected range.
            AppStatic.setAppDuration(duration);
            // Also emitted on the RxApp duration stream, so subscribers elsewhere get the new
            // range at once.
            RxApp.get().getAppDuration().onNext(duration);
            loadData();

            // Returns false even though the click has been handled here.
            return false;
        }
    }
}
