/*
 * Checks J_VchMaster's parsing straight from JSON strings: a successful reply's CONTENTS array
 * becomes one invoice per element, and a reply with SUCCESS 0 gives none.
 */
package com.evdarex.peasx.pos.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdarex.peasx.models.pos.InvVoucherMaster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class J_VchMasterTest {

    @Test
    public void turnsARepliesRowsIntoInvoicesAndAFailedReplyIntoNone() {
        // The second row has no LONGDATE and an integer total, which still reads as 80.0.
        String reply = "{\"SUCCESS\":1,\"CONTENTS\":[{\"ID\":4,\"LEDGER_NAME\":\"Ravi Stores\",\"GRAND_TOTAL\":1250.5,"
                + "\"LONGDATE\":1700000000000},{\"ID\":5,\"LEDGER_NAME\":\"Cash\",\"GRAND_TOTAL\":80}]}";
        ArrayList<InvVoucherMaster> list = new J_VchMaster(reply).getList();
        assertEquals(2, list.size());
        assertEquals(4, list.get(0).getId());
        assertEquals("Ravi Stores", list.get(0).getLedgerName());
        assertEquals(1250.5, list.get(0).getGrandTotal(), 0.001);
        assertEquals(80, list.get(1).getGrandTotal(), 0.001);

        // Its CONTENTS holds an ID of 9, yet the model's id stays 0 because SUCCESS is 0.
        String failed = "{\"SUCCESS\":0,\"CONTENTS\":{\"ID\":9}}";
        assertTrue(new J_VchMaster(failed).getList().isEmpty());
        assertEquals(0, new J_VchMaster(failed).getModel().getId());
    }
}
