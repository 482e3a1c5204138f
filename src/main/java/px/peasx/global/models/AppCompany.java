/*
 * A plain mutable record of one company's profile, tax and registration numbers, licence and usage
 * counters, sync and backup locations, and bank and UPI details. Each field has a default, so a
 * new instance never hands back null until a setter is given null. Each setter stores its argument
 * unchanged and each getter returns the field, with no checks or derived values. AppStatic keeps
 * the current instance, and its getDbName reads slNo from it to build the database name.
 */
package px.peasx.global.models;

public class AppCompany {
    /**
     * Each String field starts as the empty string and each numeric field as 0; callers can tell
     * "never set" from a real value only by comparing against these defaults.
     */
    private String id = "";
    /**
     * Read by AppStatic.getDbName as the first part of the database name, for example slNo 12 with
     * AppStatic.fy "2024-25" gives "12/2024-25"; left at 0 it gives "0/2024-25".
     */
    private long slNo = 0;
    private String userId = "";
    private String planId = "";
    /**
     * Held as an int, so only values within the int range fit, unlike the long counters below.
     */
    private int pinNo = 0;
    private String appName = "";
    private String companyName = "";
    private String tagLine = "";
    private String email = "";
    private String phoneNo = "";
    /**
     * These tax and registration numbers are Strings, so leading zeros and letters are kept
     * exactly as given and no format is checked.
     */
    private String gstn = "";
    private String panNo = "";
    private String tinNo = "";
    private String cstNo = "";
    private String fssaiNo = "";
    private String licenseNo = "";
    private String address = "";
    private String city = "";
    private String state = "";
    private String zip = "";
    /**
     * AppStatic.getDbName reads AppStatic.fy, not this field, so changing this value alone does
     * not change the database name.
     */
    private String currentFyear = "";
    /**
     * The three location strings are stored as given; nothing here checks that they are well
     * formed or reachable.
     */
    private String syncUrl = "";
    private String backUpUrl = "";
    private String onlineAccessUrl = "";
    private String registrantName = "";
    private String registrantType = "";
    /**
     * Registration, validity, licence, backup, activity and update moments are longs that stay 0
     * until set; this class fixes no unit for them.
     */
    private long registerOn = 0;
    private long validTill = 0;
    /**
     * No lower bound is enforced, so a caller may store a negative balance.
     */
    private long smsBalance = 0;
    private String activationCode = "";
    private long totalUsages = 0;
    /**
     * Kept as an int while totalUsages is a long, so the two counters have different ranges.
     */
    private int totalUsers = 0;
    private String serverName = "";
    private String os = "";
    private String partnerId = "";
    private String soldBy = "";
    private String consultantId = "";
    /**
     * Defaults to "NO", while isActive defaults to "Y"; the two flags use different spellings, so
     * a comparison written for one does not fit the other.
     */
    private String isLicenced = "NO";
    private long licencedDate = 0;
    private long lastBackup = 0;
    private long lastActive = 0;
    private long updateOn = 0;
    /**
     * Active by default, so a new instance counts as active until a caller stores another value.
     */
    private String isActive = "Y";
    /**
     * The bank and UPI fields are independent strings; filling one does not require or change any
     * other.
     */
    private String bankAcNo = "";
    private String bankName = "";
    private String bankAcHolder = "";
    private String bankBranchName = "";
    private String bankIFSC = "";
    private String bankUpiId = "";
    private String bankUpiHolder = "";

    /**
     * Like every setter here it stores the argument as is, without trimming or a null check, so
     * passing null replaces the empty-string default and the matching getter then returns null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setSlNo(long slNo) {
        this.slNo = slNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPinNo(int pinNo) {
        this.pinNo = pinNo;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setTagLine(String tagLine) {
        this.tagLine = tagLine;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setGstn(String gstn) {
        this.gstn = gstn;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    public void setTinNo(String tinNo) {
        this.tinNo = tinNo;
    }

    public void setCstNo(String cstNo) {
        this.cstNo = cstNo;
    }

    public void setFssaiNo(String fssaiNo) {
        this.fssaiNo = fssaiNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setCurrentFyear(String currentFyear) {
        this.currentFyear = currentFyear;
    }

    public void setSyncUrl(String syncUrl) {
        this.syncUrl = syncUrl;
    }

    public void setBackUpUrl(String backUpUrl) {
        this.backUpUrl = backUpUrl;
    }

    public void setOnlineAccessUrl(String onlineAccessUrl) {
        this.onlineAccessUrl = onlineAccessUrl;
    }

    public void setRegistrantName(String registrantName) {
        this.registrantName = registrantName;
    }

    public void setRegistrantType(String registrantType) {
        this.registrantType = registrantType;
    }

    public void setRegisterOn(long registerOn) {
        this.registerOn = registerOn;
    }

    public void setValidTill(long validTill) {
        this.validTill = validTill;
    }

    public void setSmsBalance(long smsBalance) {
        this.smsBalance = smsBalance;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public void setTotalUsages(long totalUsages) {
        this.totalUsages = totalUsages;
    }

    public void setTotalUsers(int totalUsers) {
        this.totalUsers = totalUsers;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setSoldBy(String soldBy) {
        this.soldBy = soldBy;
    }

    public void setConsultantId(String consultantId) {
        this.consultantId = consultantId;
    }

    /**
     * Accepts any string, not only "NO" or another fixed set of values.
     */
    public void setIsLicenced(String isLicenced) {
        this.isLicenced = isLicenced;
    }

