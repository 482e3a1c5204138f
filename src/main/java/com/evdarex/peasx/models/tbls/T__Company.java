/*
 * Column-name constants for the company table, whose own name is TBL_COMPANY; interface fields are
 * implicitly public static final, so any class can read them without an instance.
 */
package com.evdarex.peasx.models.tbls;

public interface T__Company
{

    /**
     * Queries receive the string values, not the constant names, so read the value when matching a
     * column returned by the server, above all for PLAN_ID and PIN_NO.
     */
    String ID = "ID";
    String OS = "OS";
    String USER_ID = "USER_ID";
    String APP_NAME = "APP_NAME";
    String TAG_LINE = "TAG_LINE";
    String EMAIL = "EMAIL";
    String SERVER_NAME = "SERVER_NAME";
    String ACTIVATION_CODE = "ACTIVATION_CODE";
    String PLAN_ID  = "PIN_NO";
    String VALID_TILL = "VALID_TILL";
    String TOTAL_USERS = "TOTAL_USERS";
    String GSTN = "GSTN";
    String CST_NO = "CST_NO";
    String TIN_NO = "TIN_NO";
    String PAN_NO = "PAN_NO";
    String PHONE_NO = "PHONE_NO";
    String ADDRESS = "ADDRESS";
    String ZIP = "ZIP";
    String CITY = "CITY";
    String STATE = "STATE";
    String SYNC_URL = "SYNC_URL";
    String ONLINE_ACCESS_URL = "ONLINE_ACCESS_URL";
    String COMPANY_NAME = "COMPANY_NAME";
    String CONSULTANT_ID = "CONSULTANT_ID";
    String IS_ACTIVE = "IS_ACTIVE";
    String TOTAL_USAGE = "TOTAL_USAGE";
    String REGISTRANT_NAME = "REGISTRANT_NAME";
    String PARTNER_ID   = "PARTNER_ID";
    String REGISTRANT_TYPE = "REGISTRANT_TYPE";
    String SOLD_BY = "SOLD_BY";
    String IS_LICENCED = "IS_LICENCED";
    String LICENCED_DATE = "LICENCED_DATE";
    String LAST_BACKUP = "LAST_BACKUP";
    String BACKUP_URL = "BACKUP_URL";
    String REGISTER_ON = "REGISTER_ON";
    String LAST_ACTIVE = "LAST_ACTIVE";
    String CURRENT_FYEAR = "CURRENT_FYEAR";
    String PIN_NO = "PLAN_ID";
    /**
     * The table name rather than a column, so it belongs in a query's table position and never in
     * a select or filter list.
     */
    String TBL_COMPANY = "COMPANY";


}
