/*
 * Receivables screen that loads the same debtor and creditor pages as DebtorsAndCreditors but
 * lists only ledgers with an outstanding Dr balance.
 */
package px.acv3.ledgers.ui;

import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.acv3.ledgers.db.J_Ledger;
import px.acv3.ledgers.db.LedgerLoader;
import px.acv2.models.acc.Ledgers;
import px.peasx.global.uiutils.RecyclerVisibility;

public class LedgerReceivables extends Ledger_List {

    @Override
    public void loadList() {
        new LedgerLoader(getActivity()).setPage(getPage()).debtorsCreditors(this);
    }

    @Override
    public void onSuccess(String res) {
        visibility.setVisiblity(RecyclerVisibility.LOADED);
        tLeders=new J_Ledger(res).getList();

        // Keeps rows marked "Dr" with a nonzero balance, so from Dr 100, Cr 50 and Dr 0 only the
        // first stays. The adapter then gets the whole filtered list so far, not just this page,
        // and page advances even when no row passes.
        for (Ledgers l:tLeders){
            if (l.getCrdr().equals("Dr") && l.getBalance()!=0 ){
                leders.add(l);
            }
        }

        adapter.setList(leders);

        page++;
    }

    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(),"Receivables");
    }

    @Override
    public void postInit() {
    }

    @Override
    public void setArgs() {
    }
}
