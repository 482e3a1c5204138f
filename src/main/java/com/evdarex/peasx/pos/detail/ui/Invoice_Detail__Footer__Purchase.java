/*
 * Purchase footer for the invoice detail screen. It reads the voucher master from the
 * activity-scoped VM_Pos and shows the item total, discount, adjustment and extra charge. It then
 * derives the subtotal and total billed from those amounts and the tax. The totals are computed
 * here rather than taken from the master's stored grand total.
 */
package com.evdarex.peasx.pos.detail.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.evdarex.peasx.R;
import com.evdarex.peasx.models.pos.InvVoucherMaster;
import com.evdarex.peasx.pos.db.VM_Pos;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class Invoice_Detail__Footer__Purchase extends Fragment {

    View root;
    DecimalFormat df2 = new DecimalFormat("0.00");
    TextView l_item_total, l_discount, l_adjustment, l_ext_charge, l_sub_total, l_total_billed
            ,l_receivable, l_grand_total;

    /**
     * This placeholder is replaced in init by the master held in the view model.
     */
    InvVoucherMaster vchMaster = new InvVoucherMaster();

    VM_Pos posObserver;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once per instance, so setData runs only on the first creation.
        if (root==null){
            root=inflater.inflate(R.layout.px_li_invoice_footer__purchase, container,false);
            init();
        }
        return root;
    }

    private void init() {
        posObserver = ViewModelProviders.of(getActivity()).get(VM_Pos.class);
        vchMaster = posObserver.getVchMaster().getValue();

        l_item_total =      root.findViewById(R.id.l_item_total);
        l_discount =        root.findViewById(R.id.l_discount);
        l_adjustment =      root.findViewById(R.id.l_adjustment);
        l_ext_charge =      root.findViewById(R.id.l_ext_charge);
        l_sub_total =       root.findViewById(R.id.l_sub_total);
        l_total_billed =    root.findViewById(R.id.l_total_billed);
        l_receivable =      root.findViewById(R.id.l_receivable);
        l_grand_total =     root.findViewById(R.id.l_grand_total);

        setData();

    }

    private void setData() {
        l_item_total.setText(df2.format(vchMaster.getItemTotal()));
        l_discount.setText(df2.format(vchMaster.getDiscountAmount()));
        l_adjustment.setText(df2.format(vchMaster.getAdjustment()));
        l_ext_charge.setText(df2.format(vchMaster.getChargedAmount()));

        // Subtotal = item total + charge − discount − adjustment. For example, 100 + 10 − 5 − 2 =
        // 103. Each double passes through BigDecimal, so the sum keeps the doubles' exact binary
        // values until formatting rounds it.
        BigDecimal subtoal = new BigDecimal(vchMaster.getItemTotal())
                .add(new BigDecimal(vchMaster.getChargedAmount()))
                .subtract(new BigDecimal(vchMaster.getDiscountAmount()))
                .subtract(new BigDecimal(vchMaster.getAdjustment()));
        l_sub_total.setText(df2.format(subtoal.doubleValue()));

        // Total billed = subtotal + tax, so 103 + 18.5 shows as "121.50". The grand total label
        // shows this same derived figure, not the master's getGrandTotal.
        BigDecimal tbilled = subtoal.add(new BigDecimal(vchMaster.getTaxAmount()));
        l_total_billed.setText(df2.format(tbilled.doubleValue()));
        l_grand_total.setText(df2.format(tbilled.doubleValue()));

    }
}
