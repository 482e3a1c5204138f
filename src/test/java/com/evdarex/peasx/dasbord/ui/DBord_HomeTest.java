/*
 * Exercises the PEASx home dashboard under Robolectric. The first test seeds inventory, inventory
 * vouchers, account vouchers and ledgers, then checks the item, vouchers and accounts cards. It
 * also switches two cards' periods through their menus and follows each card's buttons and rows to
 * the screens they open. The second test checks that the cards still show earlier figures once the
 * tables behind them are gone. Each test starts from PeasxScreens.company, which makes a company
 * current with an empty database, and opens the home through PeasxScreens.home.
 */
package com.evdarex.peasx.dasbord.ui;

import static com.evdarex.peasx.PeasxScreens.lastMonth;
import static org.junit.Assert.assertTrue;
import static px.peasx.Screens.TALL;
import static px.peasx.Screens.back;
import static px.peasx.Screens.pick;
import static px.peasx.Screens.screen;
import static px.peasx.Screens.tap;
import static px.peasx.Screens.tapRow;
import static px.peasx.Screens.view;

import android.widget.ListView;

import com.evdarex.peasx.PeasxScreens;
import com.evdarex.peasx.R;
import com.evdarex.peasx.inventory.dboard.InvDboard;
import com.evdarex.peasx.inventory.ui.Inventory_List;
import com.evdarex.peasx.pos.pr.dboard.PRDboard;
import com.evdarex.peasx.pos.sale.dboard.SaleDboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import px.acv2.acvch.payment.ui.PaymentAll;
import px.peasx.AppLaunch;
import px.peasx.global.utils.DateSetter;
import px.peasx.home.ui.PEASx;
import standins.DataService;

@RunWith(RobolectricTestRunner.class)
public class DBord_HomeTest {

