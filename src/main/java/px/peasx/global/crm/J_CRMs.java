/*
 * Turns raw response strings into model objects. Each method parses the string with FSResponse,
 * checks isSuccess and maps the data with Gson. On failure, company and client lookups return new
 * empty objects, while the soft-user lookup returns an empty list, so callers never receive null
 * from these paths.
 */
package px.peasx.global.crm;

import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import px.peasx.global.fire.FSResponse;
import px.peasx.global.models.AppCompany;
import px.peasx.global.models.AppStatic;
import px.peasx.global.models.FS_Clients;
import px.peasx.global.models.FS_SoftUser;

public class J_CRMs {

    public AppCompany getCompany(String resp){

        FSResponse res = new FSResponse(resp).parse();

        if(res.isSuccess()){
            JSONObject jData = res.getData();
            // The JSONObject is turned back into text because Gson reads JSON strings; its keys
            // must match AppCompany field names to be filled.
            return new Gson().fromJson(jData.toString(), AppCompany.class);
        }else{
            return new AppCompany();
        }

    }

    public FS_Clients getClient(String resp){

        FSResponse res = new FSResponse(resp).parse();

        if(res.isSuccess()){
            JSONObject jData = res.getData();
            return new Gson().fromJson(jData.toString(), FS_Clients.class);
        }else{
            return new FS_Clients();
        }

    }

    public ArrayList<FS_SoftUser> getSoftUsers(String resp){
        // The list is created before parsing, so it is returned even when the response fails or an
        // exception is thrown.
        ArrayList<FS_SoftUser> list = new ArrayList<>();
        try{
            FSResponse res = new FSResponse(resp).parse();

            if(res.isSuccess()){
                JSONArray ja = res.getArrData();
                // Each array element maps to one FS_SoftUser; for example, a three-element array
                // yields three users.
                for (int i=0;i<ja.length();i++){
                    list.add(
                        new Gson().fromJson(ja.getJSONObject(i).toString(), FS_SoftUser.class)
                    );
                }

            }
        } catch (JSONException e) {

            // The exception is only logged; users parsed before the failing element stay in the
            // returned list.
            Log.d(AppStatic.APP_LOG,e.toString());
        }
        return list;
    }

}
