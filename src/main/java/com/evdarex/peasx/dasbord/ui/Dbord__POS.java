/*
 * Shows a point-of-sale dashboard that lists four voucher groups (sale, purchase, sale return,
 * purchase return), each with its invoice count and grand total for a chosen date range. On first
 * view creation it seeds the list with one empty row per group and shows it. It then asks
 * DBord_POS to load totals for the current year and gets the JSON back through onSuccess, since
 * the fragment is its own PostCallback. onSuccess zeroes the rows, swaps in loaded rows whose
 * group matches, and rebinds the adapter. The popup menu changes the shared date range and
 * reloads; tapping a row opens that group's own dashboard.
 */
package com.evdarex.peasx.dasbord.ui;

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
import com.evdarex.peasx.R;
import com.evdarex.peasx.dasbord.db.DBord_POS;
import com.evdarex.peasx.models.pos.InvVoucherMaster;
import com.evdarex.peasx.pos.db.J_VchMaster;
import com.evdarex.peasx.pos.pr.dboard.PRDboard;
import com.evdarex.peasx.pos.purchase.dboard.PurchaseDboard;
import com.evdarex.peasx.pos.sale.dboard.SaleDboard;
import com.evdarex.peasx.pos.sr.dboard.SRDboard;

import java.util.ArrayList;

import px.peasx.global.uiutils.TextDrawables;
import px.peasx.global.utils.DateSetter;
import px.peasx.global.utils.Decimals;
import px.peasx.global.utils.Duration;

public class Dbord__POS extends Fragment implements PostCallback {

    /**
     * The inflated view is kept in a field so that widgets are wired and loading starts only once,
     * even when onCreateView is called again for the same fragment instance.
     */
    View root;
    ImageButton btn_menu;
    ListView listView;
    Button btn_daybook;

    TextView l_duration;
    /**
     * Rows shown by the adapter, in the fixed order SALE, PURCHASE, SALE RETURN, PURCHASE RETURN,
     * so a clicked position is also the index into this list.
     */
    ArrayList<InvVoucherMaster> list = new ArrayList<>();

    /**
     * Date range as {from, to} in the long form that Duration returns and DateSetter formats; init
     * and the popup menu replace it, and loadData reads it.
     */
    long[] duration = {0,0};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and initialises; later calls return the same view with its
        // current data.
        if (root==null){
            root =  inflater.inflate(R.layout.px_dboard_pos, container, false);
            init();
        }

