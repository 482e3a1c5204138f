/*
 * Voucher summary card for sales, purchases and proformas. It seeds three placeholder rows, shows
 * the active date range, and asks Db_DBord_POS for totals in that range, with itself as the
 * PostCallback. onSuccess zeroes the current rows, then swaps in the parsed vouchers if the
 * response has any. A popup menu replaces the duration and reloads. Tapping a row whose group is
 * SALE or PURCHASE opens the matching detail dashboard.
 */
package com.evdarex.beverage.dasbord.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.evdarex.beverage.R;
import com.evdarex.beverage.dasbord.db.Db_DBord_POS;
import com.evdarex.beverage.models.pos.InvVoucherMaster;
import com.evdarex.beverage.pos.db.J_VchMaster;
import com.evdarex.beverage.pos.purchase.dboard.PurchaseDboard;
import com.evdarex.beverage.pos.sale.dboard.SaleDboard;

import java.util.ArrayList;

import px.peasx.global.uiutils.TextDrawables;
import px.peasx.global.utils.DateSetter;
import px.peasx.global.utils.Decimals;
import px.peasx.global.utils.Duration;

public class Dbord__POS extends Fragment implements PostCallback {

    View root;
    TextView l_duration;
    ImageButton btn_menu;
    /**
     * Rows shown by DataLoader. onSuccess may replace this reference with the parsed list, and the
     * adapter reads the field on each call, so it always sees the current list.
     */
    ArrayList<InvVoucherMaster> list = new ArrayList<>();
    ListView listView;
    Button btn_daybook;
    /**
     * Selected range as Duration returns it: index 0 is the start and index 1 is the end. init
     * sets it to the current year before the first load.
     */
    long[] duration = {0L,0L};
    public Dbord__POS() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState

    ) {

        if (root == null) {

            root = inflater.inflate(
                    R.layout.bvrg_dboard_pos,
                    container,
                    false
            );

            init();
        }

        return root;
    }


    private void init() {

        l_duration = root.findViewById(R.id.l_duration);
        btn_menu = root.findViewById(R.id.btn_menu);
        listView = root.findViewById(R.id.list_view);
        btn_daybook = root.findViewById(R.id.btn_daybook);
        // Must be set before loadData, which formats and queries both ends of this array.
        duration = Duration.getThisYear();

        prepareList();
        loadData();
        setActions();
    }


    /**
     * Placeholder rows, so the three voucher types show before any data arrives. The PROFORMA row
     * gets a type but no group.
     */
    private void prepareList() {

        InvVoucherMaster voucherMaster = new InvVoucherMaster();
        voucherMaster.setVchType("SALE");
        voucherMaster.setVchGroup("SALE");
        list.add(voucherMaster);


        voucherMaster = new InvVoucherMaster();
        voucherMaster.setVchType("PURCHASE");
        voucherMaster.setVchGroup("PURCHASE");
        list.add(voucherMaster);

        voucherMaster = new InvVoucherMaster();
        voucherMaster.setVchType("PROFORMA");
        list.add(voucherMaster);


        listView.setAdapter(new DataLoader());
    }

    /**
     * Shows the range as "start - end" using DateSetter, then posts the range query. The result
     * arrives later in this fragment's onSuccess.
     */
    private void loadData() {

        String sDate = new DateSetter().getStringDate(duration[0]);

        String eDate = new DateSetter().getStringDate(duration[1]);

        l_duration.setText(
                sDate + " - " + eDate
        );

        Db_DBord_POS voucherLoader = new Db_DBord_POS(
                getActivity()
        );

        voucherLoader.loadByDate(
                duration[0],
                duration[1],
                this
        );
    }


    private void setActions() {

        btn_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickMenu(v).show();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Rows are matched on voucher group, not on the displayed type. A row opens a
                // dashboard only when its group is exactly SALE or PURCHASE.
                InvVoucherMaster invVoucherMaster = list.get(position);

                if (invVoucherMaster.getVchGroup().equals("SALE")){
                    new FragmentOpener(getActivity()).Open(
                            new SaleDboard()
                    );
                }

                if(invVoucherMaster.getVchGroup().equals("PURCHASE")){
                    new FragmentOpener(getActivity()).Open(
                            new PurchaseDboard()
                    );
                }

            }
        });
    }

    /**
     * Popup that picks a preset range. Each option's item id is matched in onMenuItemClick, and
     * the order arguments set the display order.
     */
    class ClickMenu extends PopupMenu implements PopupMenu.OnMenuItemClickListener {

        public ClickMenu(
                View anchor
        ) {
            super(getActivity(), anchor);

            getMenu().add(0, 1001, 0, "Today");
            getMenu().add(0, 1003, 2, "This Month");
            getMenu().add(0, 1004, 3, "Last Month");
            getMenu().add(0, 1005, 4, "This Year");

            setOnMenuItemClickListener(this);

        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {

            // An id not listed here leaves duration unchanged, but loadData still reruns the
            // query.
            switch (item.getItemId()) {

                case 1001:
                    duration = Duration.getToday();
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

            loadData();

            // Returning false reports the click as not consumed here.
            return false;
        }
    }


    /**
     * Adapter over the fragment's list field. A new instance is set after each change to the list
     * so the view rebinds.
     */
    class DataLoader extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();

        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Reuses convertView when given and inflates only for new rows.
            if (convertView == null) {
                convertView = LayoutInflater
                        .from(getActivity())
                        .inflate(
                                R.layout.bvrg_li_dboard_pos,
                                parent,
                                false
                        );
            }

            ImageView img = convertView.findViewById(R.id.img_item);
            TextView l_title = convertView.findViewById(R.id.L_vch_type);
            TextView l_amount = convertView.findViewById(R.id.L_grand_total);
            TextView l_vch = convertView.findViewById(R.id.L_invoice_count);

            InvVoucherMaster master = list.get(position);

            l_title.setText(master.getVchType());
            l_amount.setText(Decimals.get2(master.getGrandTotal()));
            l_vch.setText(master.getTotalInvoice() + " Invoice");

            // Draws a rounded-rectangle text badge from the voucher type into the image view.
            TextDrawables.roundRect().draw(img,master.getVchType());

            convertView.setClickable(false);

            return convertView;
        }
    }

    @Override
    public void onSuccess(String body) {

        // Clears the totals first, so an empty result shows zeros instead of figures from the
        // previous range.
        for(InvVoucherMaster master: list){
            master.setTotalInvoice(0);
            master.setGrandTotal(0.0);
        }

        // Rebinding makes the zeroed totals visible before parsing.
        listView.setAdapter(new DataLoader());

        J_VchMaster j_vchMaster = new J_VchMaster(body);

        ArrayList<InvVoucherMaster> list2 = j_vchMaster.getList();

        // If nothing was parsed, the zeroed placeholder rows stay on screen.
        if(list2.isEmpty()) return;

        // The server's rows replace the placeholders entirely, so the row count and order follow
        // the response.
        list = list2;

        listView.setAdapter(new DataLoader());
    }
}
