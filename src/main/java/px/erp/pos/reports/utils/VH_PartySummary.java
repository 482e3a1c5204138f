/*
 * Draws one party's invoice summary and, on tap, opens that party's purchase or sale list for the
 * same period. setContext must come before setData, as the adapter arranges at creation, because
 * setData reads the currency symbol through the context. Each setData fills in the party name,
 * date span, invoice count and grand total, and paints a rounded text image from the party name.
 * It also swaps in a click listener bound to that model.
 */
package px.erp.pos.reports.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;

import java.text.DecimalFormat;

import px.erp.R;
import px.erp.models.pos.InvVoucherMaster;
import px.erp.pos.db.VM_Pos;
import px.erp.pos.purchase.ui.Purchase_ByDate_ByParty;
import px.erp.pos.sale.ui.Sale_ByDate_ByParty;
import px.peasx.global.uiutils.TextDrawables;
import px.peasx.global.utils.DateSetter;

public class VH_PartySummary extends RecyclerView.ViewHolder {

    Context context;
    TextView L_Party, L_Duration, L_InvoiceCount, L_GrandTotal;
    ImageView imgItem;
    View root;
    /**
     * Two decimals with no grouping separators, so 15000 becomes 15000.00.
     */
    DecimalFormat df = new DecimalFormat("0.00");
    DateSetter ds = new DateSetter();

    VM_Pos posObserver;

    public VH_PartySummary(@NonNull View itemView) {
        super(itemView);
        root = itemView;
        initView(itemView);
    }

    private void initView(View v) {
        L_Party = v.findViewById(R.id.L_party);
        L_Duration = v.findViewById(R.id.L_duration);
        L_InvoiceCount = v.findViewById(R.id.L_invoice_count);

        L_GrandTotal = v.findViewById(R.id.L_grand_total);
        imgItem = v.findViewById(R.id.img_item);
    }

    public void setData(InvVoucherMaster model) {
        L_Party.setText(model.getLedgerName());

        String from = new DateSetter().getStringDate(model.getFromDate());
        String to = new DateSetter().getStringDate(model.getToDate());

        // Produces one line of the form "from A | to B", where A and B are the period's start and
        // end dates as formatted by DateSetter's default getStringDate.
        L_Duration.setText("from " + from + " | to " + to);
        L_InvoiceCount.setText(model.getInvoiceCount() + " Invoices");
        L_GrandTotal.setText(context.getResources().getString(R.string.INR_SYMBOL) + " " + df.format(model.getGrandTotal()));

        TextDrawables.roundRect().draw(imgItem, model.getLedgerName());
        setAction(model);
    }

    public VH_PartySummary setContext(Context context, VM_Pos posView) {
        this.context = context;
        posObserver = posView;
        return this;
    }

    private void setAction(InvVoucherMaster model) {
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                long from_date = model.getFromDate();
                long to_date = model.getToDate();
                long ledger_id = model.getLedgerId();

                Bundle bundle = new Bundle();
                bundle.putLong("date_from", from_date);
                bundle.putLong("date_to", to_date);
                // Besides the date range, the bundle carries the ledger id under pid. The monthly
                // rows do not send this key.
                bundle.putLong("pid", ledger_id);

                // Only the exact type PURCHASE opens the purchase list, and any other type falls
                // through to the sales list. This is the reverse of the monthly row's check, which
                // tests for SALE.
                if (model.getVchType().equals("PURCHASE")) {
                    new FragmentOpener(context).Open(new Purchase_ByDate_ByParty(), bundle);
                } else {
                    new FragmentOpener(context).Open(new Sale_ByDate_ByParty(), bundle);
                }
            }
        });
    }
}
