package com.evdarex.beverage.inventory.db;

import com.peasx.app.droidglobal.http.query.JParser;
import com.evdarex.beverage.models.itms.StockIO;

import java.util.ArrayList;

/**
 * Reads a get_all reply of VIEW_STOCK_IO into StockIO rows.
 */
public class J_StockIO {

    JParser<StockIO> parser;

    public J_StockIO(String httpResponse) {
        parser = new JParser<>(StockIO.class).setString(httpResponse);
    }

    /**
     * 0 when the request or the query failed.
     */
    public int getIntSuccess() {
        return parser.getIntSuccess();
    }

    /**
     * The rows; empty when the reply reports no success.
     */
    public ArrayList<StockIO> getList() {
        return parser.getIntSuccess() > 0 ? parser.getList() : new ArrayList<>();
    }
}
