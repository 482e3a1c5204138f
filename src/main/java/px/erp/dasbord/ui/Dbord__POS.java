/*
 * Shows sale, purchase, sale return and purchase return totals for a chosen date range, and opens
 * the matching dashboard when a row is tapped. The fragment is its own PostCallback: loadData sets
 * the range label and requests totals, and onSuccess merges the response into the four fixed rows
 * by voucher group and resets the adapter. The popup menu replaces duration and calls loadData
 * again; the day book button opens the shared day book screen.
 */
package px.erp.dasbord.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.FragmentOpener;

import java.util.ArrayList;

import px.erp.R;
import px.erp.dasbord.db.DBord_POS;
import px.erp.models.pos.InvVoucherMaster;
import px.erp.models.pos.VchGroups;
import px.erp.pos.db.J_VchMaster;
import px.erp.pos.pr.dboard.PRDboard;
import px.erp.pos.purchase.dboard.PurchaseDboard;
import px.erp.pos.sale.dboard.SaleDboard;
import px.erp.pos.sr.dboard.SRDboard;
import px.peasx.global.uiutils.TextDrawables;
import px.peasx.global.utils.DateSetter;
import px.peasx.global.utils.Decimals;
import px.peasx.global.utils.Duration;

/**
 * Implementing PostCallback lets loadData pass this to the loader, so every range request ends in
 * onSuccess.
 */
public class Dbord__POS extends Fragment implements PostCallback {

    View root;
    TextView l_duration;
    ImageButton btn_menu;
    Button btn_daybook;
    ListView listView;
    /**
     * Holds four rows after prepareList; onSuccess replaces entries by index and never changes the
     * count.
     */
    ArrayList<InvVoucherMaster> list = new ArrayList<>();
    /**
     * Start at index 0 and end at index 1; replaced by Duration in init and by the popup menu.
     */
    long[] duration = {0, 0};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // init runs once per fragment instance; a recreated view reuses root and its listeners.
        if (root == null) {

            root = inflater.inflate(R.layout.erp_dboard_pos, container, false);
            init();

        }


