/*
 * Turns a stored JSON response into ViewInventory data through JParser, either as a list or as a
 * single model. Each getter parses the string again. When the success flag is not positive, it
 * returns the field's default, an empty list or a blank ViewInventory, instead of the parser's
 * result.
 */
package px.erp.inventory.db;

import com.peasx.app.droidglobal.http.query.JParser;

import java.util.ArrayList;

import px.erp.models.inv.ViewInventory;

public class J_Inventory {
    ArrayList<ViewInventory> list = new ArrayList<>();
    ViewInventory inventory = new ViewInventory();

    String jsonResponse;

    public J_Inventory(String jsonResponse) {
        this.jsonResponse = jsonResponse;
    }

    public ArrayList<ViewInventory> getList() {
        JParser jParser = new JParser(ViewInventory.class).setString(jsonResponse);
        // A success value of 0 or less leaves the empty list in place.
        if (jParser.getIntSuccess() > 0) list = jParser.getList();
        return list;
    }

    public ViewInventory getInventory() {
        JParser jParser = new JParser(ViewInventory.class).setString(jsonResponse);
        if (jParser.getIntSuccess() > 0) inventory = (ViewInventory) jParser.getModel();
        return inventory;
    }


}
