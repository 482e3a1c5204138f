// Small replacement written for this project from its callers (not the original library).
package com.peasx.app.droidglobal.http.query;

/**
 * MySQL SELECT builder: paging is LIMIT n [OFFSET o].
 */
public class MySQLQuery extends SqlQuery<MySQLQuery> {

    public MySQLQuery(String table) {
        super(table);
    }

    @Override
    protected String paging() {
        if (limit <= 0) {
            return "";
        }
        return " LIMIT " + limit + (offset > 0 ? " OFFSET " + offset : "");
    }
}
