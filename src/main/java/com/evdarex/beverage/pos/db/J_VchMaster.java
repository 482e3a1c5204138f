/*
 * Turns a JSON response string into voucher master objects through JParser, either as a list or as
 * a single model. Each getter parses the stored string again and replaces its field, so the fields
 * hold only the latest result.
 */
package com.evdarex.beverage.pos.db;

import com.peasx.app.droidglobal.http.query.JParser;
import com.evdarex.beverage.models.pos.InvVoucherMaster;

import java.util.ArrayList;

public class J_VchMaster {

    String jsonResp;
    InvVoucherMaster master = new InvVoucherMaster();
    ArrayList<InvVoucherMaster> vchList = new ArrayList<>();

    public J_VchMaster(String jsonResp) {
        this.jsonResp = jsonResp;
    }

    public ArrayList<InvVoucherMaster> getList() {
        vchList = new ArrayList<>();
        JParser<InvVoucherMaster> parser = new JParser<>(InvVoucherMaster.class).setString(jsonResp);
        // When the response does not report success, the empty list made above is returned instead
        // of null.
        if (parser.getIntSuccess() > 0) {
            vchList = parser.getList();
        }
        return vchList;
    }

    public InvVoucherMaster getModel() {
        master = new InvVoucherMaster();
        JParser<InvVoucherMaster> parser = new JParser<>(InvVoucherMaster.class).setString(jsonResp);
        // Without success, the caller gets a blank InvVoucherMaster rather than null.
        if (parser.getIntSuccess() > 0) {
            master = parser.getModel();
        }
        return master;
    }

}
