/*
 * Parses a JSON response into ViewInventory objects through JParser, either as a list or as a
 * single model. When the success flag is not positive, each getter returns its preset value: an
 * empty list or a blank ViewInventory.
 */
package com.evdarex.beverage.inventory.db;

import com.peasx.app.droidglobal.http.query.JParser;
import com.evdarex.beverage.models.itms.ViewInventory;

import java.util.ArrayList;

public class J_Inventory {

    String jsonResponse;
    ArrayList<ViewInventory> list = new ArrayList<>();
    ViewInventory inventory = new ViewInventory();

    public J_Inventory(String jsonResponse){
        this.jsonResponse = jsonResponse;
    }


    public ArrayList<ViewInventory> getList(){

        JParser pr = new JParser<ViewInventory>(ViewInventory.class)
                .setString(jsonResponse);

        // Only a positive success flag replaces the default list.
        if(pr.getIntSuccess() > 0){
            list = pr.getList();
        }

        return list;

    }

    public ViewInventory getInventory(){

        JParser pr = new JParser<ViewInventory>(ViewInventory.class)
                .setString(jsonResponse);

        if(pr.getIntSuccess() > 0){
            inventory = (ViewInventory) pr.getModel();
        }

        return inventory;

    }
}
