/*
 * Robolectric tests of the lite home screen. Each test seeds a new company database through
 * LiteScreens and DataService, opens the home activity and reads its visible text with screen. It
 * then taps rows or menu entries and checks where they lead. The first test checks the stock and
 * voucher cards, switches the voucher card to last month and opens the purchase report from its
 * row. The second checks the zero-filled voucher card of an empty company, and which rows open a
 * report and which leave the home in place.
 */
package com.evdarex.tipple.dasbord.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static px.peasx.Screens.DAY;
import static px.peasx.Screens.date;
import static px.peasx.Screens.screen;
import static px.peasx.Screens.tapRow;
import static px.peasx.Screens.view;

import android.app.Activity;
import android.widget.ListView;

import com.evdarex.LiteScreens;
import com.evdarex.tipple.R;
import com.evdarex.tipple.pos.rpts.p.PDatewise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import px.peasx.AppLaunch;
import px.peasx.Screens;
import px.peasx.global.utils.Duration;
import px.peasx.home.ui.TippleLite;
import standins.DataService;

@RunWith(RobolectricTestRunner.class)
public class TippleHomeTest {

    @Test
    public void theHomeShowsItsCardsAndLastMonthsPurchasesOpenFromTheirRow() {
        String db = LiteScreens.company(8401, "tipple-lite");
        LiteScreens.item(db, 1, "ROYAL STAG", 1, "Whisky", 1, "Premium", 27, 900, 1000.5);
        LiteScreens.item(db, 2, "OLD MONK", 2, "Rum", 2, "Regular", 12, 450, 500);
        // a second batch of OLD MONK (item 102) is the same item
        DataService.exec(db, "INSERT INTO VIEW_INVENTORY (ID, INV_ID, CLOSING_STOCK, CLOSING_VALUE) VALUES (3, 102, 6, 250)");
        // getLastMonth gives a pair whose first and second entries the assertions format as the
        // start and end of the range.
        long[] lastMonth = Duration.getLastMonth();
        // Dated now, so this sale counts on the default card but drops out once the card switches
        // to last month; the card expects 1200.00 for it, the 1000 and 200 given here added
        // together.
        LiteScreens.invoice(db, 1, "SALE", "S-1", System.currentTimeMillis(), "WALK IN", 1000, 200);
        // One DAY past the start of last month, so this purchase falls inside last month's range.
        LiteScreens.invoice(db, 2, "PURCHASE", "P-1", lastMonth[0] + DAY, "DISTILLERS", 5000, 0);

        Activity home = LiteScreens.home(TippleLite.class);
        assertEquals("PEASx Home", Screens.title(home));
        String shown = screen(home);
        // 2 items, closing value 1000.50 + 500 + 250 (not the 45 bottles in stock)
        assertTrue(shown, shown.contains("2\n1750.50\nItems\nStock\n"));
        assertTrue(shown, shown.contains("SALE\n1 Invoice\n1200.00\n"));

        Screens.tap(view(home, R.id.layout_pos, R.id.btn_menu));
        // The assertions that follow expect the voucher card to show last month's range once this
        // entry is picked.
        Screens.pick(1004);
        shown = screen(home);
        assertTrue(shown, shown.contains(date(lastMonth[0]) + " - " + date(lastMonth[1]) + "\nPURCHASE\n1 Invoice\n5000.00\n"));
        // Only the purchase lies in that range, so no SALE row may remain.
        assertFalse(shown, shown.contains("SALE\n"));

        // Row 0 of the switched card is now the purchase row, and its report carries the card's
        // period into its From and To line.
        tapRow(home, (ListView) view(home, R.id.layout_pos, R.id.list_view), 0);
        assertTrue(AppLaunch.shown(home) instanceof PDatewise);
        assertEquals("PURCHASE", Screens.title(home));
        shown = screen(home);
        assertTrue(shown, shown.contains("From " + date(lastMonth[0]) + " To " + date(lastMonth[1]) + "\n5000.00\n"));
        assertTrue(shown, shown.contains("PURCHASE | P-1\nDISTILLERS\n5000.00"));
    }

    @Test
    public void withNoVouchersTheSaleRowStillOpensTheSalesAndAReturnRowNothing() {
        // No vouchers at all, yet all four voucher rows are still listed, each with zero invoices
        // and 0.00.
        LiteScreens.company(8402, "tipple-lite");
        Activity home = LiteScreens.home(TippleLite.class);
        String shown = screen(home);
        assertTrue(shown, shown.contains("SALE\n0 Invoice\n0.00\nPURCHASE\n0 Invoice\n0.00\n"
                + "SALE RETURN\n0 Invoice\n0.00\nPURCHASE RETURN\n0 Invoice\n0.00"));

        tapRow(home, (ListView) view(home, R.id.layout_pos, R.id.list_view), 0);
        assertEquals("SALES", Screens.title(home));
        shown = screen(home);
        // The sales report opened from the empty card starts its range on today's date.
        assertTrue(shown, shown.contains("From " + date(System.currentTimeMillis()) + " To "));
        assertTrue(shown, shown.contains("\n0.00\nMore"));
        Screens.back(home);
        // Row 2, the sale-return row in the order checked above, leaves the home dashboard shown.
        tapRow(home, (ListView) view(home, R.id.layout_pos, R.id.list_view), 2);
        assertTrue(AppLaunch.shown(home) instanceof DBord_Home);
    }
}
