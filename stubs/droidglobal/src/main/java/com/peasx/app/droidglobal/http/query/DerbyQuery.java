// Small replacement written for this project from its callers (not the original library).
package com.peasx.app.droidglobal.http.query;

/**
 * Apache Derby SELECT builder: paging is OFFSET n ROWS / FETCH NEXT n ROWS ONLY.
 */
public class DerbyQuery extends SqlQuery<DerbyQuery> {

    public DerbyQuery(String table) {
        super(table);
    }

    @Override
    protected String paging() {
        String s = "";
        if (offset >= 0) {
            s += " OFFSET " + offset + " ROWS";
        }
        if (limit > 0) {
            s += " FETCH NEXT " + limit + " ROWS ONLY";
        }
        return s;
    }
}
