/*
 * String constants naming the COMPANY table and its columns, so that queries and parsers can refer
 * to company fields without repeating literals.
 */
package px.erp.models.tbls;

public interface T__Company {
    /**
     * Table name; the constants after it name this table's columns.
     */
    String TBL_COMPANY = "COMPANY";
    /**
     * Each value is the literal column text that is sent to the database or read back from a
     * result row, so editing a value changes which column is touched, whatever the constant is
     * called.
     */
    String ID = "ID";
    String REGISTRANT_TYPE = "REGISTRANT_TYPE";
    String REGISTRANT_NAME = "REGISTRANT_NAME";
    String COMPANY_NAME = "COMPANY_NAME";
    String TAG_LINE = "TAG_LINE";
    String REGISTER_ON = "REGISTER_ON";
    String EMAIL = "EMAIL";
    String CITY = "CITY";
    String STATE = "STATE";
    String ZIP = "ZIP";
    String ADDRESS = "ADDRESS";
    String GSTN = "GSTN";
    String PHONE_NO = "PHONE_NO";
    String CST_NO = "CST_NO";
    String TIN_NO = "TIN_NO";
    String PAN_NO = "PAN_NO";
    String SOLD_BY = "SOLD_BY";
    String PLAN_ID = "PIN_NO";
    String PIN_NO = "PLAN_ID";
    String CONSULTANT_ID = "CONSULTANT_ID";
    String PARTNER_ID = "PARTNER_ID";
    String APP_NAME = "APP_NAME";
    String SERVER_NAME = "SERVER_NAME";
    String OS = "OS";
    String USER_ID = "USER_ID";
    String TOTAL_USERS = "TOTAL_USERS";
    String SYNC_URL = "SYNC_URL";
    String BACKUP_URL = "BACKUP_URL";
    String ONLINE_ACCESS_URL = "ONLINE_ACCESS_URL";
    String ACTIVATION_CODE = "ACTIVATION_CODE";
    String VALID_TILL = "VALID_TILL";
    String LAST_ACTIVE = "LAST_ACTIVE";
    String LICENCED_DATE = "LICENCED_DATE";
    String IS_ACTIVE = "IS_ACTIVE";
    String CURRENT_FYEAR = "CURRENT_FYEAR";
    String LAST_BACKUP = "LAST_BACKUP";
    String TOTAL_USAGE = "TOTAL_USAGE";
    String IS_LICENCED = "IS_LICENCED";

}
