/*
 * Parses a server JSON response into one InvStock with JParser, returning the starting blank
 * InvStock when the response's success value is not above zero.
 */
package com.evdarex.peasx.inventory.db;

import com.peasx.app.droidglobal.http.query.JParser;
import com.evdarex.peasx.models.inv.InvStock;

public class J_Stock {
    InvStock invStock = new InvStock();
    String httpResponse;

    public J_Stock( String httpResponse ){
        this.httpResponse = httpResponse;
    }


    public InvStock getInvStock(){

        JParser<InvStock> parser = new JParser<>( InvStock.class )
                .setString( httpResponse );

        if ( parser.getIntSuccess() > 0 ){
            invStock = parser.getModel();
        }
        return invStock;
    }

}
