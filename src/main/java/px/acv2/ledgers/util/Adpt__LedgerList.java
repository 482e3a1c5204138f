/*
 * Adapts ledgers into rows of ac_li_ledger_list shown by VHolder_LedgerList, each given the
 * context and the VM_Ledger. The list starts empty; setList replaces it and addMore appends to it,
 * and both then ask for a full notifyDataSetChanged redraw.
 */
package px.acv2.ledgers.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import px.acv2.R;
import px.acv2.ledgers.db.VM_Ledger;
import px.acv2.models.acc.Ledgers;

public class Adpt__LedgerList extends RecyclerView.Adapter {

    LayoutInflater inflater;
    VHolder_LedgerList itemsView;
    /**
     * Starts empty, so no rows show until setList or addMore supplies data.
     */
    ArrayList<Ledgers> list = new ArrayList<>();
    Context context;
    VM_Ledger vModel;


    public Adpt__LedgerList(Context context, VM_Ledger vModel) {

        this.context = context;
        this.vModel = vModel;

        inflater = LayoutInflater.from(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.ac_li_ledger_list, parent, false);
        return itemsView = new VHolder_LedgerList(view).setContext(context, vModel);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        itemsView = (VHolder_LedgerList) holder;
        itemsView.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addMore(ArrayList<Ledgers> lst) {

        // Appends into whatever list object setList last installed, so that caller's list grows
        // too; setList with 20 ledgers then addMore with 10 gives 30 rows.
        list.addAll(lst);
        notifyDataSetChanged();
    }


    public void setList(ArrayList<Ledgers> _list) {

        this.list = _list;

        notifyDataSetChanged();

    }
}
