/*
 * Runs the invoice loaders against the DataService database and parses their JSON replies with
 * J_VchMaster. The setup makes a company current and seeds twelve sales, S-1 to S-12, one a day
 * ending at the fixed NOW, with grand totals of 100 times their number. Each loader reports
 * through a callback that fills an AtomicReference. The test reads it only after
 * AppLaunch.settle().
 */
package com.evdarex.peasx.pos.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdarex.peasx.models.pos.InvVoucherMaster;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import px.peasx.AppLaunch;
import px.peasx.global.models.AppCompany;
import px.peasx.global.models.AppStatic;
import standins.DataService;
import standins.StandIns;

/** The invoice loaders through the ERP data service stand-in and J_VchMaster. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceLoadersTest {

    private static final long DAY = 86_400_000L;
    /**
     * A fixed instant keeps the seeded dates and queried ranges the same on every run.
     */
    private static final long NOW = 1_720_000_000_000L;

    @Before
    public void twelveSalesOneADay() {
        StandIns.start();
        AppCompany company = new AppCompany();
        company.setSlNo(9101);
        AppStatic.setCompany(company);
        String db = AppStatic.getDbName();
        DataService.create(db, "peasx");
        for (long i = 1; i <= 12; i++) {
            // S-i is dated 12 - i days before NOW, so S-12 is the newest, with grand total 100 *
            // i.
            DataService.exec(db, "INSERT INTO VIEW_SALE_MASTER (ID, VOUCHER_NO, LONGDATE, GRAND_TOTAL)"
                    + " VALUES (?, ?, ?, ?)", i, "S-" + i, NOW - (12 - i) * DAY, 100.0 * i);
        }
    }

    @Test
    public void theSumOfADurationIsOneRow() {
        InvMasterSumLoader loader = new InvMasterSumLoader(RuntimeEnvironment.getApplication());
        loader.setViewName("VIEW_SALE_MASTER");
        AtomicReference<String> reply = new AtomicReference<>();
        // the last three days: S-10, S-11, S-12
        loader.byDate(NOW - 2 * DAY, NOW, reply::set);
        AppLaunch.settle();

        // The three rows come back summed into one: 1000 + 1100 + 1200 = 3300.
        InvVoucherMaster sum = new J_VchMaster(reply.get()).getModel();
        assertEquals(3, sum.getInvoiceCount());
        assertEquals(3300.0, sum.getGrandTotal(), 0.001);
    }

    @Test
    public void pagesComeTenAtATimeNewestFirst() {
        // Page 1 holds the ten newest, S-12 down to S-3, and page 2 the remaining two.
        ArrayList<InvVoucherMaster> first = page(1);
        assertEquals(10, first.size());
        assertEquals("S-12", first.get(0).getVoucherNo());
        assertEquals("S-3", first.get(9).getVoucherNo());

        ArrayList<InvVoucherMaster> second = page(2);
        assertEquals(2, second.size());
        assertEquals("S-2", second.get(0).getVoucherNo());
        assertEquals("S-1", second.get(1).getVoucherNo());
    }

    @Test
    public void aQueryTheServiceCannotRunGivesNoInvoices() {
        InvMasterLoader loader = new InvMasterLoader(RuntimeEnvironment.getApplication());
        // A view that does not exist makes the query fail.
        loader.setViewName("NO_SUCH_VIEW");
        AtomicReference<String> reply = new AtomicReference<>();
        loader.all(reply::set);
        AppLaunch.settle();

        // The failed reply carries SUCCESS 0. The parser then gives an empty list and a model
        // whose id is 0.
        assertTrue(reply.get().contains("\"SUCCESS\":0"));
        assertTrue(new J_VchMaster(reply.get()).getList().isEmpty());
        assertEquals(0, new J_VchMaster(reply.get()).getModel().getId());
    }

    private static ArrayList<InvVoucherMaster> page(int page) {
        // setPage returns the loader, so it chains onto the constructor.
        InvMasterLoader loader = new InvMasterLoader(RuntimeEnvironment.getApplication()).setPage(page);
        loader.setViewName("VIEW_SALE_MASTER");
        AtomicReference<String> reply = new AtomicReference<>();
        loader.all(reply::set);
        AppLaunch.settle();
        return new J_VchMaster(reply.get()).getList();
    }
}
