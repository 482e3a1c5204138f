/*
 * Creditors screen built on Ledger_List's paging and appending. It loads each page through
 * LedgerLoader.creditors with this fragment as the callback and titles the screen "Creditors".
 */
package px.acv3.ledgers.ui;

import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.acv3.ledgers.db.LedgerLoader;

public class Creditor_list extends Ledger_List {
        @Override
        public void loadList() {
                new LedgerLoader(getActivity()).setPage(getPage()).creditors(this);
        }

        @Override
        public void setTitle() {
                FragmentTitle.change(getActivity(),"Creditors");
        }

        @Override
        public void postInit() {
        }

        @Override
        public void setArgs() {
        }
}
