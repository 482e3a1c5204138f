/*
 * Robolectric test of the ledger menu reached from the account drawer item. Six ledgers are
 * written to both VIEW_LEDGER_LIST and VIEW_LEDGER_MASTER with the same values. Each menu row is
 * then opened and its list compared through the rows and names helpers, which open a row, read the
 * screen and go back. The test ends by searching the full list and opening a ledger's statement
 * period selector, whose from-date starts at the first day of the month.
 */
package px.acv2.ledgers.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static px.peasx.Screens.TALL;
import static px.peasx.Screens.back;
import static px.peasx.Screens.drawer;
import static px.peasx.Screens.menu;
import static px.peasx.Screens.screen;
import static px.peasx.Screens.search;
import static px.peasx.Screens.tapRow;
import static px.peasx.Screens.view;

import android.widget.EditText;
import android.widget.ListView;

import com.evdarex.peasx.PeasxScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import px.acv2.R;
import px.peasx.AppLaunch;
import px.peasx.global.utils.DateSetter;
import px.peasx.home.ui.PEASx;
import standins.DataService;

@RunWith(RobolectricTestRunner.class)
public class LedgersTest {

    @Test
    public void theLedgerMenuListsEachKindOfLedgerAndSearchesThem() {
        String db = PeasxScreens.company(6641);
        // The column list and its placeholders are appended to each table name, so both tables get
        // identical rows.
        String ledger = " (ID, LEDGER_NAME, LEDGER_GROUP, GROUP_NAME, DEBIT, CREDIT, BALANCE, CRDR) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
        // BALANCE and CRDR are given as values, not worked out from DEBIT and CREDIT, and the menu
        // lists are checked against them as seeded.
        Object[][] ledgers = {
                {1, "CASH", 16, "Cash-in-Hand", 3500.0, 0.0, 3500.0, "Dr"},
                {2, "RAVI STORES", 26, "Sundry Debtors", 2500.0, 0.0, 2500.0, "Dr"},
                {3, "NEW MART", 26, "Sundry Debtors", 700.0, 700.0, 0.0, "Dr"},
                {4, "KAVERI MILLS", 25, "Sundry Creditors", 0.0, 4000.0, 4000.0, "Cr"},
                {5, "GANGA TRADERS", 25, "Sundry Creditors", 1200.0, 0.0, 1200.0, "Dr"},
                {6, "OLD MART", 26, "Sundry Debtors", 0.0, 300.0, 300.0, "Cr"}};
        for (Object[] l : ledgers) {
            DataService.exec(db, "INSERT INTO VIEW_LEDGER_LIST" + ledger, l);
            DataService.exec(db, "INSERT INTO VIEW_LEDGER_MASTER" + ledger, l);
        }

        PEASx home = PeasxScreens.home();
        drawer(home, px.peasx.R.id.peasx_nav_account);
        assertTrue(screen(home, TALL).contains("Ledgers\nTotal\n6\nList Of Ledgers\nDebtors & Creditors\nDebtors\nCreditors\n"
                + "Payables\nReceivables\n"));

        // The full list shows the ledgers in reverse ID order, with amounts grouped by thousands
        // and followed by their Dr or Cr side.
        assertEquals("OLD MART\nSundry Debtors\n300.00 Cr\nGANGA TRADERS\nSundry Creditors\n1,200.00 Dr\n"
                + "KAVERI MILLS\nSundry Creditors\n4,000.00 Cr\nNEW MART\nSundry Debtors\n0.00 Dr\n"
                + "RAVI STORES\nSundry Debtors\n2,500.00 Dr\nCASH\nCash-in-Hand\n3,500.00 Dr\n", rows(home, 0));
        // Row 1 holds every ledger except the cash one, and rows 2 and 3 split those by group
        // name.
        assertEquals("OLD MART, GANGA TRADERS, KAVERI MILLS, NEW MART, RAVI STORES", names(home, 1));
        assertEquals("OLD MART, NEW MART, RAVI STORES", names(home, 2));
        assertEquals("GANGA TRADERS, KAVERI MILLS", names(home, 3));
        // Row 4 keeps the two with a Cr side and row 5 the two with a nonzero Dr side; the ledger
        // at 0.00 Dr and the cash ledger appear in neither.
        assertEquals("OLD MART, KAVERI MILLS", names(home, 4));
        assertEquals("GANGA TRADERS, RAVI STORES", names(home, 5));

        tapRow(home, (ListView) view(home, R.id.listview), 0);
        menu(home, R.id.menu_btn_search);
        assertTrue(AppLaunch.shown(home) instanceof Ledger_Search);
        search(home, "mart");
        // The lower-case query still matches both upper-case MART names, listed in the same
        // reverse ID order.
        assertTrue(screen(home, TALL).endsWith("\nNEW MART\nSundry Debtors\n0.00 Dr\nOLD MART\nSundry Debtors\n300.00 Cr\n"));
        search(home, "new m");
        // The space is kept in the query, so only the one name containing it remains.
        assertTrue(screen(home, TALL).endsWith("\nNEW MART\nSundry Debtors\n0.00 Dr\n"));

        // a ledger's row opens the period selector of its statement
        tapRow(home, view(home, R.id.rlist), "NEW MART");
        assertTrue(AppLaunch.shown(home) instanceof Statement_DurationSelector);
        DateSetter ds = new DateSetter();
        // The from-date field starts at the first millisecond of the current month, as formatted
        // by DateSetter.
        assertEquals(ds.getStringDate(ds.getFirstMillisOfMonth()),
                ((EditText) view(home, R.id.tf_date_from)).getText().toString());
    }

    /** The rows of the ledger menu's list at that position. */
    private static String rows(PEASx home, int position) {
        tapRow(home, (ListView) view(home, R.id.listview), position);
        String shown = screen(home, TALL);
        // Going back returns to the menu, so the next call can tap another row.
        back(home);
        // Drops the first line, the screen title, so only the list rows are compared.
        return shown.substring(shown.indexOf('\n') + 1);
    }

    private static String names(PEASx home, int position) {
        String[] lines = rows(home, position).split("\n");
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < lines.length; i += 3) {
            names.append(i == 0 ? "" : ", ").append(lines[i]);
        }
        return names.toString();
    }
}
