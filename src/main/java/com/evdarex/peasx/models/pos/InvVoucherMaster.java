/*
 * Carries the header data of an inventory voucher as a mutable bean: numbering, dates, party and
 * delivery details, discount, extra charge, tax, totals, ledger links, flags and audit stamps.
 * Each field starts with a non-null default and has a getter and a setter, and every setter except
 * setMonthName and setMonthYear carries a @Column name. The class does no arithmetic of its own.
 * The only derived values are the one-time starting value of totalAmountUnbilled and the date text
 * built by getStrDate. The public name constants are for other code, since no method here reads
 * them.
 */
package com.evdarex.peasx.models.pos;

import com.peasx.app.droidglobal.http.query.Column;

import px.peasx.global.utils.DateSetter;

public class InvVoucherMaster {

    /**
     * These table and view names are plain public constants; nothing in this class reads them, so
     * changing one only affects callers that use it.
     */
    public static final String TABLE_NAME = "INV_VOUCHER_MASTER";
    public static final String TABLE_TAX_SUMMARY = "INV_VOUCHER_TAX_SUMMARY";

    public static final String VIEW_NAME = "VIEW_INV_VOUCHER_MASTER";
    public static final String VIEW_SALE_MASTER = "VIEW_SALE_MASTER";
    public static final String VIEW_PURCHASE_MASTER = "VIEW_PURCHASE_MASTER";

    /**
     * Every String field starts non-empty-or-empty but never null, and numbers start at zero, so a
     * fresh object returns no null from any getter unless a setter has been given null.
     */
    private long id = 0;
    private String fYear = "";
    private String vchGroup = "";
    private String vchType = "";
    private int slNo = 0;
    private String perFix = "";
    private String voucherNo = "";
    private long longDate = 0;
    private long ledgerId = 0;
    private String ledgerName = "";
    private String orderNo = "";
    private String orderDate = "";
    private String name = "";
    private String address = "";
    private String phoneNo = "";
    private String billNo = "";
    private String billDate = "";
    private String convered = "";
    private String weight = "";
    private int pkt = 0;
    private String deliveryMode = "";
    private String deliveryAdderss = "";
    private String deliveryNote = "";
    private String otherNote = "";
    private double discountPercentage = 0;
    /**
     * Yes/no flags use two spellings: discInPercent, inclusiveOfTaxes and gstRegistered default to
     * YES or NO, while isActive and isInterstate default to Y or N, so each comparison must use
     * the spelling of its own field.
     */
    private String discInPercent = "YES";
    private double discountAmount = 0;
    private double amountAfterDiscount = 0;
    private double ItemTotal = 0;
    private String otherCharge = "Freight";
    /**
     * The extra-charge label defaults to Freight while chargedAmount stays 0, so the label is
     * present even when no charge is set.
     */
    private double chargedAmount = 0;
    /**
     * The float literals 0f here and below widen to the double 0.0; the suffix changes nothing in
     * the stored value.
     */
    private double taxPercentage = 0f;
    private double taxAmount = 0f;
    private double adjustment = 0f;
    private double roundOff = 0;
    private double grandTotal = 0f;
    /**
     * createOn and ModifyOn both take the epoch milliseconds at the moment the object is built, so
     * an object that never has setCreateOn or setModifyOn called keeps its construction time in
     * both.
     */
    private long createOn = System.currentTimeMillis();
    private String createBy = "";
    private long ModifyOn = System.currentTimeMillis();
    private String MOdifyBy = "";
    private String isActive = "Y";

    /**
     * paidAmount, the ledger-posting ids and the invoice-info fields below have no access
     * modifier, so other classes in this package can read or write them directly without going
     * through the setters.
     */
    double paidAmount = 0;

    private double totalAmountBilled = 0;
    private double totalAmountShipped = 0;
    /**
     * The subtraction runs once, during construction, when shipped and billed are both 0, so this
     * starts as 0.0 - 0.0 = 0.0; later calls to setTotalAmountShipped or setTotalAmountBilled
     * leave it unchanged, and only setTotalAmountUnbilled moves it.
     */
    private double totalAmountUnbilled = totalAmountShipped - totalAmountBilled;

