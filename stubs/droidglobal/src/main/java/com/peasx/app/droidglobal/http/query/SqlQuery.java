// Small replacement written for this project from its callers (not the original library).
package com.peasx.app.droidglobal.http.query;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared builder of DerbyQuery and MySQLQuery. Every setter changes this query and returns it.
 * getParam() gives the form fields "db", "sql" (with ? placeholders) and "params" (a JSON
 * array of the bound values in order). filter() and where() both set the one WHERE condition;
 * the last call wins. The condition text goes into the SQL verbatim.
 */
public abstract class SqlQuery<Q extends SqlQuery<Q>> {

    private final String table;
    private String db = "";
    private String columns = "*";
    private String condition = "";
    private final List<Object> values = new ArrayList<>();
    private String groupBy = "";
    private String orderColumn = "";
    private boolean ascending = true;
    protected int limit = -1;
    protected int offset = -1;

    protected SqlQuery(String table) {
        this.table = table;
    }

    @SuppressWarnings("unchecked")
    private Q self() {
        return (Q) this;
    }

    public Q setDb(String db) {
        this.db = db == null ? "" : db;
        return self();
    }

    public Q selectAll() {
        this.columns = "*";
        return self();
    }

    public Q select(String columns) {
        this.columns = columns == null || columns.trim().isEmpty() ? "*" : columns;
        return self();
    }

    /** where text with ? placeholders, and the values bound to them in order */
    public Q filter(String where, Object[] vals) {
        this.condition = where == null ? "" : where;
        values.clear();
        if (vals != null) {
            values.addAll(Arrays.asList(vals));
        }
        return self();
    }

    /** a raw condition; values are already written into the text */
    public Q where(String rawCondition) {
        return filter(rawCondition, null);
    }

    /** column = ?, with value bound as a parameter */
    public Q where(String column, Object value) {
        return filter(column + " = ?", new Object[]{value});
    }

    public Q groupBy(String columns) {
        this.groupBy = columns == null ? "" : columns;
        return self();
    }

    public Q orderBy(String column, boolean asc) {
        this.orderColumn = column == null ? "" : column;
        this.ascending = asc;
        return self();
    }

    public Q limit(int n) {
        this.limit = n;
        return self();
    }

    public Q offset(int n) {
        this.offset = n;
        return self();
    }

    public Map<String, String> getParam() {
        Map<String, String> param = new LinkedHashMap<>();
        param.put("db", db);
        param.put("sql", getSql());
        param.put("params", getValues().toString());
        return param;
    }

    String getSql() {
        StringBuilder sql = new StringBuilder("SELECT ").append(columns)
                .append(" FROM ").append(table);
        if (!condition.trim().isEmpty()) {
            sql.append(" WHERE ").append(condition);
        }
        if (!groupBy.trim().isEmpty()) {
            sql.append(" GROUP BY ").append(groupBy);
        }
        if (!orderColumn.trim().isEmpty()) {
            sql.append(" ORDER BY ").append(orderColumn).append(ascending ? " ASC" : " DESC");
        }
        sql.append(paging());
        return sql.toString();
    }

    /** the dialect's paging clause, with a leading space, or "" */
    protected abstract String paging();

    private JSONArray getValues() {
        JSONArray array = new JSONArray();
        for (Object v : values) {
            if (v == null) {
                array.put(JSONObject.NULL);
            } else if (v instanceof Number || v instanceof Boolean || v instanceof String) {
                array.put(v);
            } else {
                array.put(String.valueOf(v));
            }
        }
        return array;
    }
}