    @Test
    public void theHomeShowsItsThreeCardsTheirPeriodsAndOpensTheirScreens() {
        String db = PeasxScreens.company(6601);
        // Vouchers are dated either now or lastMonth(), the 10th of last month at noon, so each
        // falls in the current month or the one before.
        long now = System.currentTimeMillis();
        String i = "INSERT INTO VIEW_INVENTORY (ID, INV_ID, NAME, CLOSING_STOCK, SELLING_PRICE) VALUES (?, ?, ?, ?, ?)";
        DataService.exec(db, i, 1, 1, "RICE", 10, 25.5);
        DataService.exec(db, i, 2, 2, "OIL", 4, 100.0);
        String m = "INSERT INTO VIEW_INV_VOUCHER_MASTER (ID, VCH_GROUP, VCH_TYPE, LONGDATE, GRAND_TOTAL) VALUES (?, ?, ?, ?, ?)";
        DataService.exec(db, m, 1, "SALE", "SALE", now, 1200.5);
        DataService.exec(db, m, 2, "SALE", "SALE", lastMonth(), 800.0);
        DataService.exec(db, m, 3, "PURCHASE", "PURCHASE", now, 500.0);
        String a = "INSERT INTO VIEW_AC_VOUCHER (ID, VCH_TYPE, LONGDATE, TOTAL_AMOUNT) VALUES (?, ?, ?, ?)";
        DataService.exec(db, a, 1, "PAYMENT", now, 700.0);
        DataService.exec(db, a, 2, "RECEIPT", lastMonth(), 300.0);
        String l = "INSERT INTO VIEW_LEDGER_LIST (ID, LEDGER_NAME, LEDGER_GROUP, PARENT_GROUP_ID, DEBIT, CREDIT) VALUES (?, ?, ?, ?, ?, ?)";
        // Cash nets 5000 Dr - 1500 Cr = 3500 Dr. Group 40, whose PARENT_GROUP_ID is 26, adds its
        // 500 to the 2500 of group 26 to make Debtors 3000 Dr. The credit-only ledger of group 25
        // gives Creditors 4000 Cr.
        DataService.exec(db, l, 1, "CASH", 16, 0, 5000.0, 1500.0);
        DataService.exec(db, l, 2, "SBI", 13, 0, 12000.0, 0.0);
        DataService.exec(db, l, 3, "RAVI STORES", 26, 0, 2500.0, 0.0);
        DataService.exec(db, l, 4, "NEW MART", 40, 26, 500.0, 0.0);
        DataService.exec(db, l, 5, "KAVERI MILLS", 25, 0, 0.0, 4000.0);

        PEASx home = PeasxScreens.home();
        String shown = screen(home, TALL);
        // the closing value is stock times price (10 x 25.50 + 4 x 100), not the stock (14)
        assertTrue(shown.contains("Total Items\n2\nClosing Value\n655.00\n"));
        // A voucher type with no vouchers still shows, with 0 and 0.00.
        assertTrue(shown.contains("PURCHASE\n1 Voucher\n500.00\nSALE RETURN\n0 Voucher\n0.00\n"));
        // a ledger of a sub-group of Sundry Debtors counts with the debtors
        assertTrue(shown.contains("Cash in Hand\n3,500.00 Dr\nBank Accounts\n12,000.00 Dr\n"
                + "Debtors\n3,000.00 Dr\nCreditors\n4,000.00 Cr\n"));
        // The accounts card's opening period takes in last month's receipt. Its count reads
        // Vouchers even for one, where the vouchers card says Voucher.
        assertTrue(shown.contains("PAYMENT\n1 Vouchers\n700.00\nRECEIPT\n1 Vouchers\n300.00\n"));

        // "Last Month" of each card's period menu shows last month alone
        String lastMonth = new DateSetter().getStringDate(lastMonth(), "MM-yyyy");
        // Each menu is opened on its own card before pick, so each card's period is set
        // separately.
        tap(view(home, R.id.layout_pos, R.id.btn_menu));
        pick(1004);
        tap(view(home, R.id.layout_ledgers, R.id.btn_menu));
        pick(1004);
        shown = screen(home, TALL);
        // The vouchers card's heading now starts at the 1st of last month.
        assertTrue(shown.contains("Vouchers\n01-" + lastMonth + " - "));
        // Only last month's 800 sale counts, and the current purchase drops out.
        assertTrue(shown.contains("SALE\n1 Voucher\n800.00\nPURCHASE\n0 Voucher\n0.00\n"));
        assertTrue(shown.contains("PAYMENT\n0 Vouchers\n0.00\nRECEIPT\n1 Vouchers\n300.00\n"));
        // Picking 1001 on the vouchers card brings back the current sale of 1200.50.
        tap(view(home, R.id.layout_pos, R.id.btn_menu));
        pick(1001);
        assertTrue(screen(home, TALL).contains("SALE\n1 Voucher\n1200.50\n"));

        // the accounts card's Day Book button opens the Day Book, as the vouchers card's does
        tap(view(home, R.id.layout_ledgers, R.id.btn_daybook));
        // The Day Book lists inventory and account vouchers together, one type per line.
        assertTrue(AppLaunch.shown(home) instanceof Dbord__DayBook);
        assertTrue(screen(home, TALL).contains("PURCHASE\n1 Voucher\n500.00\n"));
        assertTrue(screen(home, TALL).contains("PAYMENT\n1 Voucher\n700.00\n"));
        // Each back returns to the home, so the next card lookup finds its view.
        back(home);

        // Row 0 of the accounts card opens the payments list. Rows 0 and 3 of the vouchers card
        // open SaleDboard and PRDboard.
        tapRow(home, (ListView) view(home, R.id.layout_ledgers, R.id.list_view), 0);
        assertTrue(AppLaunch.shown(home) instanceof PaymentAll);
        back(home);

        tapRow(home, (ListView) view(home, R.id.layout_pos, R.id.list_view), 0);
        assertTrue(AppLaunch.shown(home) instanceof SaleDboard);
        back(home);
        tapRow(home, (ListView) view(home, R.id.layout_pos, R.id.list_view), 3);
        assertTrue(AppLaunch.shown(home) instanceof PRDboard);
        back(home);
        tap(view(home, R.id.layout_item, R.id.btn_view_items));
        assertTrue(AppLaunch.shown(home) instanceof Inventory_List);
        back(home);
        tap(view(home, R.id.layout_item, R.id.btn_stock_analysis));
        assertTrue(AppLaunch.shown(home) instanceof InvDboard);
    }

    @Test
    public void whenTheDataServiceCannotAnswerTheCardsKeepTheFiguresLastStored() {
        String db = PeasxScreens.company(6602);
        DataService.exec(db, "INSERT INTO VIEW_INVENTORY (ID, NAME, CLOSING_STOCK, SELLING_PRICE) VALUES (1, 'RICE', 3, 10.0)");
        DataService.exec(db, "INSERT INTO VIEW_LEDGER_LIST (ID, LEDGER_NAME, LEDGER_GROUP, DEBIT, CREDIT) VALUES (1, 'CASH', 16, 1500.0, 0.0)");
        // The first opening reads both tables and shows their figures.
        PeasxScreens.home();

        // With both tables dropped, the queries behind the item and accounts cards cannot run.
        DataService.exec(db, "DROP TABLE VIEW_INVENTORY");
        DataService.exec(db, "DROP TABLE VIEW_LEDGER_LIST");
        String shown = screen(PeasxScreens.home(), TALL);
        // 3 x 10.00 = 30.00 and 1,500.00 Dr match the first opening's figures, since the database
        // can no longer supply them.
        assertTrue(shown.contains("Total Items\n1\nClosing Value\n30.00\n"));
        assertTrue(shown.contains("Cash in Hand\n1,500.00 Dr\n"));
    }
}
