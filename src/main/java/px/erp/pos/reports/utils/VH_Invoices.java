/*
 * Renders one invoice row and makes it open the invoice detail screen. The constructor looks up
 * the text views once, then the adapter calls setContext before any setData. setData formats dates
 * and amounts from the InvVoucherMaster and attaches a new click listener tied to that model, so a
 * recycled row acts on the invoice it was last bound to. A click hands that invoice to the shared
 * VM_Pos and then opens the detail fragment.
 */
package px.erp.pos.reports.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;

import java.text.DecimalFormat;

import px.erp.R;
import px.erp.models.pos.InvVoucherMaster;
import px.erp.pos.db.VM_Pos;
import px.erp.pos.detail.ui.Invoice_Detail;
import px.peasx.global.utils.DateSetter;

public class VH_Invoices extends RecyclerView.ViewHolder {

    Context context;
    TextView L_invoice_no, L_party_name, L_grand_total, l_amount, l_date, l_month, l_year;
    /**
     * Fixed two decimals with no grouping, so 1234.5 shows as 1234.50.
     */
    DecimalFormat df = new DecimalFormat("0.00");
    DateSetter ds = new DateSetter();
    View root;
    VM_Pos posObserver;

    public VH_Invoices(@NonNull View itemView) {
        super(itemView);
        root = itemView;
        initView(itemView);
    }

    private void initView(View v) {
        L_invoice_no = v.findViewById(R.id.L_invoice_no);
        L_party_name = v.findViewById(R.id.L_party_name);
        L_grand_total = v.findViewById(R.id.L_grand_total);
        l_amount = v.findViewById(R.id.l_amount);

        l_date = v.findViewById(R.id.l_date);
        l_month = v.findViewById(R.id.l_month);
        l_year = v.findViewById(R.id.l_year);
    }

    public void setData(InvVoucherMaster model) {
        String l_d = ds.getStringDate(model.getLongDate(), DateSetter.FORMAT_DD);
        String l_m = ds.getStringDate(model.getLongDate(), DateSetter.FORMAT_MMM_YY);

        String invoiceNo = "Invoice No: " + model.getVchNo();

        L_invoice_no.setText(invoiceNo);
        l_date.setText(l_d);
        l_year.setText(l_m);
        L_party_name.setText(model.getLedgerName());
        // Each amount is the INR_SYMBOL string, a space and the two-decimal value. For example, a
        // grand total of 99.9 shows the symbol followed by 99.90.
        L_grand_total.setText(context.getResources().getString(R.string.INR_SYMBOL) + " " + df.format(model.getGrandTotal()));

        String total = "Item Total: " + context.getResources().getString(R.string.INR_SYMBOL) + " " + df.format(model.getTotalAmount());
        String tax = "Tax Total: " + context.getResources().getString(R.string.INR_SYMBOL) + " " + df.format(model.getTaxAmount());
        l_amount.setText( total + " | " + tax);
        setAction(model);
    }

    public VH_Invoices setContext(Context context, VM_Pos posObs) {
        this.context = context;
        this.posObserver = posObs;
        return this;
    }

    private void setAction(InvVoucherMaster model) {
        root.setOnClickListener(v -> {
            // The model goes into VM_Pos's voucher holder first, so it is already set when the
            // Invoice_Detail fragment is created.
            posObserver.getVchMaster().setValue(model);

            new FragmentOpener(context).Open(new Invoice_Detail());
        });
    }
}
