/*
 * Full ledger list built on Ledger_List that loads pages with LedgerLoader.all. setTitle does
 * nothing, so the "Ledger List" title set by Ledger_List stays.
 */
package px.acv3.ledgers.ui;

import px.acv3.ledgers.db.LedgerLoader;

public class Ledger_All extends Ledger_List {

    @Override
    public void loadList() {
        new LedgerLoader(getActivity()).setPage(getPage()).all(this);
    }

    @Override
    public void setTitle() {
    }

    @Override
    public void postInit() {
    }

    @Override
    public void setArgs() {
    }
}
