/*
 * Holds a JSON response and turns it into InvVoucher objects through JParser, as a list or a
 * single model. getList and getModel each parse the string afresh. When the success count is zero
 * or below, they return the new empty list or default InvVoucher built at the top of the call.
 */
package com.evdarex.tipple.pos.db;

import com.peasx.app.droidglobal.http.query.JParser;
import com.evdarex.peasx.models.pos.InvVoucher;

import java.util.ArrayList;

public class J_Voucher {

    InvVoucher vch = new InvVoucher();
    ArrayList<InvVoucher> itemList = new ArrayList<>();
    String jsonString;

    public J_Voucher(String jsonString) {
        this.jsonString = jsonString;
    }


    public ArrayList<InvVoucher> getList() {
        itemList = new ArrayList<>();

        JParser jParser = new JParser(InvVoucher.class).setString(jsonString);
        if (jParser.getIntSuccess() > 0) {
            itemList = jParser.getList();
        }

        return itemList;
    }

    public InvVoucher getModel() {
        vch = new InvVoucher();

        JParser jParser = new JParser(InvVoucher.class).setString(jsonString);
        if (jParser.getIntSuccess() > 0) {
            vch = (InvVoucher) jParser.getModel();
        }

        return vch;
    }


}
