/*
 * Fills the totals footer for a purchase invoice, reading the same voucher master from the
 * activity-scoped VM_Pos. The layout is inflated once, init binds the labels, and setData writes
 * four stored figures and two derived ones. The subtotal and the totals are recomputed here with
 * BigDecimal rather than taken from the master's grand total.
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

public class Invoice_Detail__Footer__Purchase extends Fragment {
    View root;

    TextView l_item_total;
    TextView l_discount;
    TextView l_adjustment;
    TextView l_ext_charge;
    TextView l_sub_total;
    TextView l_total_billed;
    TextView l_receivable;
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
            root = inflater.inflate(R.layout.erp_li_invoice_footer__purchase,container,false);
            init();
        }
        return root;
    }


    private void init () {
        posObserver = ViewModelProviders.of(getActivity()).get(VM_Pos.class);
        vchMaster = posObserver.getVchMaster().getValue();

        l_item_total = root.findViewById(R.id.l_item_total);
        l_discount = root.findViewById(R.id.l_discount);
        l_adjustment = root.findViewById(R.id.l_adjustment);
        l_ext_charge = root.findViewById(R.id.l_ext_charge);
        l_sub_total = root.findViewById(R.id.l_sub_total);
        l_total_billed = root.findViewById(R.id.l_total_billed);
        l_receivable = root.findViewById(R.id.l_receivable);
        l_grand_total = root.findViewById(R.id.l_grand_total);

        setData();
    }

    private void setData() {
        l_item_total.setText(df2.format(vchMaster.getSumItemTotal()));
        l_discount.setText(df2.format(vchMaster.getTotalDiscAmount()));
        l_adjustment.setText(df2.format(vchMaster.getAdjustment()));
        l_ext_charge.setText(df2.format(vchMaster.getExtraCharge()));

        // Subtotal = item total + extra charge − discount − adjustment; for example, 100 + 10 − 5
        // − 2 gives 103.
        BigDecimal subTotal = new BigDecimal(vchMaster.getSumItemTotal()).add(
                new BigDecimal(vchMaster.getExtraCharge())
        ).subtract(
                new BigDecimal(vchMaster.getTotalDiscAmount())
        ).subtract(
                new BigDecimal(vchMaster.getAdjustment())
        );

        l_sub_total.setText(
                df2.format(
                        subTotal.doubleValue()
                )
        );

        // Tax is added after the subtotal: 103 + 18 tax = 121, which both the billed-total and
        // grand-total labels show.
        BigDecimal grandTotal = subTotal.add(new BigDecimal(vchMaster.getTaxAmount()));

        l_total_billed.setText(
                df2.format(
                        grandTotal.doubleValue()
                )
        );

        l_grand_total.setText(
                df2.format(
                        grandTotal.doubleValue()
                )
        );
    }
}
