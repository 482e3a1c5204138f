/*
 * Parses a response string into RMSItems via JParser; when the success count is not positive, it
 * returns this instance's earlier list, initially empty.
 */
package px.rms.rmsitems.db;

import com.peasx.app.droidglobal.http.query.JParser;

import java.util.ArrayList;

import px.rms.data.models.RMSItems;

public class J_RmsItems {

    ArrayList<RMSItems> itemList = new ArrayList<>();

    public ArrayList<RMSItems> getItemList(String s) {
        JParser<RMSItems> rmsItemsJParser = new JParser<>(RMSItems.class).setString(s);
        if (0 < rmsItemsJParser.getIntSuccess())
            itemList = rmsItemsJParser.getList();
        return itemList;
    }
}
