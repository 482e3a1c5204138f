/*
 * Shows receivables by loading the combined debtors-and-creditors pages and keeping only ledgers
 * whose side is "Dr" with a nonzero balance.
 */
package px.acv2.ledgers.ui;

import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.acv2.ledgers.db.J_Ledger;
import px.acv2.ledgers.db.LedgerLoader;
import px.acv2.models.acc.Ledgers;
import px.peasx.global.uiutils.RecyclerVisibility;

public class LedgerReceivables extends Ledger_List {


    @Override
    public void loadList() {
        new LedgerLoader(getActivity())
                .setPage(getPage())
                .debtorsCreditors(this);
    }

    /**
     * Kept rows pile up in leders across pages, and setList swaps in that whole list instead of
     * appending. The page advances even when nothing is kept; for example, a page of 80 Dr, 0 Dr
     * and 30 Cr adds only the first.
     */
    @Override
    public void onSuccess(String webdata) {

        visibility.setVisiblity(RecyclerVisibility.LOADED);
        J_Ledger j = new J_Ledger(webdata);
        tLeders = j.getList();
        // keep only ledgers with an open debit balance
        for (Ledgers i : tLeders) {
            if (i.getCrdr().equals("Dr") && i.getBalance() != 0.0) {
                leders.add(i);
            }
        }
        adapter.setList(leders);
        page = page + 1;
    }

    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(), "Receivables");
    }

    @Override
    public void setArgs() {

    }

    @Override
    public void postInit() {

    }
}
