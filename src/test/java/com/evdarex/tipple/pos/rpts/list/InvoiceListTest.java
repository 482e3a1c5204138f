/*
 * Robolectric test of the sales report reached from the first voucher row of the lite home. It
 * seeds fifteen sales, three of them ten days old. It checks that the list loads ten rows a page
 * and that More loads the next page. It then checks that choosing a wider period in the
 * PeriodSelector dialog reloads the list from its first page with the new total, and that a scroll
 * pulls in the rest.
 */
package com.evdarex.tipple.pos.rpts.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static px.peasx.Screens.DAY;
import static px.peasx.Screens.date;
import static px.peasx.Screens.screen;
import static px.peasx.Screens.scrollDown;
import static px.peasx.Screens.tapRow;
import static px.peasx.Screens.view;

import android.app.Activity;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.LiteScreens;
import com.evdarex.tipple.R;
import com.evdarex.tipple.pos.rpts.sale.SaleDatewise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import px.peasx.AppLaunch;
import px.peasx.Screens;
import px.peasx.home.ui.TippleLite;

@RunWith(RobolectricTestRunner.class)
public class InvoiceListTest {

    @Test
    public void theSalesOfTheAppPeriodComeTenAPageByMoreOrScrollingWithTheirTotalAndFollowThePeriodDialog() {
        String db = LiteScreens.company(8501, "tipple-lite");
        long now = System.currentTimeMillis();
        // three sales ten days ago, then twelve of today
        for (int i = 1; i <= 15; i++) {
            // Sales 1 to 3 sit ten DAYs back and 4 to 15 today, each worth 100, so today's total
            // is 12 x 100 = 1200.00 and the ten-day total is 15 x 100 = 1500.00.
            LiteScreens.invoice(db, i, "SALE", "S-" + i, i <= 3 ? now - 10 * DAY : now, "WALK IN", 100, 0);
        }
        Activity home = LiteScreens.home(TippleLite.class);
        tapRow(home, (ListView) view(home, R.id.layout_pos, R.id.list_view), 0);
        assertTrue(AppLaunch.shown(home) instanceof SaleDatewise);
        assertEquals("SALES", Screens.title(home));
        RecyclerView list = view(home, R.id.rlist);
        // The first page holds ten of today's twelve sales.
        assertEquals(10, list.getAdapter().getItemCount());
        String shown = screen(home);
        assertTrue(shown, shown.contains("From " + date(now) + " To " + date(now) + "\n1200.00\n"));
        // S-15, the last one inserted, is on the first page.
        assertTrue(shown, shown.contains("SALE | S-15\nWALK IN\n100.00\n"));
        // page 1 fits the window, so nothing scrolls: More asks the next page
        Button more = view(home, R.id.btn_more);
        assertTrue(more.isEnabled());
        Screens.tap(more);
        // The second page adds only the two sales of today that are left, so 10 + 2 = 12.
        assertEquals(12, list.getAdapter().getItemCount());

        Screens.menu(home, R.id.menu_date_range);
        DialogFragment period = (DialogFragment) ((FragmentActivity) home).getSupportFragmentManager()
                .findFragmentByTag("PeriodSelector");
        Screens.pickDate(period.requireView().findViewById(px.peasx.global.R.id.l_dtFrom), now - 10 * DAY);
        Screens.tap(period.requireView().findViewById(px.peasx.global.R.id.btn_proceed));
        // A new period resets the list to a single page of ten rather than adding to the twelve
        // already loaded.
        assertEquals(10, list.getAdapter().getItemCount());
        shown = screen(home);
        assertTrue(shown, shown.contains("From " + date(now - 10 * DAY) + " To " + date(now) + "\n1500.00\n"));
        // the newest ten first, from the first page
        assertTrue(shown, shown.contains("SALE | S-15\nWALK IN\n100.00\n"));
        scrollDown(home, list);
        // The scroll to the end loads the last five of the fifteen, so 10 + 5 = 15.
        assertEquals(15, list.getAdapter().getItemCount());
    }
}
