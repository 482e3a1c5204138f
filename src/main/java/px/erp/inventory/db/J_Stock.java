/*
 * Parses a stored response into one InvStock via JParser, returning a blank InvStock when the
 * success flag is not positive.
 */
package px.erp.inventory.db;

import com.peasx.app.droidglobal.http.query.JParser;

import px.erp.models.inv.InvStock;

public class J_Stock {

    InvStock invStock = new InvStock();

    String httpResponse;

    public J_Stock(String httpResponse) {
        this.httpResponse = httpResponse;
    }

    public InvStock getInvStock() {

        JParser jParser = new JParser(InvStock.class).setString(httpResponse);

        if (jParser.getIntSuccess() > 0) {
            invStock = (InvStock) jParser.getModel();
        }

        return invStock;
    }
}
