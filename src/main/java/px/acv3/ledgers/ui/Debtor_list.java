/*
 * Debtors screen built on Ledger_List. Each page comes from LedgerLoader.debtors with this
 * fragment as the callback, so results reach Ledger_List.onSuccess; the title is "Debtors".
 */
package px.acv3.ledgers.ui;

import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.acv3.ledgers.db.LedgerLoader;

public class Debtor_list extends Ledger_List {
    @Override
    public void loadList() {
        new LedgerLoader(getActivity()).setPage(getPage()).debtors(this);
    }

    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(),"Debtors");
    }

    @Override
    public void postInit() {
    }

    @Override
    public void setArgs() {
    }
}
