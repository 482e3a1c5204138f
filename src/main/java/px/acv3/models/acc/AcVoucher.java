/*
 * Carries one accounting voucher as a mutable record: identity and numbering, a debit and a credit
 * ledger with their names and groups, the amount, instrument and reference details, tax figures,
 * audit stamps and a voucher count. Every setter is tagged with @Column naming its column, and
 * every getter returns the stored field unchanged. No method checks or derives anything, so the
 * values stay consistent only as far as the caller keeps them so.
 */
package px.acv3.models.acc;

import com.peasx.app.droidglobal.http.query.Column;

public class AcVoucher {
    /**
     * Numeric fields start at zero and text fields at empty strings, so getters return non-null
     * values unless a setter was passed null.
     */
    private long id = 0;
    private long logdate = 0;
    private String prefix = "";
    private String fyear = "";
    /**
     * num, prefix, fyear and voucherNo are stored separately; nothing here builds voucherNo from
     * the other three.
     */
    private long num = 0;
    private String voucherNo = "";
    private String voucherType = "";
    /**
     * The debit and credit ids use different naming styles (dr_ledgerId against crLedgerId), and
     * the accessor names follow them, so any code that matches accessors by name must use them as
     * written.
     */
    private long dr_ledgerId = 0;
    private long crLedgerId = 0;
    private String particulars = "";
    /**
     * notes, the two ledger-group fields and voucherCount have no private modifier, so other
     * classes in this package can read and write them without going through the accessors.
     */
    String notes = "";
    private double amount = 0.00;

    /**
     * A new voucher defaults to mode "Cash" and refType "On Account" until a loaded row or a
     * caller overwrites them.
     */
    private String mode = "Cash";
    private String instNo = "";
    private String instDate = "";
    private String bankName = "";
    private String refType = "On Account";
    private String refNo = "";
    private String refDate = "";
    /**
     * refAmount is independent of amount; setting amount to 100 leaves refAmount at 0 unless it is
     * set as well.
     */
    private double refAmount = 0.00;
    private String refDueDate = "";
    /**
     * The tax fields are plain storage: with amount 100 and taxPercentage 18, taxAmount and
     * totalAmount stay 0 until they are set explicitly, because nothing computes them.
     */
    private long statutoryId = 0;
    private long statutoryLedgerId = 0;
    private String taxName = "";
    private String taxType = "";
    private double taxPercentage = 0.00;
    private double taxAmount = 0.00;
    private double totalAmount = 0.00;
    /**
     * createOn and modifyOn each read the clock when the object is built, in two separate calls
     * that can differ by a millisecond; loaded values replace them through the setters.
     */
    private long createOn = System.currentTimeMillis();
    private String createBy = "";
    private String modifyBy = "";
    private long modifyOn = System.currentTimeMillis();
    /**
     * isActive is a text flag defaulting to "YES", not a boolean, so comparisons must use string
     * equality.
     */
    private String isActive = "YES";
    private String dr_ledgerName = "";
    long drLedgerGroup = 0;
    private String crLedgerName = "";
    long crLedgerGroup = 0;
    /**
     * voucherCount is an int, while the ids are long.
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
     * The annotation says LONGDATE while the field and accessors say logdate; renaming either side
     * must keep the annotation value equal to the column name.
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
     * The debit and credit name getters keep the same mixed naming as the ids.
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

    /**
     * Both ledger-group setters take a long, the same type as the ledger ids.
     */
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
     * The statutory and tax getters are grouped here, apart from their setters below; each pair
     * still reads and writes the same field.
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
     * totalAmount is stored as given; nothing checks it against amount plus taxAmount.
     */
    @Column(name = "TOTAL_AMOUNT")
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getNotes() {
        return notes;
    }

    @Column(name = "NOTES")
    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getVoucherCount() {
        return voucherCount;
    }

    @Column(name = "VOUCHER_COUNT")
    public void setVoucherCount(int voucherCount) {
        this.voucherCount = voucherCount;
    }
}
