/*
 * Turns a JSON response into Ledgers objects through JParser, returning either the list or a
 * single ledger. When the response's success count is not positive, it returns the stored empty
 * defaults.
 */
package px.acv3.ledgers.db;

import com.peasx.app.droidglobal.http.query.JParser;

import java.util.ArrayList;

import px.acv2.models.acc.Ledgers;

public class J_Ledger {

    ArrayList<Ledgers> list = new ArrayList<>();
    String jsonResponse;
    Ledgers inventory = new Ledgers();

    public J_Ledger(String jsonResp) {
        this.jsonResponse = jsonResp;
    }

    public ArrayList<Ledgers> getList() {
        JParser jParser = new JParser<>(Ledgers.class).setString(jsonResponse);
        if (jParser.getIntSuccess() > 0) {
            // Replaced on each successful call; if parsing fails, the earlier value is returned
            // unchanged.
            list = jParser.getList();
        }
        return list;
    }

    public Ledgers getLedger() {
        JParser jParser = new JParser<>(Ledgers.class).setString(jsonResponse);
        if (jParser.getIntSuccess() > 0) {
            inventory = (Ledgers) jParser.getModel();
        }
        return inventory;
    }
}
