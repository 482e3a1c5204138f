/*
 * Shows an accounts summary: four balances read from the local dashboard cache, and four fixed
 * rows with payment, receipt, credit note and debit note counts and totals for a date range. init
 * wires everything once, shows the cached balances, builds the rows, requests the range totals and
 * starts a refresh with the activity-scoped view model. The popup menu replaces duration and
 * reruns loadListData, whose callback merges the response into list. Changes on the accounts
 * observer rerun setData.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.FragmentOpener;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.acv3.acvch.db.J_AcVoucher;
import px.acv3.acvch.payment.ui.PaymentAll;
import px.acv3.models.acc.AcVoucher;
import px.erp.R;
import px.erp.dasbord.db.Db_DBord_Acc;
import px.erp.dasbord.db.VM__Dboard;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.uiutils.TextDrawables;
import px.peasx.global.utils.DateSetter;
import px.peasx.global.utils.Decimals;
import px.peasx.global.utils.Duration;

public class Dbord__Accounts extends Fragment implements DataID_Dashboard {

    View root;
    TextView l_cash_inhand, l_bank_ac, l_debtors, l_creditors, l_duration;
    ImageButton btn_menu;
    /**
     * Activity-scoped view model, so fragments in the same activity receive the same instance; it
     * is handed to both loaders.
     */
    VM__Dboard observer;
    DBoardManager dataManager;
    ListView listView;
    DecimalFormat df2 = new DecimalFormat("0.00");
    /**
     * Holds exactly four rows after prepareList; responses replace entries in place but never add
     * or remove them.
     */
    ArrayList<AcVoucher> list = new ArrayList<>();
    long [] duration = {0, 0};
    Button btn_daybook;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // The view is inflated and initialised only once per fragment instance; a recreated view
        // gets the same root back, so listeners and the observer are not registered twice.
        if(root == null) {

            root = inflater.inflate(R.layout.erp_dboard_acc, container, false);
            init();

        }

        return root;
    }

    private void init() {

        observer = ViewModelProviders.of(getActivity()).get(VM__Dboard.class);
        l_cash_inhand = root.findViewById(R.id.l_cash_inhand);
        l_bank_ac = root.findViewById(R.id.l_bank_ac);
        l_debtors = root.findViewById(R.id.l_debtors);
        l_creditors = root.findViewById(R.id.l_creditors);
        l_duration = root.findViewById(R.id.l_duration);
        btn_menu = root.findViewById(R.id.btn_menu);
        btn_daybook = root.findViewById(R.id.btn_daybook);
        listView = root.findViewById(R.id.list_view);
        // Defaults to the current year; both the duration label and the list totals start with
        // this range.
        duration = Duration.getThisYear();

        // Order matters: setActions registers the observer before pullData starts its refresh, and
        // prepareList must create the four rows before loadListData merges totals into them.
        // setData shows the cached balances right away.
        setActions();
        prepareList();
        setData();
        loadListData();
        pullData();

    }

    /**
     * Seeds one placeholder per voucher type; these strings must match the response exactly, since
     * loadListData pairs rows by string equality and the item click checks for "PAYMENT".
     */
    private void prepareList() {

        AcVoucher v1 = new AcVoucher();
        v1.setVoucherType("PAYMENT");
        list.add(v1);

        AcVoucher v2 = new AcVoucher();
        v2.setVoucherType("RECEIPT");
        list.add(v2);

        AcVoucher v3 = new AcVoucher();
        v3.setVoucherType("CREDIT NOTE");
        list.add(v3);

        AcVoucher v4 = new AcVoucher();
        v4.setVoucherType("DEBIT NOTE");
        list.add(v4);


        listView.setAdapter(new DataLoader());

    }

    private void setData() {

        dataManager = new DBoardManager(getActivity());
        // An empty cached value shows as 0.00; otherwise the stored string is shown unformatted.
        l_cash_inhand.setText(dataManager.getDboardData(CASH_BALANCE).getData().isEmpty()?"0.00":dataManager.getDboardData(CASH_BALANCE).getData());
        l_bank_ac.setText(dataManager.getDboardData(BANK_BALANCE).getData().isEmpty()?"0.00":dataManager.getDboardData(BANK_BALANCE).getData());
        l_debtors.setText(dataManager.getDboardData(DEBTORS_BALANCE).getData().isEmpty()?"0.00":dataManager.getDboardData(DEBTORS_BALANCE).getData());
        l_creditors.setText(dataManager.getDboardData(CREDITOR_BALANCE).getData().isEmpty()?"0.00":dataManager.getDboardData(CREDITOR_BALANCE).getData());

    }

    private void loadListData() {

        String StartingDate = new DateSetter().getStringDate(duration[0]);
        String EndingDate =  new DateSetter().getStringDate(duration[1]);
        l_duration.setText(StartingDate + " - " +EndingDate);

         new Db_DBord_Acc(getActivity(), observer).loadByDate(duration[0], duration[1], new PostCallback() {
             @Override
             public void onSuccess(String response) {


                 // Totals are zeroed first so a type absent from this response shows 0 instead of
                 // the previous range's figures.
                 for(AcVoucher v: list) {

                     v.setVoucherCount(0);
                     v.setTotalAmount(0.00);

                 }


                 J_AcVoucher JV = new J_AcVoucher(response);
                 // Each parsed voucher replaces the row with the same type, bringing its count and
                 // total. Types not among the four are dropped, and if a type appears twice the
                 // later one wins. Example: a response with PAYMENT count 3 and a JOURNAL entry
                 // fills row 0 and leaves the other three rows at 0.
                 for(AcVoucher v: JV.getAcVouchers()) {

                     for(int i = 0; i <list.size(); i++) {

                         if(v.getVoucherType().equals(list.get(i).getVoucherType())) {

                             list.set(i, v);

                         }

                     }

                 }

                 // A new adapter is set so the list redraws from the updated rows.
                 listView.setAdapter(new DataLoader());


             }
         });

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

        // The fragment is the lifecycle owner, so this observer is removed when the fragment is
        // destroyed. Each change reloads the cached balances.
        observer.getAccountsObserver().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                setData();

            }
        });

        // Only the PAYMENT row opens a screen; taps on the other rows do nothing.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if(list.get(position).getVoucherType().equals("PAYMENT")) {

                    new FragmentOpener(getActivity()).Open(new PaymentAll());

                }


            }
        });

    }

    private void pullData() {

        // Starts a refresh with the shared view model; any change posted to the accounts observer
        // reruns setData.
        new Db_DBord_Acc(getActivity(), observer).loadData();

    }

    /**
     * Range picker popup; ids 1001, 1003, 1004 and 1005 are matched in onMenuItemClick, and the
     * fragment's duration field is what it changes.
     */
    class ClickMenu extends PopupMenu implements PopupMenu.OnMenuItemClickListener {

        public ClickMenu(View v) {
            super(getActivity(), v);
            // Menu.NONE gives Today order 0, ahead of the items ordered 2 to 4.
            this.getMenu().add(Menu.NONE, 1001, Menu.NONE, "Today");

            this.getMenu().add(Menu.NONE, 1003, 2, "This Month");
            this.getMenu().add(Menu.NONE, 1004, 3, "Last Month");
            this.getMenu().add(Menu.NONE, 1005, 4, "This Year");

            this.setOnMenuItemClickListener(this);
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {

            // An id outside the four cases leaves duration unchanged, but the list is still
            // reloaded.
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

            loadListData();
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

            if(view == null) {

                view = LayoutInflater.from(getActivity()).inflate(R.layout.erp_li_dboard_pos, viewGroup, false);

            }

            ImageView img_item = view.findViewById(R.id.img_item);
            TextView L_vch_type = view.findViewById(R.id.L_vch_type);
            TextView L_grand_total = view.findViewById(R.id.L_grand_total);
            TextView L_invoice_count = view.findViewById(R.id.L_invoice_count);

            AcVoucher acVoucher  = list.get(i);

            L_vch_type.setText(acVoucher.getVoucherType());
            L_grand_total.setText(Decimals.get2(acVoucher.getTotalAmount()));
            L_invoice_count.setText(acVoucher.getVoucherCount() + " Vouchers");

            TextDrawables.roundRect().draw(img_item, acVoucher.getVoucherType());
            // A non-clickable row lets the ListView take the tap, so the item click listener set
            // in setActions fires.
            view.setClickable(false);

            return view;
        }
    }

}