    private int invoiceCount = 0;

    private long fromDate = 0;
    private long toDate = 0;

    private String monthName = "";


    private String monthYear = "Jan, 2019";

    // Ledger Posting


    long masterId = 0;
    @Column(name = "MASTER_ID")
    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    /**
     * Each ledger-posting field holds a ledger id as a long and stays 0 until its setter runs.
     */
    long acLedger = 0;
    @Column(name = "AC_LEDGER")
    public void setAcLedger(long acLedger) {
        this.acLedger = acLedger;
    }

    long taxLedger = 0;
    @Column(name = "TAX_LEDGER")
    public void setTaxLedger(long taxLedger) {
        this.taxLedger = taxLedger;
    }

    long extChrgLedger = 0;

    @Column(name = "EXT_CHRG_LEDGER")
    public void setExtChrgLedger(long extChrgLedger){
        this.extChrgLedger = extChrgLedger;
    }

    long adjustmentLedger = 0;
    @Column(name = "ADJUSTMENT_LEDGER")
    public void setAdjustmentLedger(long adjustmentLedger){
        this.adjustmentLedger = adjustmentLedger;
    }

    long roundOffLedger = 0;
    /**
     * The column name ROFF_LEDGER is shorter than the Java name roundOffLedger, so renaming one
     * does not rename the other.
     */
    @Column(name = "ROFF_LEDGER")
    public void setRoundOffLedger(long roundOffLedger){
        this.roundOffLedger = roundOffLedger;
    }

    // Invoice Info

    String invoiceHeader = "";
    @Column(name = "INVOICE_HEADER")
    public void setInvoiceHeader(String invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
    }

    String isInterstate = "N";
    @Column(name = "IS_INTERSTATE")
    public void setIsInterstate(String isInterstate) {
        this.isInterstate = isInterstate;
    }

    String inventoryIO = "N/A";
    @Column(name = "INVENTORY_IO")
    public void setInventoryIO(String inventoryIO) {
        this.inventoryIO = inventoryIO;
    }

    String taxIO = "N/A";
    @Column(name = "TAX_IO")
    public void setTaxIO(String taxIO) {
        this.taxIO = taxIO;
    }

    int creditTerm = 0;
    @Column(name = "CREDIT_TERM")
    public void setCreditTerm(int creditTerm) {
        this.creditTerm = creditTerm;
    }

    /**
     * dueDate defaults to the construction time and is set on its own; setCreditTerm does not move
     * it.
     */
    long dueDate = System.currentTimeMillis();
    @Column(name = "DUE_DATE")
    public void setDueDate(long dueDate) {
        this.dueDate = dueDate;
    }

    String inclusiveOfTaxes = "NO";
    /**
     * The column is INCLUSIVE_OF_TAX, singular, while the field and accessors say
     * InclusiveOfTaxes.
     */
    @Column(name = "INCLUSIVE_OF_TAX")
    public void setInclusiveOfTaxes(String inclusiveOfTaxes) {
        this.inclusiveOfTaxes = inclusiveOfTaxes;
    }

    String gstRegistered = "YES";
    @Column(name = "GST_REGISTERED")
    public void setGstRegistered(String gstRegistered) {
        this.gstRegistered = gstRegistered;
    }

    public long getId() {
        return id;
    }

    public String getfYear() {
        return fYear;
    }

    public String getVchType() {
        return vchType;
    }

    public int getSlNo() {
        return slNo;
    }

