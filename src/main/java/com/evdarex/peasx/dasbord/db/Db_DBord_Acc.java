/*
 * Loads accounting figures for the dashboard from VIEW_LEDGER_LIST: signed balances for cash in
 * hand, bank accounts, sundry debtors and sundry creditors, plus the total number of ledgers. Each
 * balance query sums DEBIT - CREDIT over the ledgers whose own group or parent group is the given
 * default group. parseTotal formats that sum as an unsigned amount with a Dr or Cr suffix, while
 * the ledger count goes through parseInt and is stored as returned. Both parsers save through
 * DBoardManager and then post the dashboard id on the accounts LiveData. loadByDate stands apart:
 * it summarises vouchers by type for a range and leaves parsing to the caller.
 */
package com.evdarex.peasx.dasbord.db;

import android.content.Context;
import android.util.Log;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.JSONParser;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

import px.acv2.models.acc.DefaultLedgerGroups;
import px.acv2.models.tbls.Schema;
import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.models.AppStatic;

/**
 * The group constants CASH_IN_HAND, BANK_AC, SUNDRY_DEBTOR and SUNDRY_CREDITOR come from the
 * implemented DefaultLedgerGroups interface.
 */
public class Db_DBord_Acc implements Schema, DefaultLedgerGroups {
    VM__Dboard observer;
    Context context;

    public Db_DBord_Acc(Context context, VM__Dboard observer) {
        this.context = context;
        this.observer = observer;
    }

    public void loadData() {
        cashInHand();
        bankAc();
        debtor();
        creditor();
        TotalLedgerCount();
    }

    /**
     * A positive TOTAL means more debit than credit across the matching ledgers.
     */
    public void cashInHand() {
        DerbyQuery dq = new DerbyQuery("VIEW_LEDGER_LIST")
                .setDb(AppStatic.getDbName())
                .select("SUM(DEBIT - CREDIT) AS TOTAL")
                .filter("PARENT_GROUP_ID = ? OR LEDGER_GROUP = ? ", new Object[]{CASH_IN_HAND, CASH_IN_HAND});

        new HttpPost(context)
                .setUrl("http://dashboard.example:8080/crm/derby/v01/req/get_row")
                .setParams(dq.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {

                        Log.d("DASHBOARD", response);
                        parseTotal(DataID_Dashboard.CASH_BALANCE, response);
                    }
                });
    }

    public void bankAc() {
        DerbyQuery dq = new DerbyQuery("VIEW_LEDGER_LIST")
                .setDb(AppStatic.getDbName())
                .select("SUM(DEBIT - CREDIT) AS TOTAL")
                .filter("PARENT_GROUP_ID = ? OR LEDGER_GROUP = ? ", new Object[]{BANK_AC, BANK_AC});

        new HttpPost(context)
                .setUrl("http://dashboard.example:8080/crm/derby/v01/req/get_row")
                .setParams(dq.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {

                        Log.d("DASHBOARD", response);
                        parseTotal(DataID_Dashboard.BANK_BALANCE, response);
                    }
                });
    }

    public void debtor() {
        DerbyQuery dq = new DerbyQuery("VIEW_LEDGER_LIST")
                .setDb(AppStatic.getDbName())
                .select("SUM(DEBIT - CREDIT) AS TOTAL")
                .filter("PARENT_GROUP_ID = ? OR LEDGER_GROUP = ? ", new Object[]{SUNDRY_DEBTOR, SUNDRY_DEBTOR});

        new HttpPost(context)
                .setUrl("http://dashboard.example:8080/crm/derby/v01/req/get_row")
                .setParams(dq.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {

                        Log.d("DASHBOARD", response);
                        parseTotal(DataID_Dashboard.DEBTORS_BALANCE, response);
                    }
                });
    }

    public void creditor() {
        DerbyQuery dq = new DerbyQuery("VIEW_LEDGER_LIST")
                .setDb(AppStatic.getDbName())
                .select("SUM(DEBIT - CREDIT) AS TOTAL")
                .filter("PARENT_GROUP_ID = ? OR LEDGER_GROUP = ? ", new Object[]{SUNDRY_CREDITOR, SUNDRY_CREDITOR});

        new HttpPost(context)
                .setUrl("http://dashboard.example:8080/crm/derby/v01/req/get_row")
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
     * Counts ledgers with a non-null ID across the whole view, with no group filter.
     */
    public void TotalLedgerCount() {
        DerbyQuery dq = new DerbyQuery("VIEW_LEDGER_LIST")
                .setDb(AppStatic.getDbName())
                .select("COUNT(ID) AS TOTAL");
        new HttpPost(context)
                .setUrl("http://dashboard.example:8080/crm/derby/v01/req/get_row")
                .setParams(dq.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {

                        Log.d("DASHBOARD", response);
                        // parseInt is used so the count is stored without the Dr/Cr formatting
                        // applied to balances.
                        parseInt(DataID_Dashboard.LEDGER_COUNT, response);
                    }
                });
    }

    private void parseTotal(int dataId, String response) {

        JSONParser parser = new JSONParser(response);
        parser.parse();

        if (parser.getIntSuccess() > 0) {
            JSONObject json = parser.getContent();

            try {

                // Negative balances are shown as credit, others as debit
                double rValue = json.isNull("TOTAL") ? 0 : json.getDouble("TOTAL");
                String crdr = "";
                if (rValue < 0) {
                    // Flipping the sign lets the amount be shown unsigned. For example, -250.5
                    // becomes 250.5 with " Cr", while 0 and positive values get " Dr", so an empty
                    // group shows "0.00 Dr".
                    rValue = rValue * (-1);
                    crdr = " Cr";
                } else {
                    crdr = " Dr";
                }
                // The pattern fixes two decimal places, so 250.5 is shown as 250.50.
                DecimalFormat format = new DecimalFormat("#,##,##,##0.00");

                String rtn = format.format(rValue) + crdr;
                new DBoardManager(context).save(dataId, rtn);
                observer.getAccountsObserver().setValue(dataId);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    private void parseInt(int dataId, String response) {

        JSONParser parser = new JSONParser(response);
        parser.parse();

        // Failed replies are dropped without saving or posting.
        if (parser.getIntSuccess() > 0) {
            JSONObject json = parser.getContent();

            try {

                // getString stores the count as text, exactly as the server sent it.
                String rValue = json.getString("TOTAL");
                new DBoardManager(context).save(dataId, rValue);
                observer.getAccountsObserver().setValue(dataId);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Voucher counts and sums come back as VOUCHER_COUNT and TOTAL_AMOUNT, one row per VCH_TYPE,
     * with inclusive range bounds. The raw reply goes straight to the caller's callback.
     */
    public void loadByDate(final long fromDate, long toDate, PostCallback callback) {
        Object[] os = {fromDate, toDate};

        DerbyQuery dq = new DerbyQuery("VIEW_AC_VOUCHER")
                .setDb(AppStatic.getDbName())
                .select("VCH_TYPE, COUNT(ID) AS VOUCHER_COUNT, COALESCE(SUM(TOTAL_AMOUNT), 0) AS TOTAL_AMOUNT")
                .filter(" LONGDATE >= ? AND LONGDATE <= ? ", os)
                .groupBy("VCH_TYPE");

        new HttpPost(context)
                .setUrl("http://dashboard.example:8080/crm/derby/v01/req/get_all")
                .setParams(dq.getParam())
                .getResponse(callback);
    }

}
