/*
 * Wraps one JSON response string and parses it into voucher master models through JParser, either
 * as a list or as a single model. Each getter parses the stored string again and overwrites its
 * field. A response whose success count is not positive yields an empty list or a freshly built
 * model rather than null.
 */
package com.evdarex.tipple.pos.db;

import com.peasx.app.droidglobal.http.query.JParser;
import com.evdarex.peasx.models.pos.InvVoucherMaster;

import java.util.ArrayList;

public class J_VchMaster {

    InvVoucherMaster master = new InvVoucherMaster();
    ArrayList<InvVoucherMaster> vchList = new ArrayList<>();
    String jsonResp;

    public J_VchMaster(String jsonResp) {
        this.jsonResp = jsonResp;
    }


    public ArrayList<InvVoucherMaster> getList() {
        vchList = new ArrayList<>();

        JParser jParser = new JParser(InvVoucherMaster.class).setString(jsonResp);

        if (jParser.getIntSuccess() > 0) {
            vchList = jParser.getList();
        }

        return vchList;
    }


    public InvVoucherMaster getModel() {
        master = new InvVoucherMaster();

        JParser jParser = new JParser(InvVoucherMaster.class).setString(jsonResp);
        if (jParser.getIntSuccess() > 0) {
            master = (InvVoucherMaster) jParser.getModel();

        }

        return master;
    }

}
