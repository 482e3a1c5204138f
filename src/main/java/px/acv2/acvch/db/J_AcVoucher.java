/*
 * Wraps one server response string and parses it on demand with JParser, into either a single
 * AcVoucher or a list of them.
 */
package px.acv2.acvch.db;

import com.peasx.app.droidglobal.http.query.JParser;

import java.util.ArrayList;

import px.acv2.models.acc.AcVoucher;

public class J_AcVoucher {

    String jsonResp;
    AcVoucher acVoucher = new AcVoucher();
    ArrayList<AcVoucher> acVouchers = new ArrayList<>();

    public J_AcVoucher(String jsonResp) {
        this.jsonResp = jsonResp;
    }

    public AcVoucher getAcVoucher() {
        JParser<AcVoucher> jParser = new JParser<>(AcVoucher.class).setString(jsonResp);
        // When the success flag is not positive, the default empty AcVoucher is returned;
        // getAcVouchers likewise returns its empty list.
        if (jParser.getIntSuccess() > 0) {
            acVoucher = jParser.getModel();
        }
        return acVoucher;
    }

    public ArrayList<AcVoucher> getAcVouchers() {
        JParser<AcVoucher> jParser = new JParser<>(AcVoucher.class).setString(jsonResp);
        if (jParser.getIntSuccess() > 0) {
            acVouchers = jParser.getList();
        }
        return acVouchers;
    }
}
