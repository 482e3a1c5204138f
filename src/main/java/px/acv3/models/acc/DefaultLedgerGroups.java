/*
 * Shared constants for ledger-group ids and the side labels used in the accounts. Interface fields
 * are implicitly public static final, so classes read them directly or by implementing the
 * interface.
 */
package px.acv3.models.acc;

/**
 * Ids of the default ledger groups and the names of the account sides.
 */
public interface DefaultLedgerGroups {
    /**
     * The 30 long ids are listed out of numeric order but use each value from 1 to 30 exactly
     * once, so a new group needs an unused number such as 31.
     */
    long PRIMARY = 1;
    long CAPITAL_AC = 3;
    long CURRENT_ASSET = 2;
    long CURRENT_LIABILITY = 4;


    /**
     * Balance sheet sides
     */
    String LIABILITY = "LIABILITY";
    String ASSET = "ASSET";

    /**
     * Profit and loss sides
     */
    String EXPENSES = "EXPENSES";
    String INCOME = "INCOME";
    String NA = "N/A";

    long INVESTMENT = 7;
    long MISC_EXPENSES_ASSET = 9;
    long DIRECT_EXPENSES = 29;

    long STOCK_IN_HAND = 24;
    long DUTIES_AND_TAXES = 18;
    long BRANCH_DIVISION = 15;
    long CASH_IN_HAND = 16;
    long BANK_AC = 13;
    long BANK_OD_AC = 14;
    long BANK_OCC_AC = 28;
    long LOANS_AND_ADVANCES = 19;
    long DEPOSITS_ASSET = 17;
    long SUNDRY_DEBTOR = 26;

    long SUNDRY_CREDITOR = 25;
    long PROVISIONS = 20;
    long SALES_AC = 11;

    long RESERVES_AND_SURPLUS = 21;
    long UNSECURED_LOAN = 27;
    long SECURED_LOAN = 23;

    long INDIRECT_INCOME = 6;
    long DIRECT_INCOME = 30;
    long INDIRECT_EXPENSES = 5;
    long RETAINED_EARNING = 22;
    long LOANS_LIABILITY = 8;
    long PURCHASE_AC = 10;
    long SUSPENSE_AC = 12;
}
