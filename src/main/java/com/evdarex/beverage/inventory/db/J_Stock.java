/*
 * Parses one InvStock from a JSON response with JParser. If the success flag is not positive,
 * getInvStock returns the blank InvStock created with this object.
 */
package com.evdarex.beverage.inventory.db;

import com.peasx.app.droidglobal.http.query.JParser;
import com.evdarex.beverage.models.itms.InvStock;

public class J_Stock {

    String httpResponse;
    InvStock invStock = new InvStock();

    public J_Stock(String httpResponse){
        this.httpResponse = httpResponse;
    }

    public InvStock getInvStock(){

        JParser parser = new JParser<InvStock>(InvStock.class)
                .setString(httpResponse);

        if(parser.getIntSuccess() > 0){
            invStock = (InvStock) parser.getModel();
        }
        return invStock;
    }
}
