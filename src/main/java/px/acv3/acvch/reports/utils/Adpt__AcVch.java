/*
 * RecyclerView adapter that shows each AcVoucher as one row. A row holds the day, and the month
 * with year, taken from the voucher's log date, plus the voucher number, a ledger name, the
 * payment mode, the particulars and the total formatted by Decimals.get2. Rows are only ever
 * added, through addList, and the caller must notify the adapter afterwards.
 */
package px.acv3.acvch.reports.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.utils.Decimals;

import java.util.ArrayList;

import px.acv3.R;
import px.acv3.acvch.db.VM_Voucher;
import px.acv3.models.acc.AcVoucher;
import px.peasx.global.utils.DateSetter;

public class Adpt__AcVch extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    VM_Voucher observer;

    ArrayList<AcVoucher> list = new ArrayList<>();

    LayoutInflater inflater;
    IHolder iHolder;

    /**
     * Chooses which ledger name is shown: true shows the debit ledger and false the credit ledger.
     * Nothing here changes it, so rows show the debit side.
     */
    boolean drLedger = true;
    DateSetter ds=new DateSetter();

    public Adpt__AcVch(Context context, VM_Voucher observer){
        this.context = context;
        this.observer = observer;
        inflater = LayoutInflater.from(context);
    }

    class IHolder extends RecyclerView.ViewHolder {

        View iview;
        TextView l_date, l_year, l_vch_no, l_grand_total, l_party_name, l_payment_mode,l_note;

        public IHolder(View itemView) {
            super(itemView);
            iview = itemView;

            l_date = iview.findViewById(R.id.l_date);
            l_year = iview.findViewById(R.id.l_year);
            l_vch_no = iview.findViewById(R.id.l_vch_no);
            l_grand_total = iview.findViewById(R.id.l_grand_total);
            l_party_name = iview.findViewById(R.id.l_party_name);
            l_payment_mode = iview.findViewById(R.id.l_payment_mode);
            l_note = iview.findViewById(R.id.l_note);
        }

        public void setData() {

            // Looks up the voucher by the holder's current adapter position, not by the position
            // passed to onBindViewHolder.
            AcVoucher vch = list.get(getAdapterPosition());

            // The same log date fills two labels: the day of the month in one, and the short month
            // with a two-digit year in the other.
            l_date.setText(ds.getStringDate(vch.getLogdate(),"dd"));
            l_year.setText(ds.getStringDate(vch.getLogdate(),"MMM yy"));
            l_vch_no.setText(vch.getVoucherNo());
            l_party_name.setText(drLedger? vch.getDr_ledgerName() : vch.getCrLedgerName());
            l_payment_mode.setText(vch.getMode());
            l_note.setText(vch.getParticulars());
            l_grand_total.setText(Decimals.get2(vch.getTotalAmount()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.erp_li_voucher, parent, false);
        iHolder = new IHolder(view);
        return iHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so the cast to IHolder holds.
        iHolder = (IHolder) holder;
        iHolder.setData();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Appends without notifying; VchList.setVchList calls notifyDataSetChanged right after this.
     */
    public void addList(ArrayList<AcVoucher> list) {
        this.list.addAll(list);
    }

}
