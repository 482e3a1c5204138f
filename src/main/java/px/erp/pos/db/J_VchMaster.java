/*
 * Turns one raw JSON reply from the server into voucher master objects, either as a list or as a
 * single model.
 */
package px.erp.pos.db;

import com.peasx.app.droidglobal.http.query.JParser;

import java.util.ArrayList;

import px.erp.models.pos.InvVoucherMaster;

public class J_VchMaster {


    InvVoucherMaster master = new InvVoucherMaster();
    ArrayList<InvVoucherMaster> vchList = new ArrayList<>();
    String jsonResp;

    public J_VchMaster(String jsonResp) {
        this.jsonResp = jsonResp;
    }

    /**
     * Parses the stored reply again on every call. When the reply reports no success it returns a
     * new empty list instead of the previous result.
     */
    public ArrayList<InvVoucherMaster> getList() {

        vchList = new ArrayList<>();
        JParser<InvVoucherMaster> jParser = new JParser<>(InvVoucherMaster.class).setString(jsonResp);
        if (jParser.getIntSuccess() > 0) {
            vchList = jParser.getList();
        }

        return vchList;
    }

    public InvVoucherMaster getModel() {
        master = new InvVoucherMaster();
        JParser<InvVoucherMaster> jParser = new JParser<>(InvVoucherMaster.class).setString(jsonResp);
        if (jParser.getIntSuccess() > 0) {
            master = jParser.getModel();
        }
        return master;
    }
}
