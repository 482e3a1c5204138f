/*
 * Column-name constants for user records, kept in the table that TABLE_NAME names, which is
 * CONTACTS.
 */
package com.evdarex.peasx.models.tbls;

public interface T__User {

    String ID =    "ID";
    String NAME =  "NAME";
    String EMAIL =  "EMAIL";
    String PHOTO =  "PHOTO";
    String ACCESS =  "ACCESS";
    String PHONE =  "PHONE";
    String PASSWORD =  "PASSWORD";
    String IS_ACTIVE =  "IS_ACTIVE";
    String TABLE_NAME =  "CONTACTS";
    String REGISTER_ON =  "REGISTER_ON";
    String LAST_ACTIVE =  "LAST_ACTIVE";
    String FCM_NO =  "FCM_NO";

}
