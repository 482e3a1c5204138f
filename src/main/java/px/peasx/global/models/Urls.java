/*
 * Shared constants: table names for the record store and endpoint addresses built by joining a
 * base address with fixed paths. Fields in an interface are implicitly public static final, so
 * every entry is a constant whether or not it is marked final.
 */
package px.peasx.global.models;

public interface Urls {

    // CRM Related URLS
    String CRM_BASE_URLS = "https://crm-api.example/bizcrm";

    /**
     * Marking these final changes nothing, since interface fields are already final.
     */
    final  String TBL_CRM_COMPANY = "CRM_COMPANY";
    final  String TBL_CRM_SOFT_USER = "CRM_SOFT_USER";
    final  String TBL_CRM_CLIENTS = "CRM_CLIENTS";
    final  String TBL_CRM_LOG_HISTORY = "CRM_CLIENT_LOGIN_HISTORY";

    // CRM/FSDB
    final  String FS_ADD = CRM_BASE_URLS + "/fsdb/add";
    /**
     * Each store endpoint is CRM_BASE_URLS followed by a path such as /fsdb/insert, so changing
     * the base moves every endpoint built on it.
     */
    final  String FS_INSERT = CRM_BASE_URLS + "/fsdb/insert";
    final  String FS_SAVE = CRM_BASE_URLS + "/fsdb/save";
    final  String FS_UPDATE = CRM_BASE_URLS + "/fsdb/update";
    final  String FS_GET_BY_ID = CRM_BASE_URLS + "/fsdb/get/id";

    /**
     * Single-row and multi-row reads use separate paths, /fsdb/get/row and /fsdb/get/rows.
     */
    final  String FS_GET_ROW = CRM_BASE_URLS + "/fsdb/get/row";
    final  String FS_GET_ROWS = CRM_BASE_URLS + "/fsdb/get/rows";


    // DERBY DATA URLS
    String APP_DB = "http://app-db.example:8080/crm/derby";
    /**
     * Built from APP_DB the same way, so changing APP_DB moves all four of these endpoints
     * together.
     */
    final  String APP_DB_FETCH_ROW = APP_DB + "/v01/req/get_row";
    final  String APP_DB_FETCH_ROWS = APP_DB + "/v01/req/get_all";
    final  String APP_DB_SAVE = APP_DB + "/v01/req/save";
    final  String APP_DB_SHUTDOWN = APP_DB + "/v01/req/db_close";

}
