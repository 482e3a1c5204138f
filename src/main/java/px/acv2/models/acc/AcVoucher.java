/*
 * Holds one accounting voucher as plain fields: numbering, debit and credit ledgers, amount,
 * payment instrument, bill reference, tax, audit stamps, and the ledger names and groups stored
 * alongside them. Each setter carries a @Column name that ties a column to the field it fills,
 * while getters carry none. Fields start at empty strings or zero, except mode, refType, isActive
 * and the two timestamps. An object built with no setter calls therefore already holds those
 * defaults.
 */
package px.acv2.models.acc;

import com.peasx.app.droidglobal.http.query.Column;

public class AcVoucher {

    /**
     * Zero until setId is called; nothing in the class assigns it any other way.
     */
    private long id = 0;
    private long logdate = 0;
    private String prefix = "";
    private String fyear = "";
    private long num = 0;
    private String voucherNo = "";
    private String voucherType = "";
    /**
     * The debit side uses an underscore (dr_ledgerId, dr_ledgerName) while the credit side does
     * not; accessor names follow each spelling, so callers must match them exactly.
     */
    private long dr_ledgerId = 0;
    private long crLedgerId = 0;
    private String particulars = "";
    /**
     * notes, drLedgerGroup, crLedgerGroup and voucherCount have no private modifier, so other
     * classes in px.acv2.models.acc can read and write them without the accessors.
     */
    String notes = "";
    private double amount = 0;
    /**
     * Defaults to Cash; instNo, instDate and bankName stay empty unless a setter fills them.
     */
    private String mode = "Cash";
    private String instNo = "";
    private String instDate = "";
    private String bankName = "";
    /**
     * Defaults to On Account, with refNo, refDate, refAmount and refDueDate left empty or zero.
     */
    private String refType = "On Account";
    private String refNo = "";
    private String refDate = "";
    private double refAmount = 0;
    private String refDueDate = "";
    /**
     * The tax block and totalAmount are stored as given; no method here derives taxAmount from
     * taxPercentage or totalAmount from amount, so a caller changing one must update the others
     * itself.
     */
    private long statutoryId = 0;
    private long statutoryLedgerId = 0;
    private String taxName = "";
    private String taxType = "";
    private double taxPercentage = 0;
    private double taxAmount = 0;
    private double totalAmount = 0;
    /**
     * createOn and modifyOn take the clock in milliseconds since the epoch when the object is
     * built, so a fresh voucher already has both stamps near the current time; a loaded row
     * overwrites them through their setters.
     */
    private long createOn = System.currentTimeMillis();
    private String createBy = "";
    private String modifyBy = "";
    private long modifyOn = System.currentTimeMillis();
    /**
     * Active state is the string YES, not a boolean, so comparisons must use string equality.
     */
    private String isActive = "YES";
    private String dr_ledgerName = "";
    long drLedgerGroup = 0;
    private String crLedgerName = "";
    long crLedgerGroup = 0;
    /**
     * Starts at zero; the class itself changes it only in setVoucherCount.
     */
    int voucherCount = 0;


