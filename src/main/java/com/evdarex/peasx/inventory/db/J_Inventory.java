/*
 * Turns a server JSON response into ViewInventory objects with JParser, either as a list or as a
 * single model. Each getter parses the stored string again. When the response's success value is
 * not above zero, the getter returns the field's starting value: an empty list or a blank
 * ViewInventory.
 */
package com.evdarex.peasx.inventory.db;

import com.peasx.app.droidglobal.http.query.JParser;
import com.evdarex.peasx.models.inv.ViewInventory;

import java.util.ArrayList;

public class J_Inventory {
    ArrayList<ViewInventory> list = new ArrayList<>();
    ViewInventory inventory = new ViewInventory();

    String jsonResponse;

    public J_Inventory( String jsonResponse ){
        this.jsonResponse = jsonResponse;
    }

    public ArrayList<ViewInventory> getList(){

        JParser<ViewInventory> parser = new JParser<>( ViewInventory.class )
                .setString( jsonResponse );

        // Any other success value leaves the list that was created with the object.
        if ( parser.getIntSuccess() > 0 ){
            list = parser.getList();
        }
        return list;
    }


    public ViewInventory getInventory(){

        JParser<ViewInventory> parser = new JParser<>( ViewInventory.class )
                .setString( jsonResponse );

        if ( parser.getIntSuccess() > 0 ){
            inventory = parser.getModel();
        }
        return inventory;
    }

}
