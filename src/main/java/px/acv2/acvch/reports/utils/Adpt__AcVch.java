/*
 * Shows AcVoucher rows in a RecyclerView, one ac_li_voucher layout per item. Callers replace,
 * extend or clear the backing list, and each of these triggers a full refresh. On bind, each
 * holder reads its voucher from that list at its own adapter position.
 */
package px.acv2.acvch.reports.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.utils.Decimals;

import java.util.ArrayList;

import px.acv2.R;
import px.acv2.acvch.db.VM_Voucher;
import px.acv2.models.acc.AcVoucher;
import px.peasx.global.utils.DateSetter;

public class Adpt__AcVch extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Chooses which ledger name fills the party column. Nothing in this class changes it, so the
     * debit ledger name is shown.
     */
    boolean drLedger=true;
    LayoutInflater inflater;
    VM_Voucher observer;
    ArrayList<AcVoucher> list = new ArrayList<>();
    /**
     * Overwritten on each create and bind, so it only ever refers to the most recent holder.
     */
    IHolder iHolder;
    DateSetter ds=new DateSetter();
    public Adpt__AcVch(Context context, VM_Voucher observer) {
        this.context = context;
        this.observer = observer;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.ac_li_voucher, parent, false);
        iHolder = new IHolder(view);
        return iHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        iHolder = (IHolder) holder;
        iHolder.setData();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(ArrayList<AcVoucher> list) {
        // Keeps the caller's list object itself, so later addItem calls also grow that
        // caller-owned list.
        this.list = list;
        notifyDataSetChanged();
    }

    public void addItem(ArrayList<AcVoucher> list) {
        // Appends in place and redraws every row, instead of notifying only the inserted range.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void resetList() {
        this.list = new ArrayList<>();
        notifyDataSetChanged();
    }



    class IHolder extends RecyclerView.ViewHolder {
        TextView l_date;
        TextView l_year;
        TextView l_vch_no;
        TextView l_grand_total;
        TextView l_party_name;
        TextView l_payment_mode;
        TextView l_note;
        View iview;

        public IHolder(View iview) {
            super(iview);
            this.iview = iview;
            l_date = iview.findViewById(R.id.l_date);
            l_year = iview.findViewById(R.id.l_year);
            l_vch_no = iview.findViewById(R.id.l_vch_no);
            l_grand_total = iview.findViewById(R.id.l_grand_total);
            l_party_name = iview.findViewById(R.id.l_party_name);
            l_payment_mode = iview.findViewById(R.id.l_payment_mode);
            l_note = iview.findViewById(R.id.l_note);
        }

        public void setData() {
            // The voucher is looked up by the holder's current adapter position, which is why
            // onBindViewHolder does not pass its position argument along.
            int pos = getAdapterPosition();
            AcVoucher vch = list.get(pos);
            // Day of month and month-year go to separate labels, both taken from the same log
            // date.
            l_date.setText(ds.getStringDate(vch.getLogdate(),"dd"));
            l_year.setText(ds.getStringDate(vch.getLogdate(),"MMM yy"));
            l_vch_no.setText(vch.getVoucherNo());
            l_party_name.setText(drLedger ? vch.getDr_ledgerName() : (vch.getCrLedgerName()));
            l_payment_mode.setText(vch.getMode());
            l_note.setText(vch.getParticulars());
            l_grand_total.setText(Decimals.get2(vch.getTotalAmount()));
        }

    }

}
