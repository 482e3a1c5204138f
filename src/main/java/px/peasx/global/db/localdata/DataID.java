/*
 * Data ids for LocalData rows, plus the log tag the managers use when a row is read.
 */
package px.peasx.global.db.localdata;

public interface DataID {

    int USER_DATA = 1;
    int MY_COMPANY_LIST = 2;
    String DATA_TAG = "LOCAL_DATA";

}
