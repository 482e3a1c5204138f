/*
 * Lists all ledgers page by page through Ledger_List; setTitle is left empty, so the base "Ledger
 * List" title stays.
 */
package px.acv2.ledgers.ui;

import px.acv2.ledgers.db.LedgerLoader;

public class Ledger_All extends Ledger_List {


    @Override
    public void loadList() {
        new LedgerLoader(getActivity())
                .setPage(getPage())
                .all(this);
    }

    @Override
    public void setTitle() {
    }

    @Override
    public void setArgs() {

    }

    @Override
    public void postInit() {
    }


}
