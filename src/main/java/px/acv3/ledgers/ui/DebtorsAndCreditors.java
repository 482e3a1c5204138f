/*
 * Combined debtors and creditors screen built on Ledger_List. Pages come from
 * LedgerLoader.debtorsCreditors into Ledger_List.onSuccess, which appends them; the title is
 * "Debtors & Creditors".
 */
package px.acv3.ledgers.ui;

import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.acv3.ledgers.db.LedgerLoader;

public class DebtorsAndCreditors extends Ledger_List {

    @Override
    public void loadList() {
        new LedgerLoader(getActivity()).setPage(getPage()).debtorsCreditors(this);
    }

    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(),"Debtors & Creditors");
    }

    @Override
    public void postInit() {
    }

    @Override
    public void setArgs() {
    }
}
