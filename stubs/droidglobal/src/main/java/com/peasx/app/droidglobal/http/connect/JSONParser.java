// Small replacement written for this project from its callers (not the original library).
package com.peasx.app.droidglobal.http.connect;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads a reply envelope {"SUCCESS": n, "CONTENTS": row}. When CONTENTS is an array its first
 * row is taken. getContent() is never null: a missing or unreadable row gives an empty object.
 */
public class JSONParser {

    private final String json;
    private int success = 0;
    private JSONObject content = new JSONObject();

    public JSONParser(String json) {
        this.json = json;
    }

    public void parse() {
        success = 0;
        content = new JSONObject();
        if (json == null) {
            return;
        }
        try {
            JSONObject envelope = new JSONObject(json);
            success = envelope.optInt("SUCCESS", 0);
            Object contents = envelope.opt("CONTENTS");
            if (contents instanceof JSONObject) {
                content = (JSONObject) contents;
            } else if (contents instanceof JSONArray) {
                JSONObject first = ((JSONArray) contents).optJSONObject(0);
                if (first != null) {
                    content = first;
                }
            }
        } catch (Exception e) {
            success = 0;
        }
    }

    public int getIntSuccess() {
        return success;
    }

    public JSONObject getContent() {
        return content;
    }
}
