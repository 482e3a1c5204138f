/*
 * Robolectric tests of the ERP home dashboard, built on ErpScreens. Each test seeds a company's
 * items, invoices, ledgers and account vouchers, opens PEASxERP and reads the inventory, vouchers
 * and accounts cards as text. The first test checks the card figures and that the two return rows
 * open their own dashboards. The second switches both voucher cards to last month, and the third
 * opens the day book from each card. Invoices get a null view, so they go only to
 * VIEW_INV_VOUCHER_MASTER, the table the cards count.
 */
package px.erp.dasbord.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static px.peasx.Screens.DAY;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import px.erp.ErpScreens;
import px.erp.R;
import px.erp.pos.pr.dboard.PRDboard;
import px.erp.pos.sr.dboard.SRDboard;
import px.peasx.AppLaunch;
import px.peasx.Screens;

@RunWith(RobolectricTestRunner.class)
public class ErpHomeTest {

    /**
     * A single timestamp for every voucher seeded as current, so they all fall on the same day.
     */
    private static final long NOW = System.currentTimeMillis();

    @Test
    public void theHomeShowsItsThreeCardsAndTheReturnRowsOpenTheirDashboards() {
        String db = ErpScreens.company(7101);
        ErpScreens.item(db, 1, "Paracetamol", 1, "Medicines", 1, "Tablets", 10, 2.5);
        ErpScreens.item(db, 2, "Bandage", 2, "Surgicals", 2, "Dressing", 4, 5);
        ErpScreens.invoice(db, null, 1, 1, "SALE", "S-1", NOW, 3, "CITY CLINIC", 250, 30);
        ErpScreens.invoice(db, null, 2, 1, "SALE", "S-2", NOW, 3, "CITY CLINIC", 100, 0);
        ErpScreens.invoice(db, null, 3, 3, "PURCHASE", "P-1", NOW, 5, "MEDI DISTRIBUTORS", 600, 0);
        ErpScreens.invoice(db, null, 4, 2, "SALE RETURN", "SR-1", NOW, 3, "CITY CLINIC", 50, 0);
        ErpScreens.invoice(db, null, 5, 5, "PURCHASE RETURN", "PR-1", NOW, 5, "MEDI DISTRIBUTORS", 40, 0);
        ErpScreens.ledger(db, 1, "CASH", 16, "Cash-in-hand", 1500, 0);
        ErpScreens.ledger(db, 2, "STATE BANK", 13, "Bank Accounts", 200, 700);
        ErpScreens.ledger(db, 3, "CITY CLINIC", 26, "Sundry Debtors", 3000, 0);
        ErpScreens.ledger(db, 5, "MEDI DISTRIBUTORS", 25, "Sundry Creditors", 0, 1200);
        ErpScreens.acVoucher(db, 1, "PAYMENT", "PY-1", NOW, "MEDI DISTRIBUTORS", "CASH", "part payment", 750);

        Activity home = ErpScreens.home();
        String shown = Screens.screen(home);

        // inventory card: 2 items; closing value is stock times price (10 x 2.5 + 4 x 5), not the 14 in stock
        assertTrue(shown, shown.contains("Total Items\n2\nClosing Value\n45.00"));
        // vouchers card, for this year
        assertTrue(shown, shown.contains("SALE\n2 Voucher\n380.00"));
        assertTrue(shown, shown.contains("PURCHASE\n1 Voucher\n600.00"));
        assertTrue(shown, shown.contains("SALE RETURN\n1 Voucher\n50.00"));
        assertTrue(shown, shown.contains("PURCHASE RETURN\n1 Voucher\n40.00"));
        // accounts card: balances and the account vouchers
        assertTrue(shown, shown.contains("Cash in Hand\n1,500.00 Dr\nBank Accounts\n500.00 Cr\n"
                + "Debtors\n3,000.00 Dr\nCreditors\n1,200.00 Cr"));
        assertTrue(shown, shown.contains("PAYMENT\n1 Vouchers\n750.00"));

        ListView vouchers = Screens.view(home, R.id.layout_pos, R.id.list_view);
        // Index 2 is the sale-return row and index 3 the purchase-return row, as the dashboards
        // they open show.
        Screens.tapRow(home, vouchers, 2);
        assertTrue(AppLaunch.shown(home) instanceof SRDboard);
        shown = Screens.screen(home);
        assertTrue(shown, shown.contains("Sale Return\nTotal Invoices\n1\n"));

        Screens.back(home);
        Screens.tapRow(home, (ListView) Screens.view(home, R.id.layout_pos, R.id.list_view), 3);
        assertTrue(AppLaunch.shown(home) instanceof PRDboard);
        shown = Screens.screen(home);
        assertTrue(shown, shown.contains("Purchase Return\nTotal Invoices\n1\n"));
    }

