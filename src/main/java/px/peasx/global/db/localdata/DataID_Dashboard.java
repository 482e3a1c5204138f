/*
 * Data ids for DBoard rows. The hundreds digit 1 to 4 picks sale, purchase, SR or PR, and
 * DASHBOARD_DAYBOOK takes 100. Within a group, tens 0, 2 and 4 give today, month and year; for
 * example, 121 is the sale month total. Ledger figures use 3001 to 3007 and item figures use 1001
 * to 1006. Every value must stay distinct, since a row is found by company id and data id alone.
 */
package px.peasx.global.db.localdata;

public interface DataID_Dashboard {

    int DASHBOARD_DAYBOOK = 100;
    int SALE_TODAY_TOTAL = 101;
    int SALE_TODAY_INVOICE_COUNT = 104;
    int SALE_MONTH_TOTAL = 121;
    int SALE_MONTH_INVOICE_COUNT = 124;
    int SALE_YEAR_TOTAL = 141;
    int SALE_YEAR_INVOICE_COUNT = 144;
    int PURCHASE_TODAY_TOTAL = 201;
    int PURCHASE_TODAY_INVOICE_COUNT = 204;
    int PURCHASE_MONTH_TOTAL = 221;
    int PURCHASE_MONTH_INVOICE_COUNT = 224;
    int PURCHASE_YEAR_TOTAL = 241;
    int PURCHASE_YEAR_INVOICE_COUNT = 244;
    int SR_TODAY_TOTAL = 301;
    int SR_TODAY_INVOICE_COUNT = 302;
    int SR_MONTH_TOTAL = 321;
    int SR_MONTH_INVOICE_COUNT = 322;
    int SR_YEAR_TOTAL = 341;
    int SR_YEAR_INVOICE_COUNT = 342;
    int PR_TODAY_TOTAL = 401;
    int PR_TODAY_INVOICE_COUNT = 402;
    int PR_MONTH_TOTAL = 421;
    int PR_MONTH_INVOICE_COUNT = 422;
    int PR_YEAR_TOTAL = 441;
    int PR_YEAR_INVOICE_COUNT = 442;
    int LEDGER_COUNT = 3001;
    int CREDITOR_COUNT = 3002;
    int DEBTORS_COUNT = 3003;
    int CASH_BALANCE = 3004;
    int BANK_BALANCE = 3005;
    int CREDITOR_BALANCE = 3006;
    int DEBTORS_BALANCE = 3007;
    int ITEM_TOTAL_COUNT = 1001;
    int ITEM_CLOSING_STOCK = 1002;
    int ITEM_CLOSING_VALUE = 1003;
    int ITEM_VALUE_ON_COST = 1004;
    int ITEM_VALUE_ON_PRICE = 1005;
    int ITEM_VALUE_ON_MRP = 1006;
}
