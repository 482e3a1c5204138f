/*
 * Shows one party's voucher totals over a date span and, when tapped, opens that party's purchase
 * or sale list for the same span. setContext has to come before setData, because the total line
 * reads the currency symbol from the context and the tap opens the screen with it. The tap sends
 * the span and the party's ledger id in a Bundle under "date_from", "date_to" and "pid".
 */
package com.evdarex.peasx.pos.reports.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.evdarex.peasx.R;
import com.evdarex.peasx.models.pos.InvVoucherMaster;
import com.evdarex.peasx.pos.db.VM_Pos;
import com.evdarex.peasx.pos.purchase.ui.Purchase_ByDate_ByParty;
import com.evdarex.peasx.pos.sale.ui.Sale_ByDate_ByParty;

import java.text.DecimalFormat;

import px.peasx.global.uiutils.TextDrawables;
import px.peasx.global.utils.DateSetter;

public class VH_PartySummary extends RecyclerView.ViewHolder {

    TextView L_Party, L_Duration, L_InvoiceCount, L_GrandTotal;
    ImageView imgItem;
    /**
     * Two decimals and no grouping, so 1500 shows as "1500.00".
     */
    DecimalFormat df = new DecimalFormat("0.00");
    DateSetter ds = new DateSetter();
    Context context;
    View root;
    VM_Pos posObserver;

    public VH_PartySummary(@NonNull View itemView) {
        super(itemView);
        this.root = itemView;
        initView(itemView);
    }

    private void initView(View itemView) {
        L_Party = itemView.findViewById(R.id.L_party);
        L_Duration = itemView.findViewById(R.id.L_duration);
        L_InvoiceCount = itemView.findViewById(R.id.L_invoice_count);
        L_GrandTotal = itemView.findViewById(R.id.L_grand_total);
        imgItem = itemView.findViewById(R.id.img_item);
    }

    public void setData(InvVoucherMaster model) {

        L_Party.setText(model.getLedgerName());
        // Both ends use DateSetter's single-argument getStringDate and so its default format; the
        // row reads "from <start> | to <end>".
        L_Duration.setText("from "+new DateSetter().getStringDate(model.getFromDate())+" | to "+new DateSetter().getStringDate(model.getToDate()));
        L_InvoiceCount.setText(model.getInvoiceCount()+" Invoices");
        L_GrandTotal.setText(context.getResources().getString(R.string.INR_SYMBOL)+" "+df.format(model.getGrandTotal()));
        // The row image is drawn from the ledger name through TextDrawables' rounded-rectangle
        // style.
        TextDrawables.roundRect().draw(imgItem,model.getLedgerName());
        setAction(model);
    }

    public VH_PartySummary setContext(Context context, VM_Pos pos) {
        this.context = context;
        this.posObserver = pos;
        return this;
    }

    private void setAction(InvVoucherMaster model) {
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b=new Bundle();
                b.putLong("date_from",model.getFromDate());
                b.putLong("date_to",model.getToDate());
                b.putLong("pid",model.getLedgerId());
                // Only a vchType equal to "PURCHASE" opens the purchase list, and every other
                // value opens the sale list. This is the reverse default of the monthly summary
                // row, and a null vchType throws on tap.
                if(model.getVchType().equals("PURCHASE")){
                    new FragmentOpener(context).Open(new Purchase_ByDate_ByParty(),b);
                }else{
                    new FragmentOpener(context).Open(new Sale_ByDate_ByParty(),b);
                }
            }
        });
    }
}
