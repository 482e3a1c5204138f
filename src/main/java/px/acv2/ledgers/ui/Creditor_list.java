/*
 * Ledger_List screen for creditors: each load asks LedgerLoader for the current page of creditors,
 * with this fragment as callback, so the base onSuccess appends the rows.
 */
package px.acv2.ledgers.ui;

import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.acv2.ledgers.db.LedgerLoader;

public class Creditor_list extends Ledger_List {


    @Override
    public void loadList() {
        new LedgerLoader(getActivity())
                .setPage(getPage())
                .creditors(this);
    }

    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(),"Creditors");
    }

    @Override
    public void setArgs() {

    }

    @Override
    public void postInit() {

    }
}
