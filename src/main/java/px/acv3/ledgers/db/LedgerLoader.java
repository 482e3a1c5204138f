/*
 * Builds DerbyQuery requests on the ledger views and posts them to the remote endpoints, passing
 * the raw JSON to the caller's callback. The list methods fetch 20 rows at the offset set by
 * setPage, filtered by the ledger-group constants from DefaultLedgerGroups. search matches ledger
 * names by substring, and getLedger fetches one ledger by ID from the get_row endpoint. Every call
 * rebuilds the shared query field.
 */
package px.acv3.ledgers.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.acv3.models.acc.DefaultLedgerGroups;
import px.acv2.models.tbls.Schema;
import px.peasx.global.models.AppStatic;

public class LedgerLoader implements Schema, DefaultLedgerGroups {

    Context context;
    DerbyQuery query;
    /**
     * One-based and read when the query is built, so setPage must be called before the loading
     * method; page 2 gives offset 20.
     */
    int page = 1;

    public LedgerLoader(Context context) {
        this.context = context;
    }

    public LedgerLoader setPage(int page) {
        this.page = page;
        return this;
    }

    public void all(PostCallback postCallback){
        query = new DerbyQuery("VIEW_LEDGER_LIST")
                .setDb(AppStatic.getDbName())
                .selectAll()
                .orderBy("ID",false)
                .limit(20)
                .offset((page-1)*20);
        new HttpPost(context)
                .setParams(query.getParam())
                .setUrl("http://api-server.example:8080/crm/derby/v01/req/get_all")
                .getResponse(postCallback);
    }

    public void debtorsCreditors(PostCallback postCallback){
        // Matches ledgers whose group is either sundry debtor or sundry creditor, 20 per page.
        query = new DerbyQuery("VIEW_LEDGER_LIST")
                .selectAll()
                .setDb(AppStatic.getDbName())
                .filter("LEDGER_GROUP = ? OR LEDGER_GROUP = ? "
                        , new Object[]{SUNDRY_DEBTOR,SUNDRY_CREDITOR})
                .orderBy("ID",false)
                .limit(20)
                .offset((page-1)*20);
        new HttpPost(context)
                .setParams(query.getParam())
                .setUrl("http://api-server.example:8080/crm/derby/v01/req/get_all")
                .getResponse(postCallback);
    }

    public void debtors(PostCallback postCallback){
        query = new DerbyQuery("VIEW_LEDGER_LIST")
                .selectAll()
                .setDb(AppStatic.getDbName())
                .filter("LEDGER_GROUP = ? OR LEDGER_GROUP = ? "
                        , new Object[]{SUNDRY_DEBTOR,SUNDRY_DEBTOR})
                .orderBy("ID",false)
                .limit(20)
                .offset((page-1)*20);
        new HttpPost(context)
                .setParams(query.getParam())
                .setUrl("http://api-server.example:8080/crm/derby/v01/req/get_all")
                .getResponse(postCallback);
    }

    public void creditors(PostCallback postCallback){
        query = new DerbyQuery("VIEW_LEDGER_LIST")
                .selectAll()
                .setDb(AppStatic.getDbName())
                .filter("LEDGER_GROUP = ? OR LEDGER_GROUP = ? "
                        , new Object[]{SUNDRY_CREDITOR,SUNDRY_CREDITOR})
                .orderBy("ID",false)
                .limit(20)
                .offset((page-1)*20);
        new HttpPost(context)
                .setParams(query.getParam())
                .setUrl("http://api-server.example:8080/crm/derby/v01/req/get_all")
                .getResponse(postCallback);
    }

    public void search(String keyword, PostCallback postCallback){
        // Wraps the keyword for a substring match, so "cash" becomes "%cash%". Any % or _ typed in
        // the keyword also act as LIKE wildcards, and a null keyword becomes the literal text
        // "%null%" through string concatenation.
        Object[] parm = {"%"+keyword+"%"};
        query = new DerbyQuery("VIEW_LEDGER_MASTER")
                .setDb(AppStatic.getDbName())
                .selectAll()
                .filter("LEDGER_NAME LIKE ?",parm)
                .orderBy("LEDGER_NAME",true)
                .limit(20);
        new HttpPost(context)
                .setParams(query.getParam())
                .setUrl("http://api-server.example:8080/crm/derby/v01/req/get_all")
                .getResponse(postCallback);
    }

    public void getLedger(long id, PostCallback postCallback){
        // Filters the master view by ID and posts to get_row instead of get_all, because one ID
        // selects a single ledger.
        Object[] params = {id};
        query = new DerbyQuery("VIEW_LEDGER_MASTER")
                .setDb(AppStatic.getDbName())
                .selectAll()
                .filter("ID = ? ",params);

        new HttpPost(context)
                .setParams(query.getParam())
                .setUrl("http://api-server.example:8080/crm/derby/v01/req/get_row")
                .getResponse(postCallback);
    }

}
