/*
 * Computes the accounting balances for cash in hand, bank, sundry debtors and sundry creditors,
 * plus the total ledger count, from the ledger list view. Each balance query sums DEBIT minus
 * CREDIT over the ledgers whose own group or parent group matches a group constant. parseTotal
 * turns the sum into an unsigned amount with two decimals and a Dr or Cr suffix, saves it through
 * DBoardManager, and publishes the id on the accounts LiveData. The count goes through parseInt
 * unformatted. loadByDate instead returns a grouped voucher summary straight to the caller.
 */
package px.erp.dasbord.db;

import android.content.Context;
import android.util.Log;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.JSONParser;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

import px.acv3.models.acc.DefaultLedgerGroups;
import px.acv2.models.tbls.Schema;
import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.models.AppStatic;

/**
 * Implementing these interfaces brings group constants such as CASH_IN_HAND and BANK_AC into scope
 * without qualification.
 */
public class Db_DBord_Acc implements Schema, DefaultLedgerGroups {

    Context context;
    VM__Dboard observer;

    public Db_DBord_Acc(Context context, VM__Dboard observer) {
        this.context = context;
        this.observer = observer;
    }

    /**
     * Starts five independent requests: four balances handled by parseTotal and one count handled
     * by parseInt.
     */
    public void loadData() {
        cashInHand();
        bankAc();
        debtor();
        creditor();
        TotalLedgerCount();
    }

