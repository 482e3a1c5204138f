/*
 * Ledger_List screen combining debtors and creditors: loadList requests the current page through
 * LedgerLoader.debtorsCreditors, and the inherited onSuccess appends each page and advances the
 * page counter.
 */
package px.acv2.ledgers.ui;

import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.acv2.ledgers.db.LedgerLoader;

public class DebtorsAndCreditors extends Ledger_List {



    @Override
    public void loadList() {
        new LedgerLoader(getActivity())
                .setPage(getPage())
                .debtorsCreditors(this);
    }

    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(),"Debtors & Creditors");
    }

    @Override
    public void setArgs() {

    }

    @Override
    public void postInit() {

    }
}
