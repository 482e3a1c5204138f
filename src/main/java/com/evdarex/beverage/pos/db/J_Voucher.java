/*
 * Parses a stored JSON string into InvVoucher objects with JParser, as a list or as one model.
 * Each call builds a fresh parser and overwrites its field, so calls do not depend on each other.
 */
package com.evdarex.beverage.pos.db;

import com.peasx.app.droidglobal.http.query.JParser;
import com.evdarex.beverage.models.pos.InvVoucher;

import java.util.ArrayList;

public class J_Voucher {


    String jsonString;
    InvVoucher vch = new InvVoucher();
    ArrayList<InvVoucher> itemList = new ArrayList<>();

    public J_Voucher(String jsonString) {
        this.jsonString = jsonString;
    }


    public ArrayList<InvVoucher> getList() {
        itemList = new ArrayList<>();
        JParser<InvVoucher> parser = new JParser<>(InvVoucher.class).setString(jsonString);
        // If the response does not report success, the result is the empty list made just above.
        if (parser.getIntSuccess() > 0) {
            itemList = parser.getList();
        }
        return itemList;
    }

    public InvVoucher getModel() {
        vch = new InvVoucher();
        JParser<InvVoucher> parser = new JParser<>(InvVoucher.class).setString(jsonString);
        // On failure the blank InvVoucher created above is returned, never null.
        if (parser.getIntSuccess() > 0) {
            vch = parser.getModel();
        }
        return vch;
    }

}
