/*
 * Counts invoice masters of one voucher group on the server: loadCount sends a single-row COUNT
 * query over HTTP, and the caller hands the response text given to its callback to getCount to
 * turn into an int.
 */
package com.evdarex.peasx.pos.db;

import android.content.Context;
import android.util.Log;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.JSONParser;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import org.json.JSONException;
import org.json.JSONObject;

import px.peasx.global.models.AppStatic;

public class InvMasterCount
{
    Context context;


    public InvMasterCount(Context context) {
        this.context = context;

    }

    /**
     * The result is delivered only through callback; the count arrives as the INVOICE_COUNT column
     * of a single row, as requested from the get_row endpoint.
     */
    public void loadCount(String vchGroup, PostCallback callback){
        DerbyQuery query = new DerbyQuery("VIEW_INV_VOUCHER_MASTER");
        query.setDb(AppStatic.getDbName());
        query.select("COUNT(ID) AS INVOICE_COUNT");
        query.filter("VCH_GROUP = ?", new Object[]{vchGroup});



        new HttpPost(context).setUrl("http://pos-server.example:8080/crm/derby/v01/req/get_row") .setParams(query.getParam()) .getResponse(callback);
    }

    /**
     * Returns 0 when the server reports no success, when INVOICE_COUNT is an empty string, or when
     * the JSON cannot be read, so a 0 alone does not tell an empty group from a failed request.
     */
    public int getCount(String response){
        int cnt = 0;
        try{
            JSONParser parser = new JSONParser(response);
            parser.parse();
            if(parser.getIntSuccess() > 0){
                JSONObject object = parser.getContent();
                String count = object.getString("INVOICE_COUNT");
                if(!count.isEmpty()){
                    cnt = Integer.parseInt(count);
                }
            }
        }catch (JSONException e){
            // A JSON error is only logged, and the method goes on to return the starting value of
            // 0.
            Log.d("ERROR", e.toString());
        }
        return cnt;
    }

}
