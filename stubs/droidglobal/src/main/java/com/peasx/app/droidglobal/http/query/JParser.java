// Small replacement written for this project from its callers (not the original library).
package com.peasx.app.droidglobal.http.query;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Turns a reply envelope {"SUCCESS": n, "CONTENTS": row or [rows]} into models. Each row fills a
 * new T through its public one-argument methods annotated @Column(name = key): a key absent
 * from the row or JSON null leaves the setter uncalled; values are converted to the setter's
 * type (String, double, long, int). getModel() and getList() never return null.
 */
public class JParser<T> {

    private static final String TAG = "JParser";

    private final Class<T> cls;
    private int success = 0;
    private JSONArray rows = new JSONArray();

    public JParser(Class<T> cls) {
        this.cls = cls;
    }

    public JParser<T> setString(String json) {
        success = 0;
        rows = new JSONArray();
        if (json == null) {
            return this;
        }
        try {
            JSONObject envelope = new JSONObject(json);
            success = envelope.optInt("SUCCESS", 0);
            Object contents = envelope.opt("CONTENTS");
            if (contents instanceof JSONArray) {
                rows = (JSONArray) contents;
            } else if (contents instanceof JSONObject) {
                rows.put(contents);
            }
        } catch (Exception e) {
            success = 0;
        }
        return this;
    }

    public int getIntSuccess() {
        return success;
    }

    public T getModel() {
        JSONObject row = rows.optJSONObject(0);
        return fill(row == null ? new JSONObject() : row);
    }

    public ArrayList<T> getList() {
        ArrayList<T> list = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            if (row != null) {
                list.add(fill(row));
            }
        }
        return list;
    }

    private T fill(JSONObject row) {
        T model;
        try {
            model = cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + cls.getName(), e);
        }
        for (Method m : cls.getMethods()) {
            Column column = m.getAnnotation(Column.class);
            if (column == null || m.getParameterTypes().length != 1) {
                continue;
            }
            String key = column.name();
            if (!row.has(key) || row.isNull(key)) {
                continue;
            }
            Object value = convert(row.opt(key), m.getParameterTypes()[0]);
            if (value == null) {
                continue;
            }
            try {
                m.invoke(model, value);
            } catch (ReflectiveOperationException e) {
                Log.w(TAG, "fill " + key + ": " + e);
            }
        }
        return model;
    }

    /** the value as the given type, or null when it cannot be converted */
    private static Object convert(Object value, Class<?> type) {
        try {
            if (type == String.class) {
                return String.valueOf(value);
            }
            if (type == double.class || type == Double.class) {
                return value instanceof Number
                        ? ((Number) value).doubleValue()
                        : Double.parseDouble(value.toString().trim());
            }
            if (type == long.class || type == Long.class) {
                return value instanceof Number
                        ? ((Number) value).longValue()
                        : toNumber(value.toString()).longValue();
            }
            if (type == int.class || type == Integer.class) {
                return value instanceof Number
                        ? ((Number) value).intValue()
                        : toNumber(value.toString()).intValue();
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return type.isInstance(value) ? value : null;
    }

    private static Number toNumber(String s) {
        s = s.trim();
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return Double.parseDouble(s);
        }
    }
}
