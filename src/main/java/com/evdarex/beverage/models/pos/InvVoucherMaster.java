/*
 * Holds one inventory voucher header as a mutable bean: numbering, party and delivery details,
 * discount, charge and tax amounts, audit stamps and report totals. Each setter for a stored value
 * carries a Column annotation with the column name, and no getter carries one. The class never
 * ties its amounts together, apart from the starting value of totalAmountUnbilled, so every total
 * is stored as given. getStrDate, which formats longDate, is the one computed output. Public
 * constants name a base table and three views.
 */
package com.evdarex.beverage.models.pos;

import com.peasx.app.droidglobal.http.query.Column;

import px.peasx.global.utils.DateSetter;

public class InvVoucherMaster {

    /**
     * Public static final names for the base table and three views, so they can be read without
     * building an instance.
     */
    public static final String TABLE_NAME = "INV_VOUCHER_MASTER";
    public static final String VIEW_NAME = "VIEW_INV_VOUCHER_MASTER";
    public static final String VIEW_SALE_MASTER = "VIEW_SALE_MASTER";
    public static final String VIEW_PURCHASE_MASTER = "VIEW_PURCHASE_MASTER";

    private long id = 0;
    private String fYear = "";
    private String vchType = "";
    private String vchGroup = "";
    private String category = "";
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
    private double discountAmount = 0;
    private double amountAfterDiscount = 0;
    private double ItemTotal = 0;
    /**
     * otherCharge starts as the label Freight rather than empty. chargedAmount holds the amount
     * for it separately.
     */
    private String otherCharge = "Freight";
    private double chargedAmount = 0;
    private double taxAmount = 0;
    private double adjustment = 0;
    private double roundOff = 0;
    private double grandTotal = 0;
    /**
     * Both audit times are stamped with System.currentTimeMillis(), in milliseconds since the
     * epoch, when the object is built. They stay fixed until setCreateOn or setModifyOn replaces
     * them.
     */
    private long createOn = System.currentTimeMillis();
    private String createBy = "";
    private long ModifyOn = System.currentTimeMillis();
    private String MOdifyBy = "";
    /**
     * Defaults to the single letter Y, while Rebate uses YES and NO for its flag, so check which
     * spelling a column holds before comparing.
     */
    private String isActive = "Y";
    private int totalInvoice = 0;
    /**
     * durationFrom, durationTo and monthName have setters with no Column annotation, unlike the
     * stored fields.
     */
    private long durationFrom = 0;
    private long durationTo = 0;
    private String monthName = "";

    private String taxIo = "";
    private double advLevy = 0;
    private double fees = 0;
    private double vat = 0;
    /**
     * tcsPercentage starts at 1 while tcs starts at 0. Nothing here derives tcs or totalTax from
     * the percentage or the other tax parts, so each must be set on its own.
     */
    private double tcsPercentage = 1;
    private double tcs = 0;
    private double totalTax = 0;
    private double rebate = 0;
    private String panNumber = "";
    private String saleTaxNo = "";
    private double totalAmountBilled = 0;
    private double totalAmountShipped = 0;
    /**
     * Evaluated once, when the object is built, and both operands are still 0 at that point, so
     * this starts at 0.0. The billed and shipped setters do not recompute it: setting billed 500
     * and shipped 300 leaves it at 0 until setTotalAmountUnbilled(200) is called.
     */
    private double totalAmountUnbilled = totalAmountBilled-totalAmountShipped;

    public long getId () {
        return id;
    }

    /**
     * A Column name on a setter may differ from the field name, e.g. PREFIX for perFix,
     * INVOICE_COUNT for totalInvoice and PAN_IT_NO for panNumber. Renaming a field leaves the
     * annotation string as it is, and that string must match the column.
     */
    @Column(name = "ID")
    public void setId (long id) {
        this.id = id;
    }

    /**
     * The accessors keep the field's lowercase f after get and set, and the column is FYEAR.
     */
    public String getfYear () {
        return fYear;
    }

