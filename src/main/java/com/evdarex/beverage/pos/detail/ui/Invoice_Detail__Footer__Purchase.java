/*
 * Footer for purchase invoices. It reads the shared voucher master and shows its stored amounts.
 * It computes the sub total, total billed and a rounded grand total from those amounts with
 * BigDecimal. It then fetches the rebate asynchronously to fill the rebate and receivable labels.
 */
package com.evdarex.beverage.pos.detail.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.evdarex.beverage.R;
import com.evdarex.beverage.models.pos.InvVoucherMaster;
import com.evdarex.beverage.models.pos.Rebate;
import com.evdarex.beverage.pos.db.Rebate_Loader;
import com.evdarex.beverage.pos.db.VM_Pos;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class Invoice_Detail__Footer__Purchase extends Fragment {

    View root;
    VM_Pos posObserver;

    /**
     * Placeholder values; init replaces the master with the ViewModel's, and the rebate callback
     * replaces the rebate.
     */
    InvVoucherMaster vchMaster = new InvVoucherMaster();
    Rebate rebate = new Rebate();
    DecimalFormat df2 = new DecimalFormat("0.00");

    TextView l_item_total, l_discount, l_adjustment, l_ext_charge, l_sub_total,
            l_tcs, l_total_billed, l_vat, l_excise_duty, l_fees, l_rebate, l_receivable,
            l_grand_total;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if(root == null){
            root = inflater.inflate(R.layout.bvrg_li_invoice_footer__purchase, container, false);
            init();
        }

        return root;
    }

    private void init(){

        posObserver = ViewModelProviders.of(getActivity()).get(VM_Pos.class);
        // Reads the same master the invoice detail screen used, so it must already be set.
        vchMaster = posObserver.getVchMaster().getValue();

        l_item_total = root.findViewById(R.id.l_item_total);
        l_discount = root.findViewById(R.id.l_discount);
        l_adjustment = root.findViewById(R.id.l_adjustment);
        l_ext_charge = root.findViewById(R.id.l_ext_charge);
        l_sub_total = root.findViewById(R.id.l_sub_total);
        l_tcs = root.findViewById(R.id.l_tcs);
        l_total_billed = root.findViewById(R.id.l_total_billed);
        l_vat = root.findViewById(R.id.l_vat);
        l_excise_duty = root.findViewById(R.id.l_excise_duty);
        l_fees = root.findViewById(R.id.l_fees);
        l_rebate = root.findViewById(R.id.l_rebate);
        l_receivable = root.findViewById(R.id.l_receivable);
        l_grand_total = root.findViewById(R.id.l_grand_total);

        setData();

    }

    private void setData(){
        l_item_total.setText(df2.format(vchMaster.getItemTotal()));
        l_discount.setText(df2.format(vchMaster.getDiscountAmount()));
        l_adjustment.setText(df2.format(vchMaster.getAdjustment()));
        l_ext_charge.setText(df2.format(vchMaster.getChargedAmount()));

        // Sub total is item total plus charges minus discount minus adjustment, for example 1000 +
        // 50 - 100 - 10 = 940.
        BigDecimal total = new BigDecimal(vchMaster.getItemTotal())
                .add(new BigDecimal(vchMaster.getChargedAmount()))
                .subtract(new BigDecimal(vchMaster.getDiscountAmount()))
                .subtract(new BigDecimal(vchMaster.getAdjustment()));
        l_sub_total.setText(df2.format(total.doubleValue()));

        l_tcs.setText(df2.format(vchMaster.getTcs()));

        // Total billed adds TCS to the sub total, for example 940 + 9.40 = 949.40.
        total = total.add(new BigDecimal(vchMaster.getTcs()));
        l_total_billed.setText(df2.format(total.doubleValue()));

        l_vat.setText(df2.format(vchMaster.getVat()));
        l_excise_duty.setText(df2.format(vchMaster.getAdvLevy()));
        l_fees.setText(df2.format(vchMaster.getFees()));
        // Shows the master's rebate first; a successful rebate load overwrites this label.
        l_rebate.setText(df2.format(vchMaster.getRebate()));

        // Grand total adds VAT, advance levy and fees, then rounds to a whole number with
        // HALF_EVEN. For example 949.40 + 50 + 20 + 5 = 1024.40 gives 1024, and 1024.50 also gives
        // 1024. The rebate is not subtracted here.
        total = total.add(new BigDecimal(vchMaster.getVat()))
                .add(new BigDecimal(vchMaster.getAdvLevy()))
                .add(new BigDecimal(vchMaster.getFees()))
                .setScale(0, RoundingMode.HALF_EVEN);

        l_grand_total.setText(df2.format(total.doubleValue()));

        loadRebate();
    }

    private void loadRebate(){

        final Rebate_Loader rLoader = new Rebate_Loader(getActivity());

        rLoader.load(vchMaster.getId(), new PostCallback() {
            @Override
            public void onSuccess(String responseBody) {

                // Receivable uses the master's stored grand total, not the rounded one computed in
                // setData, for example 1024 - 24 = 1000.
                rebate = rLoader.getRebate(responseBody);

                BigDecimal total = new BigDecimal(vchMaster.getGrandTotal())
                        .subtract(new BigDecimal(rebate.getRebateAmount()));

                // Replaces the rebate shown from the master with the loaded amount.
                l_rebate.setText(df2.format(rebate.getRebateAmount()));
                l_receivable.setText(df2.format(total.doubleValue()));

            }
        });

    }

}
