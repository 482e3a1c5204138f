/*
 * Table and column name strings for user records; TABLE_NAME points these queries at the CONTACTS
 * table.
 */
package px.erp.models.tbls;

public interface T__User {
    String TABLE_NAME = "CONTACTS";
    String ID = "ID";
    String NAME = "NAME";
    String PHONE = "PHONE";
    String EMAIL = "EMAIL";
    String PASSWORD = "PASSWORD";
    String ACCESS = "ACCESS";
    String REGISTER_ON = "REGISTER_ON";
    String LAST_ACTIVE = "LAST_ACTIVE";
    String IS_ACTIVE = "IS_ACTIVE";
    String PHOTO = "PHOTO";
    String FCM_NO = "FCM_NO";
}
