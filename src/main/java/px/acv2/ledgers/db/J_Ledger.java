/*
 * Turns a JSON response string into ledger models, either a list or a single ledger, using
 * JParser. Each getter parses the string again. When the success flag is not positive, the getter
 * returns its field's current value: at first an empty list or a blank Ledgers.
 */
package px.acv2.ledgers.db;

import com.peasx.app.droidglobal.http.query.JParser;

import java.util.ArrayList;

import px.acv2.models.acc.Ledgers;

public class J_Ledger {

    String jsonResponse;
    ArrayList<Ledgers> list=new ArrayList<>();
    Ledgers inventory= new Ledgers();
    public J_Ledger(String jsonResponse){
        this.jsonResponse=jsonResponse;
    }


    public ArrayList<Ledgers> getList(){
        JParser<Ledgers> jParser = new JParser<>(Ledgers.class).setString(jsonResponse);
        if (jParser.getIntSuccess()>0){
            list=jParser.getList();
        }
        return list;
    }

    public Ledgers getLedger(){
        JParser<Ledgers> jParser = new JParser<>(Ledgers.class).setString(jsonResponse);
        if (jParser.getIntSuccess()>0){
            inventory=jParser.getModel();
        }
        return inventory;
    }


}
