/*
 * Shows account balances and a per-voucher-type summary for a date range the user can change. On
 * the first view creation, init wires the listeners and seeds four placeholder voucher rows. It
 * then fills the balance labels from the local dashboard store, loads voucher totals for this year
 * and starts a refresh through Db_DBord_Acc. When the shared view model's accounts value changes,
 * the balance labels are read again. The popup menu replaces duration and reloads the list. The
 * list field is shared by the load callback, which rewrites it, and the adapter, which reads it.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.evdarex.peasx.R;
import com.evdarex.peasx.dasbord.db.Db_DBord_Acc;
import com.evdarex.peasx.dasbord.db.VM__Dboard;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.acv2.acvch.db.J_AcVoucher;
import px.acv2.acvch.payment.ui.PaymentAll;
import px.acv2.models.acc.AcVoucher;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.uiutils.TextDrawables;
import px.peasx.global.utils.DateSetter;
import px.peasx.global.utils.Decimals;
import px.peasx.global.utils.Duration;

public class Dbord__Accounts extends Fragment implements DataID_Dashboard {

    View root;
    TextView l_cash_inhand,l_bank_ac,l_debtors,l_creditors,l_duration;

    DecimalFormat df2=new DecimalFormat("0.00");
    ImageButton btn_menu;
    Button btn_daybook;
    DBoardManager dataManager;
    ListView listView;

    ArrayList<AcVoucher> list =new ArrayList<>();

    VM__Dboard observer;

    /**
     * Holds the range as {from, to}, which is passed to DateSetter for the label and to
     * loadByDate. init and the popup menu overwrite it with the arrays returned by Duration.
     */
    long[] duration=new long[]{0,0};


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if(root==null)
        {
            root=inflater.inflate(R.layout.px_dboard_acc,container,false);
            init();
        }

        return root;
    }

    private void init() {

        observer= ViewModelProviders.of(getActivity()).get(VM__Dboard.class);

        l_cash_inhand=root.findViewById(R.id.l_cash_inhand);
        l_bank_ac=root.findViewById(R.id.l_bank_ac);
        l_debtors=root.findViewById(R.id.l_debtors);
        l_creditors=root.findViewById(R.id.l_creditors);
        l_duration=root.findViewById(R.id.l_duration);

        btn_menu=root.findViewById(R.id.btn_menu);
        btn_daybook=root.findViewById(R.id.btn_daybook);

        listView=root.findViewById(R.id.list_view);

        duration=Duration.getThisYear();

        // prepareList must run before loadListData, because the load callback only fills rows
        // whose type matches a placeholder already in the list.
        setActions();
        prepareList();
        setData();
        loadListData();
        pullData();



    }

    /**
     * Each placeholder has only its type set, so all four types show with zero figures even when
     * the response has no vouchers of that type.
     */
    private void prepareList() {

        AcVoucher acVoucher=new AcVoucher();
        acVoucher.setVoucherType("PAYMENT");
        list.add(acVoucher);

        acVoucher=new AcVoucher();
        acVoucher.setVoucherType("RECEIPT");
        list.add(acVoucher);

        acVoucher=new AcVoucher();
        acVoucher.setVoucherType("CREDIT NOTE");
        list.add(acVoucher);

        acVoucher=new AcVoucher();
        acVoucher.setVoucherType("DEBIT NOTE");
        list.add(acVoucher);

        listView.setAdapter(new DataLoader());
    }

    /**
     * Each label falls back to "0.00" when the stored string is empty. Otherwise the stored text
     * is shown as is, without going through df2.
     */
    private void setData() {


        // A new DBoardManager is created on every call, including each call from the accounts
        // observer.
        dataManager=new DBoardManager(getActivity());

        // 3004 cash in hand, 3005 bank, 3007 debtors, 3006 creditors
        l_cash_inhand.setText(
                dataManager.getDboardData(CASH_BALANCE).getData().isEmpty() ?
                        "0.00" : dataManager.getDboardData(CASH_BALANCE).getData()
        );

        l_bank_ac.setText(
                dataManager.getDboardData(BANK_BALANCE).getData().isEmpty() ?
                        "0.00" : dataManager.getDboardData(BANK_BALANCE).getData()
        );

        l_debtors.setText(
                dataManager.getDboardData(DEBTORS_BALANCE).getData().isEmpty() ?
                        "0.00" : dataManager.getDboardData(DEBTORS_BALANCE).getData()
        );

        l_creditors.setText(
                dataManager.getDboardData(CREDITOR_BALANCE).getData().isEmpty() ?
                        "0.00" : dataManager.getDboardData(CREDITOR_BALANCE).getData()
        );

    }

    /**
     * The label is updated before the load starts, so it shows the new range while the totals
     * still belong to the previous one.
     */
    private void loadListData() {


        String date_from=new DateSetter().getStringDate(duration[0]);
        String date_to=new DateSetter().getStringDate(duration[1]);

        l_duration.setText( date_from +" - "+ date_to );

        Db_DBord_Acc dbAD= new Db_DBord_Acc(getActivity(),observer);
        dbAD.
                loadByDate(duration[0],duration[1], new PostCallback() {
                    @Override
                    public void onSuccess(String response) {

                        // Counts and totals are zeroed first, so a type missing from this response
                        // shows 0 instead of keeping figures from the previous range.
                        for(AcVoucher v : list){
                            v.setVoucherCount(0);
                            v.setTotalAmount(0.00);
                        }

                        J_AcVoucher js=new J_AcVoucher(response);

                        for(AcVoucher av : js.getAcVouchers()){


                            // A response row replaces the list entry with the same type. For
                            // example, a RECEIPT row with 3 vouchers replaces index 1. Response
                            // types outside the four placeholders are ignored, and the list order
                            // stays fixed.
                            for(int i =0; i<list.size(); i++){


                                String _name=av.getVoucherType();
                                String _name2=list.get(i).getVoucherType();

                                if(_name.equals(_name2)){
                                    list.set(i,av);
                                }

                            }

                        }

                        // A new adapter is set so the ListView redraws from the updated list.
                        listView.setAdapter(new DataLoader());


                    }
                });
    }

    /**
     * Adapter over the shared list. Each row uses the px_li_dboard_pos layout and shows the type,
     * total, count and an icon.
     */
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

            // A new row is inflated only when the ListView has no recycled view to pass in.
            if(view==null){
                view= LayoutInflater
                        .from(getActivity())
                        .inflate(R.layout.px_li_dboard_pos,viewGroup,false);
            }

            ImageView img=view.findViewById(R.id.img_item);
            TextView l_vch_type=view.findViewById(R.id.L_vch_type);
            TextView l_grand_total=view.findViewById(R.id.L_grand_total);
            TextView l_invoice_count=view.findViewById(R.id.L_invoice_count);

            AcVoucher acVoucher=list.get(i);

            l_vch_type.setText(acVoucher.getVoucherType());
            l_grand_total.setText(Decimals.get2(acVoucher.getTotalAmount()));
            l_invoice_count.setText(acVoucher.getVoucherCount() + " Vouchers");

            // The icon is drawn from the voucher type text.
            TextDrawables.roundRect().draw(img,acVoucher.getVoucherType());

            view.setClickable(false);

            return view;
        }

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
                new FragmentOpener(getActivity()).Open(new Dbord__DayBook());
            }
        });

        // Registered with this fragment as the lifecycle owner, so updates reach setData only
        // while the fragment's lifecycle is active.
        observer.getAccountsObserver().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                setData();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Only the PAYMENT row opens a screen. Taps on the other rows do nothing.
                if(list.get(i).getVoucherType().equals("PAYMENT")){
                    new FragmentOpener(getActivity()).Open(new PaymentAll());
                }
            }
        });

    }

    /**
     * MENU CLICK
     */
    class ClickMenu extends PopupMenu implements PopupMenu.OnMenuItemClickListener{

        /**
         * The item ids added here are the ones matched in onMenuItemClick. The third argument sets
         * the display order.
         */
        public ClickMenu(View v) {
            super(getActivity(), v);

            this.getMenu().add(0, 1001, 0, "Today");
            this.getMenu().add(0, 1003, 2, "This Month");
            this.getMenu().add(0, 1004, 3, "Last Month");
            this.getMenu().add(0, 1005, 4, "This Year");

            this.setOnMenuItemClickListener(this);

        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {

            // An unmatched id leaves duration unchanged, but the list is still reloaded.
            switch (menuItem.getItemId()){
                case 1001:

                    duration=Duration.getToday();

                    break;

                case 1003:

                    duration=Duration.getThisMonth();

                    break;

                case 1004:

                    duration=Duration.getLastMonth();

                    break;

                case 1005:

                    duration=Duration.getThisYear();

                    break;

            }

            loadListData();


            return false;
        }

    }

    private void pullData() {
        Db_DBord_Acc dbAcc=new Db_DBord_Acc(getActivity(),observer);
        dbAcc.loadData();
    }

}
