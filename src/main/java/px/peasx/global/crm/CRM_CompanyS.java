/*
 * Writes company records to the remote CRM_COMPANY table through FSUpdater, with every call
 * reporting back through the given HttpResponse. insert timestamps and sends the whole model, and
 * updateCompany sends the whole model matched on id. The remaining methods each build a column map
 * of a few fields plus a where map keyed on id, and funnel both through the private update.
 */
package px.peasx.global.crm;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import px.peasx.global.fire.FSUpdater;
import px.peasx.global.fire.HttpResponse;
import px.peasx.global.models.AppCompany;
import px.peasx.global.models.AppStatic;

public class CRM_CompanyS {

    Activity activity;

    public CRM_CompanyS(Activity activity){
        this.activity = activity;
    }

    public void insert(AppCompany users, HttpResponse http){
        // Both stamps come from separate clock reads, so they can differ by a millisecond; the
        // caller's object is modified in place.
        users.setUpdateOn(System.currentTimeMillis());
        users.setLastActive(System.currentTimeMillis());
        new FSUpdater<AppCompany>(activity)
                .setTable("CRM_COMPANY")
                .setModel(users)
                .insert(http);
    }

    public void setLastActive(HttpResponse http){
        // The company comes from AppStatic rather than an argument, so it must be set before this
        // call; its id selects the row.
        AppCompany company = AppStatic.getCompany();
        // The column map holds field name to new value, and the where map holds id to the row's
        // id.
        Map colParams = new HashMap();
        Map whereParams = new HashMap();
        colParams.put("lastActive", System.currentTimeMillis());
        whereParams.put("id", company.getId());
        update(colParams, whereParams,http);
    }

    public void updateAddrs(AppCompany company, HttpResponse http){
        Map colParams = new HashMap();
        Map whereParams = new HashMap();
        // Only these four fields go into the column map, so other company fields are not part of
        // this write.
        colParams.put("companyName", company.getCompanyName());
        colParams.put("address", company.getAddress());
        colParams.put("city", company.getCity());
        colParams.put("zip", company.getZip());
        whereParams.put("id", company.getId());
        update(colParams, whereParams,http);
    }

    public void updateUpi(AppCompany company,HttpResponse http){
        Map colParams = new HashMap();
        Map whereParams = new HashMap();
        colParams.put("bankUpiId", company.getBankUpiId());
        colParams.put("bankUpiHolder", company.getBankUpiHolder());
        whereParams.put("id", company.getId());
        update(colParams, whereParams,http);
    }

    public void updateContact(AppCompany company, HttpResponse http){
        Map colParams = new HashMap();
        Map whereParams = new HashMap();
        colParams.put("email", company.getEmail());
        colParams.put("phoneNo", company.getPhoneNo());
        whereParams.put("id", company.getId());
        update(colParams, whereParams,http);
    }

    public void updateTaxInfo(AppCompany company,HttpResponse http){
        Map colParams = new HashMap();
        Map whereParams = new HashMap();
        colParams.put("gstn", company.getGstn());
        colParams.put("panNo", company.getPanNo());
        colParams.put("fssaiNo", company.getFssaiNo());
        whereParams.put("id", company.getId());
        update(colParams, whereParams,http);
    }


    /**
     * Unlike the partial updates, the full model is sent, matched by its id.
     */
    public void updateCompany(AppCompany company, HttpResponse http){
        Map whereParams = new HashMap();
        whereParams.put("id", company.getId());
        new FSUpdater<AppCompany>(activity)
                .setTable("CRM_COMPANY")
                .setModel(company,whereParams)
                .update(http);
    }

    /**
     * col carries the fields to write and params the match conditions; every partial update passes
     * through here, so the table name lives in one place.
     */
    private void update(Map col, Map params, HttpResponse http){
        new FSUpdater<AppCompany>(activity)
                .setTable("CRM_COMPANY")
                .setColumns(col,params)
                .update(http);
    }

}