    @Column(name = "FYEAR")
    public void setfYear (String fYear) {
        this.fYear = fYear;
    }

    public String getVchType () {
        return vchType;
    }


    @Column(name = "VCH_TYPE")
    public void setVchType (String vchType) {
        this.vchType = vchType;
    }

    public int getSlNo () {
        return slNo;
    }

    @Column(name = "SL_NO")
    public void setSlNo (int slNo) {
        this.slNo = slNo;
    }

    public String getPerFix () {
        return perFix;
    }

    @Column(name = "PREFIX")
    public void setPerFix (String perFix) {
        this.perFix = perFix;
    }

    public String getVoucherNo () {
        return voucherNo;
    }

    @Column(name = "VOUCHER_NO")
    public void setVoucherNo (String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public long getLongDate () {
        return longDate;
    }

    @Column(name = "LONGDATE")
    public void setLongDate (long longDate) {
        this.longDate = longDate;
    }

    /**
     * ledgerId and ledgerName are separate columns, and setting one leaves the other unchanged.
     */
    @Column(name = "LEDGER_ID")
    public void setLedgerId (long ledgerId) {
        this.ledgerId = ledgerId;
    }

    public long getLedgerId () {
        return ledgerId;
    }

    public String getOrderNo () {
        return orderNo;
    }

    @Column(name = "ORDER_NO")
    public void setOrderNo (String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderDate () {
        return orderDate;
    }

    @Column(name = "ORDER_DATE")
    public void setOrderDate (String orderDate) {
        this.orderDate = orderDate;
    }

    public String getName () {
        return name;
    }

    @Column(name = "NAME")
    public void setName (String name) {
        this.name = name;
    }

    public String getAddress () {
        return address;
    }

    @Column(name = "ADDRESS")
    public void setAddress (String address) {
        this.address = address;
    }

    public String getBillNo () {
        return billNo;
    }

    @Column(name = "BILL_NO")
    public void setBillNo (String billNo) {
        this.billNo = billNo;
    }

    public String getBillDate () {
        return billDate;
    }

    @Column(name = "BILL_DATE")
    public void setBillDate (String billDate) {
        this.billDate = billDate;
    }

    public String getConvered () {
        return convered;
    }

    /**
     * The column is CONVERTED, although the field and accessors are spelled convered.
     */
    @Column(name = "CONVERTED")
    public void setConvered (String convered) {
        this.convered = convered;
    }

    public String getDeliveryMode () {
        return deliveryMode;
    }

    @Column(name = "DELIVERY_MODE")
    public void setDeliveryMode (String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public String getDeliveryAdderss () {
        return deliveryAdderss;
    }

    @Column(name = "DELIVERY_ADDRESS")
    public void setDeliveryAdderss (String deliveryAdderss) {
        this.deliveryAdderss = deliveryAdderss;
    }

    public String getDeliveryNote () {
        return deliveryNote;
    }

    @Column(name = "DELIVERY_NOTE")
    public void setDeliveryNote (String deliveryNote) {
        this.deliveryNote = deliveryNote;
    }

    public String getOtherNote () {
        return otherNote;
    }

    @Column(name = "OTHER_NOTE")
    public void setOtherNote (String otherNote) {
        this.otherNote = otherNote;
    }

    /**
     * discountPercentage, discountAmount and amountAfterDiscount are independent. A 10 percent
     * discount on 1000 needs all three set (10, 100 and 900), because no setter derives one from
     * another.
     */
    public double getDiscountPercentage () {
        return discountPercentage;
    }

    @Column(name = "DISCOUNT_PERCENTAGE")
    public void setDiscountPercentage (double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public double getDiscountAmount () {
        return discountAmount;
    }

    @Column(name = "DISCOUNT_AMOUNT")
    public void setDiscountAmount (double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public double getAmountAfterDiscount () {
        return amountAfterDiscount;
    }

    @Column(name = "AMOUNT_AFTER_DISCOUNT")
    public void setAmountAfterDiscount (double amountAfterDiscount) {
        this.amountAfterDiscount = amountAfterDiscount;
    }

    public String getOtherCharge () {
        return otherCharge;
    }

    @Column(name = "OTHER_CHARGE")
    public void setOtherCharge (String otherCharge) {
        this.otherCharge = otherCharge;
    }

    public double getChargedAmount () {
        return chargedAmount;
    }

    @Column(name = "CHARGED_AMOUNT")
    public void setChargedAmount (double chargedAmount) {
        this.chargedAmount = chargedAmount;
    }

    public double getTaxAmount () {
        return taxAmount;
    }

    @Column(name = "TAX_AMOUNT")
    public void setTaxAmount (double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public double getAdjustment () {
        return adjustment;
    }

    @Column(name = "ADJUSTMENT")
    public void setAdjustment (double adjustment) {
        this.adjustment = adjustment;
    }

    /**
     * Stored as supplied. Nothing here sums the item total, charged amount, tax, adjustment and
     * round-off into it, so whoever sets the parts must also keep this consistent.
     */
    public double getGrandTotal () {
        return grandTotal;
    }

    @Column(name = "GRAND_TOTAL")
    public void setGrandTotal (double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public long getCreateOn () {
        return createOn;
    }

    @Column(name = "CREATE_ON")
    public void setCreateOn (long createOn) {
        this.createOn = createOn;
    }

    public String getCreateBy () {
        return createBy;
    }

    @Column(name = "CREATE_BY")
    public void setCreateBy (String createBy) {
        this.createBy = createBy;
    }

    /**
     * The fields ModifyOn and MOdifyBy begin with capitals, so the accessors are getModifyOn and
     * getMOdifyBy, and they map to MODIFY_ON and MODIFY_BY.
     */
    public long getModifyOn () {
        return ModifyOn;
    }

    @Column(name = "MODIFY_ON")
    public void setModifyOn (long ModifyOn) {
        this.ModifyOn = ModifyOn;
    }

    public String getMOdifyBy () {
        return MOdifyBy;
    }

    @Column(name = "MODIFY_BY")
    public void setMOdifyBy (String MOdifyBy) {
        this.MOdifyBy = MOdifyBy;
    }

    public String getIsActive () {
        return isActive;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive (String isActive) {
        this.isActive = isActive;
    }

    public void getChargedAmount (double amount) {
        chargedAmount = amount;
    }

    public String getPhoneNo () {
        return phoneNo;
    }

    @Column(name = "PHONE_NO")
    public void setPhoneNo (String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getWeight () {
        return weight;
    }

    @Column(name = "WEIGHT")
    public void setWeight (String weight) {
        this.weight = weight;
    }

    public int getPkt () {
        return pkt;
    }

    @Column(name = "PKT")
    public void setPkt (int pkt) {
        this.pkt = pkt;
    }

    public double getTotalAmountBilled() {
        return totalAmountBilled;
    }

    @Column(name="TOTAL_AMOUNT_BILLED")
    public void setTotalAmountBilled(double totalAmountBilled) {
        this.totalAmountBilled = totalAmountBilled;
    }

    public double getTotalAmountShipped() {
        return totalAmountShipped;
    }

    @Column(name="TOTAL_AMOUNT_SHIPPED")
    public void setTotalAmountShipped(double totalAmountShipped) {
        this.totalAmountShipped = totalAmountShipped;
    }

    public double getTotalAmountUnbilled () {
        return totalAmountUnbilled;
    }

    @Column(name="TOTAL_AMOUNT_UNBILLED")
    public void setTotalAmountUnbilled (double totalAmountUnbilled) {
        this.totalAmountUnbilled = totalAmountUnbilled;
    }

    /**
     * The field ItemTotal is capitalised, and the setter maps it to ITEM_TOTAL.
     */
    public double getItemTotal () {
        return ItemTotal;
    }

    @Column(name="ITEM_TOTAL")
    public void setItemTotal (double ItemTotal) {
        this.ItemTotal = ItemTotal;
    }

    public double getRoundOff () {
        return roundOff;
    }

    @Column(name="ROUND_OFF")
    public void setRoundOff (double roundOff) {
        this.roundOff = roundOff;
    }

    public String getLedgerName () {
        return ledgerName;
    }

    @Column(name="LEDGER_NAME")
    public void setLedgerName (String ledgerName) {
        this.ledgerName = ledgerName;
    }

    public String getCategory () {
        return category;
    }

    @Column(name="CATEGORY")
    public void setCategory (String category) {
        this.category = category;
    }

    /**
     * totalInvoice, durationFrom and durationTo read as report totals over a period, not
     * per-voucher values. Only totalInvoice has a mapped column (INVOICE_COUNT).
     */
    public int getTotalInvoice () {
        return totalInvoice;
    }

    public long getDurationFrom () {
        return durationFrom;
    }

    public long getDurationTo () {
        return durationTo;
    }

    public String getTaxIo () {
        return taxIo;
    }

    public double getAdvLevy () {
        return advLevy;
    }

    public double getFees () {
        return fees;
    }

    public double getVat () {
        return vat;
    }

    public double getTcs () {
        return tcs;
    }

    public double getTotalTax () {
        return totalTax;
    }

    @Column(name="INVOICE_COUNT")
    public void setTotalInvoice (int totalInvoice) {
        this.totalInvoice = totalInvoice;
    }

    /**
     * Has no Column annotation, so this value is not mapped from a column as the annotated fields
     * are.
     */
    public void setDurationFrom (long durationFrom) {
        this.durationFrom = durationFrom;
    }

    public void setDurationTo (long durationTo) {
        this.durationTo = durationTo;
    }

    @Column(name="TAX_IO")
    public void setTaxIo (String taxIo) {
        this.taxIo = taxIo;
    }

    @Column(name="ADV_LEVY")
    public void setAdvLevy (double advLevy) {
        this.advLevy = advLevy;
    }

    @Column(name="FEES")
    public void setFees (double fees) {
        this.fees = fees;
    }

    @Column(name="VAT")
    public void setVat (double vat) {
        this.vat = vat;
    }

    @Column(name="TCS")
    public void setTcs (double tcs) {
        this.tcs = tcs;
    }

    @Column(name="TOTAL_TAX")
    public void setTotalTax (double totalTax) {
        this.totalTax = totalTax;
    }

    public String getVchGroup () {
        return vchGroup;
    }

    @Column(name="VCH_GROUP")
    public void setVchGroup (String vchGroup) {
        this.vchGroup = vchGroup;
    }

    public double getRebate () {
        return rebate;
    }

    /**
     * Stored under REBATE_AMOUNT, the same column name Rebate uses for its own amount.
     */
    @Column(name="REBATE_AMOUNT")
    public void setRebate (double rebate) {
        this.rebate = rebate;
    }

    public String getPanNumber () {
        return panNumber;
    }
    @Column(name="PAN_IT_NO")
    public void setPanNumber (String panNumber) {
        this.panNumber = panNumber;
    }

    public String getSaleTaxNo () {
        return saleTaxNo;
    }

    @Column(name="SALES_TAX_NO")
    public void setSaleTaxNo (String saleTaxNo) {
        this.saleTaxNo = saleTaxNo;
    }

    public double getTcsPercentage () {
        return tcsPercentage;
    }

    @Column(name="TCS_PERCENTAGE")
    public void setTcsPercentage (double tcsPercentage) {
        this.tcsPercentage = tcsPercentage;
    }

    /**
     * Builds a new DateSetter on each call and formats the current longDate. Nothing is cached, so
     * the result follows any later setLongDate.
     */
    public String getStrDate () {
        return new DateSetter().getStringDate(longDate);
    }

    public String getMonthName () {
        return monthName;
    }

    /**
     * Has no Column annotation, so monthName is only set by direct calls.
     */
    public void setMonthName (String monthName) {
        this.monthName = monthName;
    }
}
