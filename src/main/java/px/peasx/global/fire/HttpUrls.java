/*
 * Collects shared constants: endpoint URLs for table operations and notifications, plus table
 * names passed to setTable. Each URL is formed by appending a path to one base value, so changing
 * the base moves every endpoint at once. Fields in an interface are implicitly static and final,
 * so these values are fixed at compile time.
 */
package px.peasx.global.fire;

public interface HttpUrls {

    public static boolean DEV_MODE = false;

    public static String CRM_BASE_URLS = "https://functions.example/bizcrm";

    // DB FUNCTIONS
    public static String FS_ADD = CRM_BASE_URLS + "/fsdb/add";
    public static String FS_UPDATE = CRM_BASE_URLS + "/fsdb/update";
    public static String FS_SAVE = CRM_BASE_URLS + "/fsdb/save";
    public static String FS_GET_ROW = CRM_BASE_URLS + "/fsdb/get/row"; // get BY PARAM
    // eg:
    // {user_id:123}
    public static String FS_GET_ROWS = CRM_BASE_URLS + "/fsdb/get/rows"; // get BY PARAM
    /**
     * Looks up a row by document id, as FSLoader.find sends, while get/row and get/rows match by
     * params.
     */
    public static String FS_GET_BY_ID = CRM_BASE_URLS + "/fsdb/get/id"; // get BY FS ID
    public static String FS_INSERT = CRM_BASE_URLS + "/fsdb/insert"; // INSERT NEW
    public static String FS_SYNC_FROMCRM = CRM_BASE_URLS + "/fsdb/sync/crm"; // sync
    // from
    // CRM

    // CRM Tables
    public static String TBL_CRM_COMPANY = "CRM_COMPANY";
    public static String TBL_CRM_USERS = "CRM_USERS";
    public static String TBL_CRM_SOFT_USER = "CRM_SOFT_USER";
    public static String TBL_CRM_CLIENTS = "CRM_CLIENTS";
    /**
     * The constant name differs from the stored table name; the string value is what gets sent.
     */
    public static String TBL_CRM_LOG_HISTORY = "CRM_CLIENT_LOGIN_HISTORY";

    // WHATSAPP NOTIFY
    public static String WA_NOTIFY_COMPANY_REG = CRM_BASE_URLS + "/whatsapp/notify/addcompany";
    public static String WA_NOTIFY_USER_REG = CRM_BASE_URLS + "/whatsapp/notify/adduser";
}
