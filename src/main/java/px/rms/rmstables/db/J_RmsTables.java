/*
 * Parses a response string into RMSTable rows via JParser; when the success count is not positive,
 * it returns this instance's earlier list, initially empty.
 */
package px.rms.rmstables.db;

import com.peasx.app.droidglobal.http.query.JParser;

import java.util.ArrayList;

import px.rms.data.models.RMSTable;

public class J_RmsTables {

    ArrayList<RMSTable> tableList = new ArrayList<>();

    public ArrayList<RMSTable> getTableList(String s) {
        JParser<RMSTable> rmsTableJParser = new JParser<>(RMSTable.class).setString(s);
        if (0 < rmsTableJParser.getIntSuccess()) {
            tableList = rmsTableJParser.getList();
        }
        return tableList;
    }
}
