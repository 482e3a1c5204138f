/*
 * Turns a server JSON response into InvStockIO objects with JParser, either as a list or as a
 * single model. Each getter parses the stored string again. When the success value is not above
 * zero, the getter returns the starting empty list or blank InvStockIO instead.
 */
package com.evdarex.peasx.inventory.db;

import com.peasx.app.droidglobal.http.query.JParser;
import com.evdarex.peasx.models.inv.InvStockIO;

import java.util.ArrayList;

public class J_Inventory_IO {
    ArrayList<InvStockIO> list = new ArrayList<>();
    InvStockIO inventory = new InvStockIO();

    String jsonResponse;

    public J_Inventory_IO( String jsonResponse ){
        this.jsonResponse = jsonResponse;
    }

    public ArrayList<InvStockIO> getList(){

        JParser<InvStockIO> parser = new JParser<>( InvStockIO.class )
                .setString( jsonResponse );

        if ( parser.getIntSuccess() > 0 ){
            list = parser.getList();
        }
        return list;
    }


    public InvStockIO getInventory(){

        JParser<InvStockIO> parser = new JParser<>( InvStockIO.class )
                .setString( jsonResponse );

        if ( parser.getIntSuccess() > 0 ){
            inventory = parser.getModel();
        }
        return inventory;
    }

}
