/*
 * Robolectric tests of the ERP ledger menu. The ledgers helper reaches it after seeding six
 * ledgers through ErpScreens.ledger and opening the account drawer item. The string constants are
 * each ledger's three shown lines, so each expected list is built by joining them in the order
 * that list shows. One test opens every menu row, checks its list and checks that a reused row
 * view rebinds. The other searches by name and opens the statement dates screen of the ledger it
 * finds, with that ledger's ID.
 */
package px.acv3.ledgers.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import px.acv3.R;
import px.acv3.ledgers.dboard.LedgerDboard;
import px.erp.ErpScreens;
import px.peasx.AppLaunch;
import px.peasx.Screens;

@RunWith(RobolectricTestRunner.class)
public class ErpLedgersTest {

    /**
     * ErpScreens.ledger stores the balance as the size of debit - credit, with Dr when debit >=
     * credit; 100 - 0 gives 100.00 Dr, 0 - 1200 gives 1,200.00 Cr, and 500 - 500 gives 0.00 Dr.
     */
    private static final String SURGI = "SURGI SUPPLIES\nSundry Creditors\n100.00 Dr\n";
    private static final String MEDI = "MEDI DISTRIBUTORS\nSundry Creditors\n1,200.00 Cr\n";
    private static final String CARE = "CARE PHARMACY\nSundry Debtors\n0.00 Dr\n";
    private static final String CITY = "CITY CLINIC\nSundry Debtors\n3,000.00 Dr\n";
    /**
     * 200 debit against 700 credit gives 500.00, and Cr because the debit is the smaller.
     */
    private static final String BANK = "STATE BANK\nBank Accounts\n500.00 Cr\n";
    private static final String CASH = "CASH\nCash-in-hand\n1,500.00 Dr\n";

    /** Six ledgers; the home's accounts card counts them before the drawer opens the ledgers. */
    private Activity ledgers(long slNo) {
        String db = ErpScreens.company(slNo);
        ErpScreens.ledger(db, 1, "CASH", 16, "Cash-in-hand", 1500, 0);
        ErpScreens.ledger(db, 2, "STATE BANK", 13, "Bank Accounts", 200, 700);
        ErpScreens.ledger(db, 3, "CITY CLINIC", 26, "Sundry Debtors", 3000, 0);
        ErpScreens.ledger(db, 4, "CARE PHARMACY", 26, "Sundry Debtors", 500, 500);
        ErpScreens.ledger(db, 5, "MEDI DISTRIBUTORS", 25, "Sundry Creditors", 0, 1200);
        ErpScreens.ledger(db, 6, "SURGI SUPPLIES", 25, "Sundry Creditors", 100, 0);
        Activity a = ErpScreens.home();
        Screens.drawer(a, R.id.peasx_nav_account);
        assertTrue(AppLaunch.shown(a) instanceof LedgerDboard);
        return a;
    }

    /** Opens row i of the ledgers menu and returns what its list shows, below the title. */
    private static String open(Activity a, int i) {
        Screens.tapRow(a, (ListView) Screens.view(a, R.id.listview), i);
        return Screens.screen(a);
    }

    @Test
    public void theLedgersMenuOpensEachListWithItsOwnLedgers() {
        Activity a = ledgers(7401);
        // The header of the menu counts all six seeded ledgers.
        assertEquals("Ledgers\nTotal Ledgers\n6\nList Of Ledgers\nDebtors & Creditors\nDebtors\nCreditors\n"
                + "Payables\nReceivables\n", Screens.screen(a));
        // Each list shows the ledgers by descending ID, from SURGI at ID 6 down to CASH at ID 1.
        String[] lists = {
                "Ledger List\n" + SURGI + MEDI + CARE + CITY + BANK + CASH,
                "Debtors & Creditors\n" + SURGI + MEDI + CARE + CITY,
                "Debtors\n" + CARE + CITY,
                "Creditors\n" + SURGI + MEDI,
                // a creditor's balance owed, and any debit balance still to come in
                "Payables\n" + MEDI,
                "Receivables\n" + SURGI + CITY,
        };
        for (int i = 0; i < lists.length; i++) {
            assertEquals(lists[i], open(a, i));
            // Back returns to the menu so the next index can be tapped.
            Screens.back(a);
        }

        // a row handed back for reuse, as when the menu scrolls, shows the entry it is bound to
        ListAdapter menu = ((ListView) Screens.view(a, R.id.listview)).getAdapter();
        // Row 0's view is passed in as the view to reuse, so the adapter must set the key text to
        // entry 5 instead of keeping row 0's.
        TextView row = menu.getView(5, menu.getView(0, null, null), null).findViewById(R.id.list_item_key);
        assertEquals("Receivables", row.getText().toString());
    }

    @Test
    public void searchFindsLedgersByNameAndALedgerOpensItsStatementDates() {
        Activity a = ledgers(7402);
        open(a, 0);
        Screens.menu(a, R.id.menu_btn_search);
        assertTrue(AppLaunch.shown(a) instanceof Ledger_Search);
        Screens.search(a, "city");
        // The search screen shows the query under the title and above the matching rows.
        assertEquals("Ledger List\ncity\n" + CITY, Screens.screen(a));

        Screens.tapRow(a, (RecyclerView) Screens.view(a, R.id.rlist), 0);
        assertTrue(AppLaunch.shown(a) instanceof Statement_DurationSelector);
        // ID 3 is the ledger seeded as CITY, handed to the fragment in its arguments under the key
        // ID.
        assertEquals(3, AppLaunch.shown(a).requireArguments().getLong("ID"));
    }
}
