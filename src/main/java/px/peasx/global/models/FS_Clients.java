/*
 * Plain holder for one client record, with a getter and setter per field and nothing derived; its
 * fields match the columns of the FS_Clients table one for one.
 */
package px.peasx.global.models;

/**
 * The signed-in client as the CRM keeps it (CRM_CLIENTS) and as the FS_Clients table stores it.
 */
public class FS_Clients {

    /**
     * The text id is the table's primary key, so two records saved with the same id, including the
     * starting "", share one key.
     */
    String id = "";
    /**
     * slNo and localId are separate numbers, both stored in non-null INTEGER columns.
     */
    long slNo = 0;
    long localId = 0;
    String name = "";
    String email = "";
    String phoneNo = "";
    String password = "";
    String designation = "";
    /**
     * createOn and updateOn go into non-null INTEGER columns and stay 0 until set.
     */
    long createOn = 0;
    long updateOn = 0;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getSlNo() {
        return slNo;
    }

    public void setSlNo(long slNo) {
        this.slNo = slNo;
    }

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public long getCreateOn() {
        return createOn;
    }

    public void setCreateOn(long createOn) {
        this.createOn = createOn;
    }

    public long getUpdateOn() {
        return updateOn;
    }

    public void setUpdateOn(long updateOn) {
        this.updateOn = updateOn;
    }
}
