/*
 * Turns a server response string into InvVoucherMaster objects, either a list or one model,
 * through JParser. Each call parses the stored text again and falls back to an empty list or a new
 * empty model when the response does not report success, so callers never receive null from either
 * method.
 */
package com.evdarex.peasx.pos.db;

import com.peasx.app.droidglobal.http.query.JParser;
import com.evdarex.peasx.models.pos.InvVoucherMaster;

import java.util.ArrayList;

public class J_VchMaster
{
    InvVoucherMaster master = new InvVoucherMaster();
    ArrayList<InvVoucherMaster> vchList = new ArrayList<>();

    public J_VchMaster(String jsonResp) {
        this.jsonResp = jsonResp;
    }

    /**
     * Field initializers run before the constructor body, so the constructor's assignment replaces
     * this empty default.
     */
    String jsonResp = "";

    public ArrayList<InvVoucherMaster> getList(){
        vchList = new ArrayList<>();
        JParser parser = new JParser(InvVoucherMaster.class);
        parser.setString(jsonResp);
        if(parser.getIntSuccess() > 0){
            // On success the list comes from the parser as returned; otherwise the new empty list
            // made above is kept.
            vchList = parser.getList();

        }
        return vchList;
    }


    public InvVoucherMaster getModel(){
        master = new InvVoucherMaster();
        JParser parser = new JParser(InvVoucherMaster.class);
        parser.setString(jsonResp);
        if(parser.getIntSuccess() > 0){
            // The cast is needed because getModel on the parser is used here as returning a
            // general object built for InvVoucherMaster.class.
            master = (InvVoucherMaster) parser.getModel();
        }
        return master;
    }


}