        return root;
    }

    private void init() {

        l_duration = root.findViewById(R.id.l_duration);
        btn_menu = root.findViewById(R.id.btn_menu);
        listView = root.findViewById(R.id.list_view);
        btn_daybook = root.findViewById(R.id.btn_daybook);
        // Starts with the current year, like the accounts dashboard.
        duration = Duration.getThisYear();

        // prepareList must run before loadData so the rows exist when the response is merged.
        prepareList();
        loadData();
        setActions();

    }

    /**
     * Four fixed rows in the display order SALE, PURCHASE, SALE_RETURN, PURCHASE_RETURN. Each group
     * value is used as an index into VchGroups.GroupsName, so it must be within that array.
     */
    private void prepareList() {

        InvVoucherMaster saleV = new InvVoucherMaster();
        saleV.setVchGroup(VchGroups.SALE);
        list.add(saleV);

        InvVoucherMaster purV = new InvVoucherMaster();
        purV.setVchGroup(VchGroups.PURCHASE);
        list.add(purV);

        InvVoucherMaster srV = new InvVoucherMaster();
        srV.setVchGroup(VchGroups.SALE_RETURN);
        list.add(srV);

        InvVoucherMaster prV = new InvVoucherMaster();
        prV.setVchGroup(VchGroups.PURCHASE_RETURN);
        list.add(prV);

        listView.setAdapter(new DataLoader());

    }

    private void loadData() {

        // The label shows the formatted start and end joined by " - ".
        String StartingDate = new DateSetter().getStringDate(duration[0]);
        String EndingDate = new DateSetter().getStringDate(duration[1]);
        l_duration.setText(StartingDate + " - " + EndingDate);
        new DBord_POS(getActivity()).loadByDate(duration[0], duration[1], this);

    }

    private void setActions() {

        btn_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new ClickMenu(v).show();

            }
        });

        btn_daybook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new FragmentOpener(getActivity()).Open(new Dbord__DayBook());

            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Rows are matched by group, not position, so each row opens the dashboard for its
                // own group even after onSuccess replaces the objects.
                InvVoucherMaster v = list.get(position);

                if (v.getVchGroup() == VchGroups.SALE) {
                    new FragmentOpener(getActivity()).Open(new SaleDboard());
                }

                if (v.getVchGroup() == VchGroups.PURCHASE) {
                    new FragmentOpener(getActivity()).Open(new PurchaseDboard());
                }

                if (v.getVchGroup() == VchGroups.SALE_RETURN) {
                    new FragmentOpener(getActivity()).Open(new SRDboard());
                }

                if (v.getVchGroup() == VchGroups.PURCHASE_RETURN) {
                    new FragmentOpener(getActivity()).Open(new PRDboard());
                }

            }
        });

    }

    @Override
    public void onSuccess(String response) {

        // Counts and totals are zeroed first so a group missing from this response shows 0 rather
        // than the last range's figures.
        for(InvVoucherMaster v: list) {

            v.setInvoiceCount(0);
            v.setGrandTotal(0.00);

        }


        J_VchMaster JV = new J_VchMaster(response);
        // Groups are compared as numbers; a parsed voucher replaces the row with the same group,
        // groups outside the four are dropped, and if one group appears twice the later one wins.
        // Example: a response with only SALE, count 4 and total 500, fills row 0 and leaves the
        // other three rows at 0.
        for(InvVoucherMaster v: JV.getList()) {

            for(int i = 0; i <list.size(); i++) {

                if(v.getVchGroup() == list.get(i).getVchGroup()) {

                    list.set(i, v);

                }

            }

        }

        // A new adapter is set so the ListView redraws from the updated rows.
        listView.setAdapter(new DataLoader());


    }

    /**
     * Same range picker as the accounts dashboard: ids 1001 and 1003 to 1005 choose today, this
     * month, last month or this year.
     */
    class ClickMenu extends PopupMenu implements PopupMenu.OnMenuItemClickListener {

        public ClickMenu(View v) {
            super(getActivity(), v);
            this.getMenu().add(Menu.NONE, 1001, Menu.NONE, "Today");

            this.getMenu().add(Menu.NONE, 1003, 2, "This Month");
            this.getMenu().add(Menu.NONE, 1004, 3, "Last Month");
            this.getMenu().add(Menu.NONE, 1005, 4, "This Year");

            this.setOnMenuItemClickListener(this);
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {

            // An unmatched id keeps the current range, yet loadData still reissues the request.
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
            return false;
        }
    }

    class DataLoader extends BaseAdapter {

        @Override
        public int getCount() {

            return list.size();

        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            if (view == null) {

                // Inflated only when no recycled view is supplied.
                view = LayoutInflater.from(getActivity()).inflate(R.layout.erp_li_dboard_pos, viewGroup, false);

            }

            ImageView img_item = view.findViewById(R.id.img_item);
            TextView L_vch_type = view.findViewById(R.id.L_vch_type);
            TextView L_grand_total = view.findViewById(R.id.L_grand_total);
            TextView L_invoice_count = view.findViewById(R.id.L_invoice_count);

            InvVoucherMaster invVoucherMaster = list.get(i);

            // The group value is cast to int and used as the index into GroupsName, for both the
            // label and the icon text.
            L_vch_type.setText(VchGroups.GroupsName[(int) invVoucherMaster.getVchGroup()]);
            L_grand_total.setText(Decimals.get2(invVoucherMaster.getGrandTotal()));
            L_invoice_count.setText(invVoucherMaster.getInvoiceCount() + " Voucher");

            TextDrawables.roundRect().draw(img_item, VchGroups.GroupsName[(int) invVoucherMaster.getVchGroup()]);

            return view;
        }
    }

}
