/*
 * Turns a server response string into InvVoucher line items, either a list or one model, through
 * JParser. Each call parses the stored text again and returns an empty list or a new empty item
 * when the response does not report success, so neither method returns null.
 */
package com.evdarex.peasx.pos.db;

import com.peasx.app.droidglobal.http.query.JParser;
import com.evdarex.peasx.models.pos.InvVoucher;

import java.util.ArrayList;

public class J_Voucher
{


    InvVoucher vch = new InvVoucher();
    ArrayList<InvVoucher> itemList = new ArrayList<>();

    public J_Voucher(String jsonString) {
        this.jsonString = jsonString;
    }

    /**
     * Set by the constructor, which runs after this initializer and so overrides the empty string.
     */
    String jsonString = "";

    public ArrayList<InvVoucher> getList(){
        itemList = new ArrayList<>();
        JParser parser = new JParser(InvVoucher.class);
        parser.setString(jsonString);
        if(parser.getIntSuccess() > 0){
            itemList = parser.getList();
        }
        return itemList;
    }

    public InvVoucher getModel(){
        vch = new InvVoucher();
        JParser parser = new JParser(InvVoucher.class);
        parser.setString(jsonString);
        if(parser.getIntSuccess() > 0){
            vch = (InvVoucher) parser.getModel();
        }
        return vch;
    }


}