    public void setLicencedDate(long licencedDate) {
        this.licencedDate = licencedDate;
    }

    public void setLastBackup(long lastBackup) {
        this.lastBackup = lastBackup;
    }

    public void setLastActive(long lastActive) {
        this.lastActive = lastActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setBankAcNo(String bankAcNo) {
        this.bankAcNo = bankAcNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankAcHolder(String bankAcHolder) {
        this.bankAcHolder = bankAcHolder;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public void setBankIFSC(String bankIFSC) {
        this.bankIFSC = bankIFSC;
    }

    public void setBankUpiId(String bankUpiId) {
        this.bankUpiId = bankUpiId;
    }

    public void setBankUpiHolder(String bankUpiHolder) {
        this.bankUpiHolder = bankUpiHolder;
    }

    /**
     * Getters return the stored reference; Strings are immutable, so a caller cannot alter this
     * object through a returned value.
     */
    public String getId() {
        return id;
    }

    /**
     * Feeds AppStatic.getDbName, so a change here changes the database name on its next call.
     */
    public long getSlNo() {
        return slNo;
    }

    public String getUserId() {
        return userId;
    }

    public String getPlanId() {
        return planId;
    }

    public int getPinNo() {
        return pinNo;
    }

    public String getAppName() {
        return appName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getTagLine() {
        return tagLine;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getGstn() {
        return gstn;
    }

    public String getPanNo() {
        return panNo;
    }

    public String getTinNo() {
        return tinNo;
    }

    public String getCstNo() {
        return cstNo;
    }

    public String getFssaiNo() {
        return fssaiNo;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public String getCurrentFyear() {
        return currentFyear;
    }

    public String getSyncUrl() {
        return syncUrl;
    }

    public String getBackUpUrl() {
        return backUpUrl;
    }

    public String getOnlineAccessUrl() {
        return onlineAccessUrl;
    }

    public String getRegistrantName() {
        return registrantName;
    }

    public String getRegistrantType() {
        return registrantType;
    }

    public long getRegisterOn() {
        return registerOn;
    }

    public long getValidTill() {
        return validTill;
    }

    public long getSmsBalance() {
        return smsBalance;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public long getTotalUsages() {
        return totalUsages;
    }

    public int getTotalUsers() {
        return totalUsers;
    }

    public String getServerName() {
        return serverName;
    }

    public String getOs() {
        return os;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getSoldBy() {
        return soldBy;
    }

    public String getConsultantId() {
        return consultantId;
    }

    /**
     * Returns the raw text flag, "NO" by default, rather than a boolean.
     */
    public String getIsLicenced() {
        return isLicenced;
    }

    public long getLicencedDate() {
        return licencedDate;
    }

    public long getLastBackup() {
        return lastBackup;
    }

    public long getLastActive() {
        return lastActive;
    }

    /**
     * Returns the raw text flag, "Y" by default, rather than a boolean.
     */
    public String getIsActive() {
        return isActive;
    }

    public String getBankAcNo() {
        return bankAcNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAcHolder() {
        return bankAcHolder;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public String getBankIFSC() {
        return bankIFSC;
    }

    public String getBankUpiId() {
        return bankUpiId;
    }

    public String getBankUpiHolder() {
        return bankUpiHolder;
    }

    /**
     * No other setter touches updateOn, so it stays 0 or at its last value until a caller sets it.
     */
    public void setUpdateOn(long updateOn) {
        this.updateOn = updateOn;
    }

    public long getUpdateOn() {
        return updateOn;
    }
}