    @Test
    public void lastMonthShowsTheVouchersOfLastMonthOnBothCards() {
        // first becomes the first day of the previous month: it is set to day 1 of this month,
        // then moved back one month.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        first.add(Calendar.MONTH, -1);
        // last becomes the day before the first of this month, which is the last day of the
        // previous month.
        Calendar last = Calendar.getInstance();
        last.set(Calendar.DAY_OF_MONTH, 1);
        last.add(Calendar.DATE, -1);
        // The expected range text, formatted dd-MM-yyyy, that each card shows once switched.
        String lastMonth = new SimpleDateFormat("dd-MM-yyyy").format(first.getTime()) + " - "
                + new SimpleDateFormat("dd-MM-yyyy").format(last.getTime());

        String db = ErpScreens.company(7102);
        // One DAY past the first of last month lies inside that month.
        long inLastMonth = first.getTimeInMillis() + DAY;
        // The sale and the payment dated NOW fall outside last month, so their rows must read
        // zero.
        ErpScreens.invoice(db, null, 1, 1, "SALE", "S-1", NOW, 3, "CITY CLINIC", 100, 0);
        ErpScreens.invoice(db, null, 2, 5, "PURCHASE RETURN", "PR-1", inLastMonth, 5, "MEDI DISTRIBUTORS", 40, 0);
        ErpScreens.acVoucher(db, 1, "PAYMENT", "PY-1", NOW, "MEDI DISTRIBUTORS", "CASH", "", 750);
        ErpScreens.acVoucher(db, 2, "RECEIPT", "RC-1", inLastMonth, "CASH", "CASH", "", 300);

        Activity home = ErpScreens.home();
        // Each card has its own menu, and the same entry is picked on both so both cards switch.
        Screens.tap(Screens.view(home, R.id.layout_pos, R.id.btn_menu));
        Screens.pick(1004);
        Screens.tap(Screens.view(home, R.id.layout_ledgers, R.id.btn_menu));
        Screens.pick(1004);

        String shown = Screens.screen(home);
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is
        // exactly how often the range appears: once per card.
        assertEquals(2, shown.split(lastMonth, -1).length - 1);
        assertTrue(shown, shown.contains("SALE\n0 Voucher\n0.00"));
        assertTrue(shown, shown.contains("PURCHASE RETURN\n1 Voucher\n40.00"));
        assertTrue(shown, shown.contains("PAYMENT\n0 Vouchers\n0.00"));
        assertTrue(shown, shown.contains("RECEIPT\n1 Vouchers\n300.00"));
        // no ledgers: each balance is saved as zero
        assertTrue(shown, shown.contains("Cash in Hand\n0.00 Dr\nBank Accounts\n0.00 Dr\nDebtors\n0.00 Dr\nCreditors\n0.00 Dr"));
    }

    @Test
    public void bothCardsOpenTheDayBookOfPosThenAccountVouchers() {
        String db = ErpScreens.company(7103);
        ErpScreens.invoice(db, null, 1, 1, "SALE", "S-1", NOW, 3, "CITY CLINIC", 250, 30);
        ErpScreens.invoice(db, null, 2, 1, "SALE", "S-2", NOW, 3, "CITY CLINIC", 100, 0);
        ErpScreens.acVoucher(db, 1, "PAYMENT", "PY-1", NOW, "MEDI DISTRIBUTORS", "CASH", "", 750);

        Activity home = ErpScreens.home();
        // One loop covers the day-book button of both cards; going back between them returns to
        // the home so the next card's button can be found.
        for (int card : new int[]{R.id.layout_pos, R.id.layout_ledgers}) {
            Screens.tap(Screens.view(home, card, R.id.btn_daybook));
            assertTrue(AppLaunch.shown(home) instanceof Dbord__DayBook);
            String shown = Screens.screen(home);
            // The day book lists the inventory vouchers before the account vouchers: the two sales
            // at 380.00, then the payment at 750.00.
            assertTrue(shown, shown.contains("Day Book\nSALE\n2 Voucher\n380.00\nPAYMENT\n1 Voucher\n750.00"));
            Screens.back(home);
        }
    }
}