    public long getId() {
        return id;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    public long getLogdate() {
        return logdate;
    }

    /**
     * The column name is LONGDATE while the field and accessors say logdate; only this annotation
     * string links them.
     */
    @Column(name = "LONGDATE")
    public void setLogdate(long logdate) {
        this.logdate = logdate;
    }

    public String getPrefix() {
        return prefix;
    }

    @Column(name = "PREFIX")
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getFyear() {
        return fyear;
    }

    @Column(name = "FYEAR")
    public void setFyear(String fyear) {
        this.fyear = fyear;
    }

    public long getNum() {
        return num;
    }

    @Column(name = "NUM")
    public void setNum(long num) {
        this.num = num;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    /**
     * voucherNo is stored apart from prefix, fyear and num; no method here joins them into one
     * number.
     */
    @Column(name = "VCH_NO")
    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public String getVoucherType() {
        return voucherType;
    }

    @Column(name = "VCH_TYPE")
    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    public long getDr_ledgerId() {
        return dr_ledgerId;
    }

    @Column(name = "DR_LEDGER_ID")
    public void setDr_ledgerId(long dr_ledgerId) {
        this.dr_ledgerId = dr_ledgerId;
    }

    public long getCrLedgerId() {
        return crLedgerId;
    }

    @Column(name = "CR_LEDGER_ID")
    public void setCrLedgerId(long crLedgerId) {
        this.crLedgerId = crLedgerId;
    }

    public String getParticulars() {
        return particulars;
    }

    @Column(name = "PARTICULARS")
    public void setParticulars(String particulars) {
        this.particulars = particulars;
    }

    public double getAmount() {
        return amount;
    }

    @Column(name = "AMOUNT")
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getMode() {
        return mode;
    }

    @Column(name = "MODE")
    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getInstNo() {
        return instNo;
    }

    @Column(name = "INST_NO")
    public void setInstNo(String instNo) {
        this.instNo = instNo;
    }

    public String getInstDate() {
        return instDate;
    }

    @Column(name = "INST_DATE")
    public void setInstDate(String instDate) {
        this.instDate = instDate;
    }

    public String getBankName() {
        return bankName;
    }

    @Column(name = "BANK_NAME")
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getRefType() {
        return refType;
    }

    @Column(name = "REF_TYPE")
    public void setRefType(String refType) {
        this.refType = refType;
    }

    public String getRefNo() {
        return refNo;
    }

    @Column(name = "REF_NO")
    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getRefDate() {
        return refDate;
    }

    @Column(name = "REF_DATE")
    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    public double getRefAmount() {
        return refAmount;
    }

    @Column(name = "REF_AMOUNT")
    public void setRefAmount(double refAmount) {
        this.refAmount = refAmount;
    }

    public String getRefDueDate() {
        return refDueDate;
    }

    @Column(name = "REF_DUE_DATE")
    public void setRefDueDate(String refDueDate) {
        this.refDueDate = refDueDate;
    }

    public long getCreateOn() {
        return createOn;
    }

    @Column(name = "CREATE_ON")
    public void setCreateOn(long createOn) {
        this.createOn = createOn;
    }

    public String getCreateBy() {
        return createBy;
    }

    @Column(name = "CREATE_BY")
    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getModifyBy() {
        return modifyBy;
    }

    @Column(name = "MODIFY_BY")
    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }

    public long getModifyOn() {
        return modifyOn;
    }

    @Column(name = "MODIFY_ON")
    public void setModifyOn(long modifyOn) {
        this.modifyOn = modifyOn;
    }

    public String getIsActive() {
        return isActive;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    /**
     * Both name getters sit ahead of their setters; the names and the ledger groups below are
     * stored beside the ids, and nothing here keeps them in step with dr_ledgerId or crLedgerId.
     */
    public String getDr_ledgerName() {
        return dr_ledgerName;
    }

    public String getCrLedgerName() {
        return crLedgerName;
    }

    @Column(name = "DR_LEDGER_NAME")
    public void setDr_ledgerName(String dr_ledgerName) {
        this.dr_ledgerName = dr_ledgerName;
    }

    @Column(name = "CR_LEDGER_NAME")
    public void setCrLedgerName(String crLedgerName) {
        this.crLedgerName = crLedgerName;
    }


    public long getDrLedgerGroup() {
        return drLedgerGroup;
    }

    @Column(name = "DR_LEDGER_GROUP")
    public void setDrLedgerGroup(long drLedgerGroup) {
        this.drLedgerGroup = drLedgerGroup;
    }

    public long getCrLedgerGroup() {
        return crLedgerGroup;
    }

    @Column(name = "CR_LEDGER_GROUP")
    public void setCrLedgerGroup(long crLedgerGroup) {
        this.crLedgerGroup = crLedgerGroup;
    }

    /**
     * Getters for the statutory and tax fields are grouped here, apart from their annotated
     * setters further down.
     */
    public long getStatutoryId() {
        return statutoryId;
    }

    public long getStatutoryLedgerId() {
        return statutoryLedgerId;
    }

    public String getTaxName() {
        return taxName;
    }

    public String getTaxType() {
        return taxType;
    }

    public double getTaxPercentage() {
        return taxPercentage;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }


    @Column(name = "STATUTORY_ID")
    public void setStatutoryId(long statutoryId) {
        this.statutoryId = statutoryId;
    }

    @Column(name = "STATUTORY_LEDGER_ID")
    public void setStatutoryLedgerId(long statutoryLedgerId) {
        this.statutoryLedgerId = statutoryLedgerId;
    }

    @Column(name = "TAX_NAME")
    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    @Column(name = "TAX_TYPE")
    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    @Column(name = "TAX_PERCENTAGE")
    public void setTaxPercentage(double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    @Column(name = "TAX_AMOUNT")
    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     * TOTAL_AMOUNT is written straight into totalAmount, and amount and taxAmount are left
     * untouched.
     */
    @Column(name = "TOTAL_AMOUNT")
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * notes is the one string field without a private modifier, yet it still has the usual
     * accessor pair.
     */
    @Column(name = "NOTES")
    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getVoucherCount() {
        return voucherCount;
    }

    /**
     * voucherCount is an int, while the ids and other numeric counters in this class are longs.
     */
    @Column(name = "VOUCHER_COUNT")
    public void setVoucherCount(int voucherCount) {
        this.voucherCount = voucherCount;
    }
}
