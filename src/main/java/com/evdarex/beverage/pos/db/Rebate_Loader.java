/*
 * Fetches the rebate row tied to one voucher master and turns the server's JSON reply into a
 * Rebate. load posts the query to get_row and passes the raw response to the callback, and
 * getRebate can then parse that string into a model.
 */
package com.evdarex.beverage.pos.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;
import com.peasx.app.droidglobal.http.query.JParser;
import com.evdarex.beverage.models.pos.Rebate;

import px.peasx.global.models.AppStatic;

public class Rebate_Loader {

    Context context;
    DerbyQuery query;
    Rebate rebate;

    public Rebate_Loader(Context c) {
        context = c;
    }

    public void load(long vch_id, PostCallback cb) {

        // The voucher id is matched against MASTER_ID, and get_row yields at most one row.
        query = new DerbyQuery("INV_VOUCHER_REBATE")
                .setDb(AppStatic.getDbName())
                .selectAll()
                .where("MASTER_ID = " + vch_id);
        new HttpPost(context).setUrl("http://pos-server.example:8080/crm/derby/v01/req/get_row").setParams(query.getParam())
                .getResponse(cb);

    }

    public Rebate getRebate(String response) {

        // Starts from a blank Rebate, so an unsuccessful response returns an empty object, not
        // null. The result is also kept in the rebate field.
        rebate = new Rebate();

        JParser<Rebate> parser = new JParser<>(Rebate.class).setString(response);
        if (parser.getIntSuccess() > 0) {
            rebate = parser.getModel();
        }

        return rebate;
    }

}
