/*
 * Reads a reply string of the shape {SUCCESS, CONTENTS}, whether it came from the server or from
 * FSPost on failure. parse must run before the getters. Until then, or if the text is not valid
 * JSON, json stays empty and every getter returns its default. Each getter catches JSON errors and
 * falls back to 0, an empty object, an empty array or an empty string.
 */
package px.peasx.global.fire;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FSResponse {
    JSONObject json = new JSONObject();

    String resp = "";

    public FSResponse(String res) {
        resp = res;
    }

    public FSResponse parse() {
        try {
            json = new JSONObject(resp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * For example, {"SUCCESS":2} gives 2 and isSuccess true, while a missing key gives 0.
     */
    public int getSuccess() {
        // = 0 : failed
        // >=1 : success
        int stat = 0;

        if (json.has("SUCCESS")) {
            try {
                stat = json.getInt("SUCCESS");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return stat;
    }

    public boolean isSuccess() {
        return getSuccess() > 0;
    }

    public JSONObject getData() {
        JSONObject jData = new JSONObject();

        if (json.has("CONTENTS")) {
            try {
                jData = json.getJSONObject("CONTENTS");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jData;
    }

    /**
     * Use when CONTENTS is an array. If CONTENTS is an object, this returns an empty array, and
     * getData behaves the reverse way.
     */
    public JSONArray getArrData() {
        JSONArray jData = new JSONArray();

        if (json.has("CONTENTS")) {
            try {
                jData = json.getJSONArray("CONTENTS");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jData;
    }

    /**
     * Reads id from the CONTENTS object, e.g. {"SUCCESS":1,"CONTENTS":{"id":"x7"}} gives "x7"; a
     * missing id or an array CONTENTS gives "".
     */
    public String getFsId() {
        String id = "";
        JSONObject data = getData();
        if (data.has("id")) {
            try {
                id = data.getString("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return id;
    }
}
