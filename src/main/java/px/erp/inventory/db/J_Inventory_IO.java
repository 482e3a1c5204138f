/*
 * Turns a stored JSON response into InvStockIO data through JParser, as a list or a single model,
 * parsing again on each call. A response whose success flag is not positive yields the default
 * empty list or a blank InvStockIO.
 */
package px.erp.inventory.db;

import com.peasx.app.droidglobal.http.query.JParser;

import java.util.ArrayList;

import px.erp.models.inv.InvStockIO;

public class J_Inventory_IO {
    ArrayList<InvStockIO> list = new ArrayList<>();
    InvStockIO inventory = new InvStockIO();

    String jsonResponse;

    public J_Inventory_IO(String jsonResponse) {
        this.jsonResponse = jsonResponse;
    }

    public ArrayList<InvStockIO> getList() {
        JParser jParser = new JParser(InvStockIO.class).setString(jsonResponse);
        if (jParser.getIntSuccess() > 0) list = jParser.getList();
        return list;
    }

    public InvStockIO getInventory() {
        JParser jParser = new JParser(InvStockIO.class).setString(jsonResponse);
        if (jParser.getIntSuccess() > 0) inventory = (InvStockIO) jParser.getModel();
        return inventory;
    }


}
