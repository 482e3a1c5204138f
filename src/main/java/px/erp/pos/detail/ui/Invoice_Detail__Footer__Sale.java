/*
 * Fills the totals footer for a sale invoice, which is any voucher type other than purchase, from
 * the master held in the activity-scoped VM_Pos. The layout is inflated once, init binds the
 * labels, and setData writes the figures. Unlike the purchase footer, the tax and grand total come
 * straight from the master's stored values.
 */
package px.erp.pos.detail.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import px.erp.R;
import px.erp.models.pos.InvVoucherMaster;
import px.erp.pos.db.VM_Pos;

public class Invoice_Detail__Footer__Sale extends Fragment {
    View root;

    TextView l_item_total;
    TextView l_discount;
    TextView l_adjustment;
    TextView l_ext_charge;
    TextView l_tax_amount;
    TextView l_cess;
    TextView l_grand_total;

    VM_Pos posObserver;
    DecimalFormat df2 = new DecimalFormat("0.00");
    /**
     * This placeholder is replaced in init by the view model's current master.
     */
    InvVoucherMaster vchMaster = new InvVoucherMaster();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The cached root keeps init and setData from running again when the view is recreated.
        if (root == null) {
            root = inflater.inflate(R.layout.erp_li_invoice_footer__sale,container,false);
            init();
        }
        return root;
    }


    private void init () {
        posObserver = ViewModelProviders.of(getActivity()).get(VM_Pos.class);
        // Read once without observing, so the footer shows the master as it was when the view was
        // first created.
        vchMaster = posObserver.getVchMaster().getValue();

        l_item_total = root.findViewById(R.id.l_item_total);
        l_discount = root.findViewById(R.id.l_discount);
        l_adjustment = root.findViewById(R.id.l_adjustment);
        l_ext_charge = root.findViewById(R.id.l_ext_charge);
        l_tax_amount = root.findViewById(R.id.l_tax_amount);
        l_cess = root.findViewById(R.id.l_cess);
        l_grand_total = root.findViewById(R.id.l_grand_total);

        setData();
    }

    private void setData() {
        l_item_total.setText(df2.format(vchMaster.getSumItemTotal()));
        l_discount.setText(df2.format(vchMaster.getTotalDiscAmount()));
        l_adjustment.setText(df2.format(vchMaster.getAdjustment()));
        l_ext_charge.setText(df2.format(vchMaster.getExtraCharge()));

        // Same formula as the purchase footer: item total + extra charge − discount − adjustment.
        BigDecimal subTotal = new BigDecimal(vchMaster.getSumItemTotal()).add(
                new BigDecimal(vchMaster.getExtraCharge())
        ).subtract(
                new BigDecimal(vchMaster.getTotalDiscAmount())
        ).subtract(
                new BigDecimal(vchMaster.getAdjustment())
        );

        l_tax_amount.setText(df2.format(vchMaster.getTaxAmount()));
        // The grand total is the master's stored value, not one computed from the figures above.
        l_grand_total.setText(df2.format(vchMaster.getGrandTotal()));
    }
}