        return root;
    }

    private void init() {
        l_duration = root.findViewById(R.id.l_duration);
        btn_menu = root.findViewById(R.id.btn_menu);
        listView = root.findViewById(R.id.list_view);
        btn_daybook = root.findViewById(R.id.btn_daybook);

        // The default range is the current year, and it must be set before loadData reads it.
        duration =Duration.getThisYear();
        // Rows are seeded before loading so the four groups show with empty totals meanwhile, and
        // so onSuccess has rows to match by group name.
        prepareList();
        loadData();
        setActions();
    }

    private void prepareList() {
        // The placeholder rows carry only the group name, which must equal the group strings in
        // the parsed response and the names tested in the click listener, since all of these
        // comparisons use equals.
        InvVoucherMaster m1 = new InvVoucherMaster();
        m1.setVchGroup("SALE");
        list.add(m1);
        InvVoucherMaster m2 = new InvVoucherMaster();
        m2.setVchGroup("PURCHASE");
        list.add(m2);
        InvVoucherMaster m3 = new InvVoucherMaster();
        m3.setVchGroup("SALE RETURN");
        list.add(m3);
        InvVoucherMaster m4 = new InvVoucherMaster();
        m4.setVchGroup("PURCHASE RETURN");
        list.add(m4);
        // The adapter reads the list field directly, so later changes to the list show only after
        // the adapter is set again.
        listView.setAdapter(new DataLoader());
    }

    private void loadData() {

        // Both ends of the range are formatted for the header label, which reads as "from - to".
        String from = new DateSetter().getStringDate( duration[0] );
        String to = new DateSetter().getStringDate( duration[1] );
        l_duration.setText( from +" - "+ to );
        // The query runs through an HTTP post, and its result arrives later in onSuccess on this
        // fragment.
        new DBord_POS( getActivity() ).loadByDate( duration[0], duration[1], this );
    }

    private void setActions() {
        btn_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickMenu(view).show();
            }
        });

        btn_daybook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new FragmentOpener( getActivity() ).Open( new Dbord__DayBook() );
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position maps straight to the list index, and each group name opens its own
                // dashboard fragment; a name matching none of the four opens nothing.
                InvVoucherMaster voucherMaster = list.get(i);

                if ( voucherMaster.getVchGroup().equals("SALE") ){
                    new FragmentOpener( getActivity() ).Open( new SaleDboard() );
                }

                if ( voucherMaster.getVchGroup().equals("PURCHASE") ){
                    new FragmentOpener( getActivity() ).Open( new PurchaseDboard() );
                }

                if ( voucherMaster.getVchGroup().equals("SALE RETURN") ){
                    new FragmentOpener( getActivity() ).Open( new SRDboard() );
                }

                if ( voucherMaster.getVchGroup().equals("PURCHASE RETURN") ){
                    new FragmentOpener( getActivity() ).Open( new PRDboard() );
                }

            }
        });
    }

    @Override
    public void onSuccess(String json) {

        // Totals are reset first so that a group with no vouchers in the new range shows 0 instead
        // of the figures from the previous range.
        for (InvVoucherMaster m : list ){
            m.setInvoiceCount(0);
            m.setGrandTotal(0D);
        }

        // Parsed rows from the server, one for each voucher group the response contains.
        ArrayList<InvVoucherMaster> list2 = new J_VchMaster( json ).getList();

        // replace the placeholder rows with the loaded totals of the same voucher group
        for ( InvVoucherMaster m : list2 ){
            // A loaded group with no matching row is dropped, and if two loaded rows share a group
            // the later one wins; list.set keeps the list at four rows.
            for ( int i= 0 ; i < list.size(); i++ ){
                if ( m.getVchGroup().equals( list.get(i).getVchGroup() )){
                    list.set(i,m);
                }
            }
        }

        // Setting a fresh adapter makes the ListView redraw with the replaced rows.
        listView.setAdapter( new DataLoader() );
    }

    /**
     * Adapter over the fragment's list field; the item id is simply the position.
     */
    class DataLoader extends BaseAdapter{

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
        public View getView(int position, View view, ViewGroup viewGroup) {
            // A recycled row view from the ListView is reused when supplied, and a new one is
            // inflated only when it is null.
            if ( view == null ){
                view = LayoutInflater.from( getActivity() ).inflate(R.layout.px_li_dboard_pos,viewGroup,false);
            }

            ImageView imageView = view.findViewById(R.id.img_item);

            TextView l_title = view.findViewById(R.id.L_vch_type);
            TextView l_total = view.findViewById(R.id.L_grand_total);
            TextView l_count = view.findViewById(R.id.L_invoice_count);

            InvVoucherMaster m = list.get(position);
            l_title.setText( m.getVchGroup() );
            l_total.setText( Decimals.get2( m.getGrandTotal() ) );
            // A count of 3, for example, shows as "3 Voucher".
            l_count.setText( m.getInvoiceCount() + " Voucher" );

            TextDrawables textDrawables = TextDrawables.roundRect();
            // Draws a rounded-rectangle text badge from the group name into the row's image.
            textDrawables.draw( imageView, m.getVchGroup() );

            return view;
        }
    }

    /**
     * Popup of date presets anchored to the tapped view; it acts as its own item-click listener.
     */
    class ClickMenu extends PopupMenu implements PopupMenu.OnMenuItemClickListener{

        public ClickMenu(View view) {
            super(getActivity(), view);
            // The item ids 1001, 1003, 1004 and 1005 are the keys onMenuItemClick switches on, and
            // the third argument sets the display order.
            getMenu().add(0,1001,0,"Today");
            getMenu().add(0,1003,2,"This Month");
            getMenu().add(0,1004,3,"Last Month");
            getMenu().add(0,1005,4,"This Year");
            setOnMenuItemClickListener(this);
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            int id = menuItem.getItemId();

            // An id outside the four cases leaves duration unchanged, and loadData still reloads
            // that same range.
            switch ( id ){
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
            // Refreshes the range label and requests totals for the selected range.
            loadData();
            return false;
        }
    }
}
