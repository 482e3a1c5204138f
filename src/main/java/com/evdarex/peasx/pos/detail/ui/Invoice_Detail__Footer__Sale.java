/*
 * Sale footer for the invoice detail screen. It reads the voucher master from the activity-scoped
 * VM_Pos and shows its item total, discount, adjustment, extra charge, tax and grand total. Each
 * value is formatted to two decimals. Unlike the purchase footer, the grand total shown is the
 * master's stored value.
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

public class Invoice_Detail__Footer__Sale extends Fragment {

    View root;
    DecimalFormat df2 = new DecimalFormat("0.00");
    TextView l_item_total, l_discount, l_adjustment, l_ext_charge, l_tax_amount
            ,l_cess, l_grand_total, l_sub_total, l_total_billed;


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
            root=inflater.inflate(R.layout.px_li_invoice_footer__sale, container,false);
            init();
        }
        return root;
    }

    private void init() {
        posObserver = ViewModelProviders.of(getActivity()).get(VM_Pos.class);
        // The master is read once, and later updates to the view model do not reach this footer.
        vchMaster = posObserver.getVchMaster().getValue();

        l_item_total =      root.findViewById(R.id.l_item_total);
        l_discount =        root.findViewById(R.id.l_discount);
        l_adjustment =      root.findViewById(R.id.l_adjustment);
        l_ext_charge =      root.findViewById(R.id.l_ext_charge);
        l_tax_amount =       root.findViewById(R.id.l_tax_amount);
        l_cess =       root.findViewById(R.id.l_cess);
        l_grand_total =     root.findViewById(R.id.l_grand_total);

        setData();

    }

    private void setData() {
        l_item_total.setText(df2.format(vchMaster.getItemTotal()));
        l_discount.setText(df2.format(vchMaster.getDiscountAmount()));
        l_adjustment.setText(df2.format(vchMaster.getAdjustment()));
        l_ext_charge.setText(df2.format(vchMaster.getChargedAmount()));

        BigDecimal subtoal = new BigDecimal(vchMaster.getItemTotal())
                .add(new BigDecimal(vchMaster.getChargedAmount()))
                .subtract(new BigDecimal(vchMaster.getDiscountAmount()))
                .subtract(new BigDecimal(vchMaster.getAdjustment()));

        // Tax and grand total are taken directly from the master, with no sum computed on this
        // screen. A master with tax 18.5 and grand total 121.5 shows "18.50" and "121.50".
        l_tax_amount.setText(df2.format(vchMaster.getTaxAmount()));
        l_grand_total.setText(df2.format(vchMaster.getGrandTotal()));

    }

}
