/*
 * A mutable record of one software user: login identity, contact details, an access value, a
 * password, serial numbers and a copy of company details with validity and activity times. Setters
 * store arguments as given and getters return them, with no checks. The fields have package
 * access, so classes in this package can also read and write them directly, bypassing the
 * accessors.
 */
package px.peasx.global.models;

public class FS_SoftUser {

    /**
     * Strings default to the empty string and longs to 0, so a new instance returns no nulls until
     * a setter is given null.
     */
    String id = "";
    String iid = "";
    String companyId = "";
    String contactId = "";
    String contactName = "";
    String phoneNo = "";
    String email = "";
    /**
     * A free-form string; this class gives no meaning to particular access values.
     */
    String access = "";
    /**
     * Stored exactly as passed to setPassword, and getPassword returns that same string.
     */
    String password = "";
    /**
     * Separate from AppCompany.slNo; AppStatic.getDbName reads the company's value, not compSlNo.
     */
    long contSlNo = 0;
    long compSlNo = 0;

    /**
     * These company fields are copies held on the user, not links to an AppCompany, so replacing
     * AppStatic.company does not update them.
     */
    String companyName = "";
    String appName = "";
    String companyAddr = "";
    String companyCity = "";
    String companyPhone = "";
    String companyEmail = "";
    String soldBy = "";
    String consultant = "";
    /**
     * Validity, creation and activity moments stay 0 until set; this class fixes no unit for them.
     */
    long validTill = 0;
    long createOn = 0;
    long lastActive = 0;

    /**
     * Like every setter here it does no validation; passing null replaces the empty-string
     * default.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIid(String iid) {
        this.iid = iid;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCompanyAddr(String companyAddr) {
        this.companyAddr = companyAddr;
    }

    public void setCompanyCity(String companyCity) {
        this.companyCity = companyCity;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public void setSoldBy(String soldBy) {
        this.soldBy = soldBy;
    }

    public void setConsultant(String consultant) {
        this.consultant = consultant;
    }

    public void setValidTill(long validTill) {
        this.validTill = validTill;
    }

    public void setCreateOn(long createOn) {
        this.createOn = createOn;
    }

    public void setLastActive(long lastActive) {
        this.lastActive = lastActive;
    }

    public String getId() {
        return id;
    }

    public String getIid() {
        return iid;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getEmail() {
        return email;
    }

    public String getAccess() {
        return access;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAppName() {
        return appName;
    }

    public String getCompanyAddr() {
        return companyAddr;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public String getSoldBy() {
        return soldBy;
    }

    public String getConsultant() {
        return consultant;
    }

    public long getValidTill() {
        return validTill;
    }

    public long getCreateOn() {
        return createOn;
    }

    public long getLastActive() {
        return lastActive;
    }

    /**
     * Added after the other accessors but behaves the same, storing the value unchanged.
     */
    public void setContSlNo(long contSlNo) {
        this.contSlNo = contSlNo;
    }

    public void setCompSlNo(long compSlNo) {
        this.compSlNo = compSlNo;
    }

    public long getContSlNo() {
        return contSlNo;
    }

    public long getCompSlNo() {
        return compSlNo;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
