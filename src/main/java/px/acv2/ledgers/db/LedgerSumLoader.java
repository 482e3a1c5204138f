/*
 * Requests one summary row over HTTP for sundry debtors, sundry creditors or both. Each request
 * counts the matching ledgers in VIEW_LEDGER_LIST and sums their CREDIT and DEBIT columns. The
 * response goes unparsed to the caller's PostCallback.
 */
package px.acv2.ledgers.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.acv2.models.acc.DefaultLedgerGroups;
import px.acv2.models.tbls.Schema;
import px.peasx.global.models.AppStatic;

public class LedgerSumLoader implements Schema, DefaultLedgerGroups {
    Context context;
    DerbyQuery query;
    int page = 1;

    public LedgerSumLoader(Context context) {
        this.context = context;
    }

    public LedgerSumLoader setPage(int page) {
        this.page = page;
        return this;
    }

    public void CreditorsTotal(PostCallback postCallback) {
        // The count is aliased as ID, so it comes back under the same column name a ledger row
        // uses, next to the CREDIT and DEBIT totals.
        DerbyQuery query = new DerbyQuery("VIEW_LEDGER_LIST")
                .setDb(AppStatic.getDbName())
                .select("COUNT(ID) AS ID, SUM(CREDIT) AS CREDIT, SUM(DEBIT) AS DEBIT")
                .filter("PARENT_GROUP_ID = ? OR LEDGER_GROUP = ? ", new Object[]{SUNDRY_CREDITOR, SUNDRY_CREDITOR});

        HttpPost request = new HttpPost(context);
        request.setParams(query.getParam());
        // Sent to get_row, since the aggregate yields a single row.
        request.setUrl("http://api.example:8080/crm/derby/v01/req/get_row");
        request.getResponse(postCallback);

    }

    public void DebtorsTotal(PostCallback postCallback) {
        DerbyQuery query = new DerbyQuery("VIEW_LEDGER_LIST")
                .setDb(AppStatic.getDbName())
                .select("COUNT(ID) AS ID, SUM(CREDIT) AS CREDIT, SUM(DEBIT) AS DEBIT")
                .filter("PARENT_GROUP_ID = ? OR LEDGER_GROUP = ? ", new Object[]{SUNDRY_DEBTOR, SUNDRY_DEBTOR});

        HttpPost request = new HttpPost(context);
        request.setParams(query.getParam());
        request.setUrl("http://api.example:8080/crm/derby/v01/req/get_row");
        request.getResponse(postCallback);

    }

    public void DebtorsAndCreditorsTotal(PostCallback postCallback) {
        DerbyQuery query = new DerbyQuery("VIEW_LEDGER_LIST")
                .setDb(AppStatic.getDbName())
                .select("COUNT(ID) AS ID, SUM(CREDIT) AS CREDIT, SUM(DEBIT) AS DEBIT")
                .filter("PARENT_GROUP_ID = ? OR LEDGER_GROUP = ? OR PARENT_GROUP_ID = ? OR LEDGER_GROUP = ? ",
                        new Object[]{SUNDRY_CREDITOR, SUNDRY_CREDITOR, SUNDRY_DEBTOR, SUNDRY_DEBTOR});

        HttpPost request = new HttpPost(context);
        request.setParams(query.getParam());
        request.setUrl("http://api.example:8080/crm/derby/v01/req/get_row");
        request.getResponse(postCallback);

    }


}