    public String getPerFix() {
        return perFix;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public long getLongDate() {
        return longDate;
    }

    public long getLedgerId() {
        return ledgerId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getBillDate() {
        return billDate;
    }

    public String getConvered() {
        return convered;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public String getDeliveryAdderss() {
        return deliveryAdderss;
    }

    public String getDeliveryNote() {
        return deliveryNote;
    }

    public String getOtherNote() {
        return otherNote;
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getAmountAfterDiscount() {
        return amountAfterDiscount;
    }

    public String getOtherCharge() {
        return otherCharge;
    }

    public double getChargedAmount() {
        return chargedAmount;
    }

    public double getTaxPercentage() {
        return taxPercentage;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public double getAdjustment() {
        return adjustment;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public long getCreateOn() {
        return createOn;
    }

    public String getCreateBy() {
        return createBy;
    }

    public long getModifyOn() {
        return ModifyOn;
    }

    public String getMOdifyBy() {
        return MOdifyBy;
    }

    public String getIsActive() {
        return isActive;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "FYEAR")
    public void setfYear(String fYear) {
        this.fYear = fYear;
    }

    @Column(name = "VCH_TYPE")
    public void setVchType(String vchType) {
        this.vchType = vchType;
    }

    @Column(name = "SL_NO")
    public void setSlNo(int slNo) {
        this.slNo = slNo;
    }

    /**
     * The column is PREFIX while the field and accessors keep the spelling perFix.
     */
    @Column(name = "PREFIX")
    public void setPerFix(String perFix) {
        this.perFix = perFix;
    }

    @Column(name = "VOUCHER_NO")
    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    @Column(name = "LONGDATE")
    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    @Column(name = "LEDGER_ID")
    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    @Column(name = "ORDER_NO")
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Column(name = "ORDER_DATE")
    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    @Column(name = "NAME")
    public void setName(String name) {
        this.name = name;
    }

    @Column(name = "ADDRESS")
    public void setAddress(String address) {
        this.address = address;
    }

    @Column(name = "BILL_NO")
    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    @Column(name = "BILL_DATE")
    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    /**
     * The column is CONVERTED while the field and accessors keep the spelling convered, so a
     * search for one does not find the other.
     */
    @Column(name = "CONVERTED")
    public void setConvered(String convered) {
        this.convered = convered;
    }

    @Column(name = "DELIVERY_MODE")
    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    /**
     * The column is DELIVERY_ADDRESS while the field and accessors keep the spelling
     * deliveryAdderss.
     */
    @Column(name = "DELIVERY_ADDRESS")
    public void setDeliveryAdderss(String deliveryAdderss) {
        this.deliveryAdderss = deliveryAdderss;
    }

    @Column(name = "DELIVERY_NOTE")
    public void setDeliveryNote(String deliveryNote) {
        this.deliveryNote = deliveryNote;
    }

    @Column(name = "OTHER_NOTE")
    public void setOtherNote(String otherNote) {
        this.otherNote = otherNote;
    }

    @Column(name = "DISCOUNT_PERCENTAGE")
    public void setDiscountPercentage(double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    @Column(name = "DISCOUNT_AMOUNT")
    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    @Column(name = "AMOUNT_AFTER_DISCOUNT")
    public void setAmountAfterDiscount(double amountAfterDiscount) {
        this.amountAfterDiscount = amountAfterDiscount;
    }

    @Column(name = "OTHER_CHARGE")
    public void setOtherCharge(String otherCharge) {
        this.otherCharge = otherCharge;
    }

    @Column(name = "CHARGED_AMOUNT")
    public void setChargedAmount(double chargedAmount) {
        this.chargedAmount = chargedAmount;
    }

    @Column(name = "TAX_PERCENTAGE")
    public void setTaxPercentage(double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    @Column(name = "TAX_AMOUNT")
    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    @Column(name = "ADJUSTMENT")
    public void setAdjustment(double adjustment) {
        this.adjustment = adjustment;
    }

    @Column(name = "GRAND_TOTAL")
    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    @Column(name = "CREATE_ON")
    public void setCreateOn(long createOn) {
        this.createOn = createOn;
    }

    @Column(name = "CREATE_BY")
    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    @Column(name = "MODIFY_ON")
    public void setModifyOn(long ModifyOn) {
        // The parameter has the same upper-case name as the field, so this. is what makes the
        // assignment reach the field rather than the parameter.
        this.ModifyOn = ModifyOn;
    }

    @Column(name = "MODIFY_BY")
    public void setMOdifyBy(String MOdifyBy) {
        this.MOdifyBy = MOdifyBy;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    @Column(name = "PHONE_NO")
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getWeight() {
        return weight;
    }

    @Column(name = "WEIGHT")
    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getPkt() {
        return pkt;
    }

    @Column(name = "PKT")
    public void setPkt(int pkt) {
        this.pkt = pkt;
    }

    public double getTotalAmountBilled() {
        return totalAmountBilled;
    }

    @Column(name = "TOTAL_AMOUNT_BILLED")
    public void setTotalAmountBilled(double totalAmountBilled) {
        this.totalAmountBilled = totalAmountBilled;
    }

    public double getTotalAmountShipped() {
        return totalAmountShipped;
    }

    @Column(name = "TOTAL_AMOUNT_SHIPPED")
    public void setTotalAmountShipped(double totalAmountShipped) {
        this.totalAmountShipped = totalAmountShipped;
    }

    public double getTotalAmountUnbilled() {
        return totalAmountUnbilled;
    }

    /**
     * This setter is the only way to change the unbilled total; it is not recomputed from the
     * shipped and billed totals.
     */
    @Column(name = "TOTAL_AMOUNT_UNBILLED")
    public void setTotalAmountUnbilled(double totalAmountUnbilled) {
        this.totalAmountUnbilled = totalAmountUnbilled;
    }

    public double getItemTotal() {
        return ItemTotal;
    }
    @Column(name = "ITEM_TOTAL")
    public void setItemTotal(double itemTotal) {
        // The field name starts with a capital letter and the parameter does not, so the
        // assignment needs no this. to reach the field.
        ItemTotal = itemTotal;
    }

    public double getRoundOff() {
        return roundOff;
    }

    @Column(name = "ROUND_OFF")
    public void setRoundOff(double roundOff) {
        this.roundOff = roundOff;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    @Column(name = "LEDGER_NAME")
    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    public String getVchGroup() {
        return vchGroup;
    }

    @Column(name = "VCH_GROUP")
    public void setVchGroup(String vchGroup) {
        this.vchGroup = vchGroup;
    }

    public long getMasterId() {
        return masterId;
    }

    public long getAcLedger() {
        return acLedger;
    }

    public long getTaxLedger() {
        return taxLedger;
    }

    public long getExtChrgLedger() {
        return extChrgLedger;
    }

    public long getAdjustmentLedger() {
        return adjustmentLedger;
    }

    public long getRoundOffLedger() {
        return roundOffLedger;
    }

    public String getInvoiceHeader() {
        return invoiceHeader;
    }

    public String getIsInterstate() {
        return isInterstate;
    }

    public String getInventoryIO() {
        return inventoryIO;
    }

    public String getTaxIO() {
        return taxIO;
    }

    public int getCreditTerm() {
        return creditTerm;
    }

    public long getDueDate() {
        return dueDate;
    }

    public String getInclusiveOfTaxes() {
        return inclusiveOfTaxes;
    }

    public String getGstRegistered() {
        return gstRegistered;
    }


    public double getPaidAmount() {
        return paidAmount;
    }

    @Column(name = "PAID_AMOUNT")
    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getDiscInPercent() {
        return discInPercent;
    }

    /**
     * The column is DISCOUNT_IN_PERCENTAGE while the field and accessors use discInPercent.
     */
    @Column(name = "DISCOUNT_IN_PERCENTAGE")
    public void setDiscInPercent(String discInPercent) {
        this.discInPercent = discInPercent;
    }


    public long getFromDate() {
        return fromDate;
    }

    @Column(name = "FROM_DATE")
    public void setFromDate(long fromDate) {
        this.fromDate = fromDate;
    }

    public long getToDate() {
        return toDate;
    }


    @Column(name = "TO_DATE")
    public void setToDate(long toDate) {
        this.toDate = toDate;
    }

    /**
     * Builds a new DateSetter on every call and passes it the stored longDate, so the text follows
     * the latest setLongDate and shows whatever getStringDate makes of 0 when no date was set.
     */
    public String getStrDate(){
        return new DateSetter().getStringDate(longDate);
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public int getInvoiceCount() {
        return invoiceCount;
    }

    @Column(name = "INVOICE_COUNT")
    public void setInvoiceCount(int invoiceCount) {
        this.invoiceCount = invoiceCount;
    }

    /**
     * Returns the non-empty default until setMonthYear has been called.
     */
    public String getMonthYear() {
        return monthYear;
    }

    public void setMonthYear(String monthYear) {
        this.monthYear = monthYear;
    }
}