    /**
     * A positive sum means debits exceed credits. There is no COALESCE here, so a group with no
     * ledgers gives a null TOTAL, which parseTotal treats as 0.
     */
    public void cashInHand() {
        DerbyQuery dq = new DerbyQuery("VIEW_LEDGER_LIST")
                .setDb(AppStatic.getDbName())
                .select("SUM(DEBIT - CREDIT) AS TOTAL");

        // The same group id fills both placeholders, matching ledgers that sit directly in the
        // group or below it as parent group.
        Object[] params = new Object[]{CASH_IN_HAND, CASH_IN_HAND};

        dq = dq.filter("PARENT_GROUP_ID = ? OR LEDGER_GROUP = ? ", params);

        new HttpPost(context)
                .setUrl("http://erp-server.example:8080/crm/derby/v01/req/get_row")
                .setParams(dq.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("DASHBOARD", response);
                        parseTotal(DataID_Dashboard.CASH_BALANCE, response);
                    }
                });
    }

    /**
     * Same query shape as cashInHand, applied to the bank account group.
     */
    public void bankAc() {
        DerbyQuery dq = new DerbyQuery("VIEW_LEDGER_LIST")
                .setDb(AppStatic.getDbName())
                .select("SUM(DEBIT - CREDIT) AS TOTAL");

        Object[] params = new Object[]{BANK_AC, BANK_AC};

        dq = dq.filter("PARENT_GROUP_ID = ? OR LEDGER_GROUP = ? ", params);

        new HttpPost(context)
                .setUrl("http://erp-server.example:8080/crm/derby/v01/req/get_row")
                .setParams(dq.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("DASHBOARD", response);
                        parseTotal(DataID_Dashboard.BANK_BALANCE, response);
                    }
                });
    }

    /**
     * A positive debtor sum displays as Dr and a negative one as Cr, following the sign rule in
     * parseTotal.
     */
    public void debtor() {
        DerbyQuery dq = new DerbyQuery("VIEW_LEDGER_LIST")
                .setDb(AppStatic.getDbName())
                .select("SUM(DEBIT - CREDIT) AS TOTAL");

        Object[] params = new Object[]{SUNDRY_DEBTOR, SUNDRY_DEBTOR};

        dq = dq.filter("PARENT_GROUP_ID = ? OR LEDGER_GROUP = ? ", params);

        new HttpPost(context)
                .setUrl("http://erp-server.example:8080/crm/derby/v01/req/get_row")
                .setParams(dq.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("DASHBOARD", response);
                        parseTotal(DataID_Dashboard.DEBTORS_BALANCE, response);
                    }
                });
    }

    /**
     * Creditor balances use the same DEBIT minus CREDIT sum, so a credit-heavy group comes out
     * negative and is shown with Cr.
     */
    public void creditor() {
        DerbyQuery dq = new DerbyQuery("VIEW_LEDGER_LIST")
                .setDb(AppStatic.getDbName())
                .select("SUM(DEBIT - CREDIT) AS TOTAL");

        Object[] params = new Object[]{SUNDRY_CREDITOR, SUNDRY_CREDITOR};

        dq = dq.filter("PARENT_GROUP_ID = ? OR LEDGER_GROUP = ? ", params);

        new HttpPost(context)
                .setUrl("http://erp-server.example:8080/crm/derby/v01/req/get_row")
                .setParams(dq.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("DASHBOARD", response);
                        parseTotal(DataID_Dashboard.CREDITOR_BALANCE, response);
                    }
                });
    }

    /**
     * Counts every ledger with no filter. The reply goes through parseInt, so the count is stored
     * without the Dr or Cr formatting.
     */
    public void TotalLedgerCount() {
        DerbyQuery dq = new DerbyQuery("VIEW_LEDGER_LIST")
                .setDb(AppStatic.getDbName())
                .select("COUNT(ID) AS TOTAL");

        new HttpPost(context)
                .setUrl("http://erp-server.example:8080/crm/derby/v01/req/get_row")
                .setParams(dq.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("DASHBOARD", response);
                        parseInt(DataID_Dashboard.LEDGER_COUNT, response);
                    }
                });
    }

    // Stores the absolute balance with a " Cr" suffix for negative and " Dr" for non-negative totals
    private void parseTotal(int dataId, String jsonResponse) {
        JSONParser jp = new JSONParser(jsonResponse);
        jp.parse();

        if (jp.getIntSuccess() > 0) {

            JSONObject jb = jp.getContent();

            try {

                // A null TOTAL, as from SUM over no matching rows, becomes 0 and so displays as
                // 0.00 Dr.
                double total = jb.isNull("TOTAL") ? 0 : jb.getDouble("TOTAL");
                double valuse = total < 0 ? total * -1 : total;
                String type = total < 0 ? " Cr" : " Dr";
                // Example: a total of -1234.5 gives valuse 1234.5 and type " Cr", formatted as
                // 1,234.50 Cr. Two decimals are always printed.
                DecimalFormat df = new DecimalFormat("#,##,##,##0.00");
                String x = df.format(valuse) + type ;

                new DBoardManager(context).save(dataId, x);
                // All five accounts figures share this one LiveData, so the id tells an observer
                // which figure was just stored.
                observer.getAccountsObserver().setValue(dataId);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores TOTAL as the raw server string, used for the ledger count; a missing key or a
     * non-positive success flag means nothing is saved.
     */
    private void parseInt(int dataId, String jsonResponse) {
        JSONParser jp = new JSONParser(jsonResponse);
        jp.parse();

        if (jp.getIntSuccess() > 0) {

            JSONObject jb = jp.getContent();

            try {

                String total = jb.getString("TOTAL");
                new DBoardManager(context).save(dataId, total);
                observer.getAccountsObserver().setValue(dataId);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns one row per VCH_TYPE with its voucher count and summed amount for an inclusive date
     * range. The raw get_all response goes to the caller's callback unparsed.
     */
    public void loadByDate(long f, long t, PostCallback callback) {
        Object[] params = new Object[]{f, t};
        DerbyQuery dq = new DerbyQuery("VIEW_AC_VOUCHER")
                .setDb(AppStatic.getDbName())
                .select("VCH_TYPE, " +
                        "COUNT(ID) AS VOUCHER_COUNT, " +
                        "COALESCE(SUM(TOTAL_AMOUNT), 0) AS TOTAL_AMOUNT")
                .filter(" LONGDATE >= ? AND LONGDATE <= ? ", params)
                .groupBy("VCH_TYPE");

        new HttpPost(context)
                .setUrl("http://erp-server.example:8080/crm/derby/v01/req/get_all")
                .setParams(dq.getParam())
                .getResponse(callback);
    }
}
