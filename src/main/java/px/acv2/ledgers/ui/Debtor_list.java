/*
 * Ledger_List screen for debtors: each load requests the current page from LedgerLoader's debtors
 * query, with this fragment as callback, so the base onSuccess appends the results.
 */
package px.acv2.ledgers.ui;

import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.acv2.ledgers.db.LedgerLoader;

public class Debtor_list extends Ledger_List {



    @Override
    public void loadList() {
        new LedgerLoader(getActivity())
                .setPage(getPage())
                .debtors(this);
    }

    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(),"Debtors");
    }

    @Override
    public void setArgs() {

    }

    @Override
    public void postInit() {

    }
}
