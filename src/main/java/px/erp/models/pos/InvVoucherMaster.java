/*
 * Holds one inventory voucher header as a mutable bean. It carries the voucher's numbering, its
 * links to parent, child and return vouchers, and its ledger and account ids. It also carries
 * party and delivery details, counts, money totals and payments. Values come in through setters,
 * and every setter except setMonthName has an @Column tag naming the result column it receives.
 * Values go out through untagged getters. Apart from getStrDate and the constant
 * getSumShippedAmount, each setter stores its argument unchanged and each getter returns the
 * stored field, with no validation and no cross-checking between fields.
 */
package px.erp.models.pos;

import com.peasx.app.droidglobal.http.query.Column;

import px.peasx.global.utils.DateSetter;

/**
 * The only constructor takes no arguments, so an instance starts from the field defaults below and
 * is filled one setter at a time. No method is synchronized, so filling and reading one instance
 * from several threads needs outside coordination.
 */
public class InvVoucherMaster {

    /**
     * These two are static but not final, and each value equals its own constant name. Every
     * caller shares them, so a reassignment anywhere changes what all callers read.
     */
    public static String VIEW_PURCHASE_MASTER = "VIEW_PURCHASE_MASTER";
    public static String VIEW_SALE_MASTER = "VIEW_SALE_MASTER";

    /**
     * Only id and vchGroup are given 0 explicitly. The other longs here get 0 from Java's field
     * default, so any link or ledger id that no setter filled reads back as 0. A caller therefore
     * cannot tell a value that was never set from one that was set to 0.
     */
    private long id = 0, vchGroup = 0, parentId, childId, returnVchId, returnAdjustedBy, returnAdjustedOn, ledgerId, acLedger, taxLedger, extraChargeLedger, adjustmentLedger, roundOffLedger, acidParty, acidAccount, acidTax, acidExtCharge, acidAdjustment, acidRoff;
    /**
     * Each String here starts as the empty string, so its getter returns "" rather than null until
     * it is set. None of the setters checks its argument, so passing null stores null.
     */
    private String vchType = "", fYear = "", prefix = "", vchNo = "", printName = "", inventoryIO = "", taxIO = "", isInterstate = "", isInclusiveOfTax = "", parentType = "", parentVchNo = "", childType = "", childVchNo = "", returnVchType = "", returnVchNo = "";
    private double returnVchAmount = 0;
    /**
     * isDiscountInPercentage starts as "YES", while isActive below starts as "Y". Code that tests
     * these flags must not assume one shared spelling.
     */
    private String isDiscountInPercentage = "YES", isGSTRegistered = "";

    /**
     * Bill, order and reference dates are kept as Strings, unlike longDate and dueDate, which are
     * longs. No conversion between the two forms happens in this class.
     */
    private String billNo = "", billDate = "", orderNo = "", orderDate = "";
    private long refId = 0;

    private String deliveryMode = "", deliveryNote = "", otherNote = "", extraChargeHead = "";
    /**
     * slNo has no initializer and gets 0 from the int default, which matches the explicit 0 on
     * creditTerm.
     */
    private int slNo, creditTerm = 0;
    private long longDate = 0, dueDate = 0, createOn = 0, createBy = 0, modifyOn = 0, modifyBy = 0;
    /**
     * isActive starts non-empty as "Y", unlike most String flags here, which start as "".
     */
    private String isActive = "Y";
    /**
     * The counts are ints, but totalWeight below is a String, so weight is carried as unparsed
     * text and is neither summed nor range-checked here.
     */
    private int itemCount = 0, pktCount = 0, totalQnty = 0;

    private String totalWeight = "";

    /**
     * The money totals are stored exactly as given, and none is derived from another. For example,
     * after setSumItemTotal(100) and setTaxAmount(18), getGrandTotal still returns 0 until
     * setGrandTotal is called.
     */
    private double sumItemTotal = 0, sumBillSundry = 0, sumBilledAmount = 0, sumBilledAmountInclTax = 0, sumMRP = 0;
    private double sumTreadDiscount = 0, cashDiscPercentage = 0, cashDiscAmount = 0, totalDiscAmount = 0, taxableValue = 0, taxAmount = 0, totalAmount = 0;
    private double extraCharge = 0, adjustment = 0, roundOff = 0, grandTotal = 0, payableAmount = 0;

    /**
     * cashPaid and cardPaid do not update totalPaid. With cash 300 and card 200, getTotalPaid
     * keeps returning 0 until setTotalPaid(500) is called.
     */
    private double cashPaid = 0;
    private double cardPaid = 0;
    private double totalPaid = 0;

    /**
     * The setters for name, address and phoneNo read the BUYER_NAME, BUYER_ADDRESS and
     * BUYER_PHONE_NO columns, so these field names do not match their column names.
     */
    private String name = "", address = "", phoneNo = "", buyerGSTN = "";
    private String refBy = "", refNo = "", refDate = "";
    private String deliveryAddr = "", transporter = "", vehicleNo = "", ewayBillNo = "", ewayBillDate = "";
    private String ledgerName = "";

    /**
     * vchStatus is kept as free text from VCH_STATUS, and no set of allowed values is enforced
     * here.
     */
    private String vchStatus = "";

    // Date range: FROM_DATE / TO_DATE of a party summary, or set by the monthly summary
    private long fromDate = 0, toDate = 0;
    /**
     * monthName has no column mapping, so it stays "" unless code calls setMonthName directly.
     */
    private String monthName = "";

    /**
     * The constructor body is empty, so the starting state is exactly the field initializers and
     * language defaults above.
     */
    public InvVoucherMaster(){
    }

    public long getId() {
        return id;
    }

    public long getVchGroup() {
        return vchGroup;
    }

    public String getVchType() {
        return vchType;
    }

    /**
     * The getter keeps the lower-case f after "get" so that it pairs with setfYear. Renaming one
     * of the pair without the other breaks the pairing.
     */
    public String getfYear() {
        return fYear;
    }

    public int getSlNo() {
        return slNo;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getVchNo() {
        return vchNo;
    }

    public String getPrintName() { return printName; }

    public String getInventoryIO() {
        return inventoryIO;
    }

    public String getTaxIO() {
        return taxIO;
    }

    public String getIsInterstate() {
        return isInterstate;
    }

    public int getCreditTerm() {
        return creditTerm;
    }

    public long getDueDate() {
        return dueDate;
    }

    public String getIsInclusiveOfTax() {
        return isInclusiveOfTax;
    }

    public String getIsDiscountInPercentage() {
        return isDiscountInPercentage;
    }

    public String getIsGSTRegistered() {
        return isGSTRegistered;
    }

    public long getLongDate() {
        return longDate;
    }

    public long getLedgerId() {
        return ledgerId;
    }

    public long getAcLedger() {
        return acLedger;
    }

    public long getTaxLedger() {
        return taxLedger;
    }

    public long getExtraChargeLedger() {
        return extraChargeLedger;
    }

    public long getAdjustmentLedger() {
        return adjustmentLedger;
    }

    public long getRoundOffLedger() {
        return roundOffLedger;
    }

    public long getAcidParty() {
        return acidParty;
    }

    public long getAcidAccount() {
        return acidAccount;
    }

    public long getAcidTax() {
        return acidTax;
    }

    public long getAcidExtCharge() {
        return acidExtCharge;
    }

    public long getAcidAdjustment() {
        return acidAdjustment;
    }

    /**
     * All six acid ids and the matching ledger ids above are plain longs with a default of 0.
     * Nothing here checks that an acid value agrees with its ledger value.
     */
    public long getAcidRoff() {
        return acidRoff;
    }

    public long getParentId() {
        return parentId;
    }

    public String getParentType() {
        return parentType;
    }

    public String getParentVchNo() {
        return parentVchNo;
    }

    public long getChildId() {
        return childId;
    }

    public String getChildType() {
        return childType;
    }

    public String getChildVchNo() {
        return childVchNo;
    }

    public long getReturnVchId() {
        return returnVchId;
    }

    public String getReturnVchType() {
        return returnVchType;
    }

    public String getReturnVchNo() {
        return returnVchNo;
    }

    public double getReturnVchAmount() {
        return returnVchAmount;
    }

    public long getReturnAdjustedBy() {
        return returnAdjustedBy;
    }

    public long getReturnAdjustedOn() {
        return returnAdjustedOn;
    }

    public double getCashPaid() {
        return cashPaid;
    }

    public double getCardPaid() {
        return cardPaid;
    }

    /**
     * This returns the stored total, not cashPaid plus cardPaid computed at call time.
     */
    public double getTotalPaid() {
        return totalPaid;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getBillDate() {
        return billDate;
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

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getBuyerGSTN() {
        return buyerGSTN;
    }

    public long getRefId() {
        return refId;
    }

    public String getRefBy() {
        return refBy;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getRefDate() {
        return refDate;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public String getDeliveryAddr() {
        return deliveryAddr;
    }

    public String getDeliveryNote() {
        return deliveryNote;
    }

    public String getOtherNote() {
        return otherNote;
    }

    public String getExtraChargeHead() {
        return extraChargeHead;
    }

    public int getItemCount() {
        return itemCount;
    }

    public int getPktCount() {
        return pktCount;
    }

    public int getTotalQnty() {
        return totalQnty;
    }

    public String getTotalWeight() { return totalWeight; }

    public double getSumItemTotal() {
        return sumItemTotal;
    }

    public double getSumBillSundry() {
        return sumBillSundry;
    }

    public double getSumBilledAmount() {
        return sumBilledAmount;
    }

    public double getSumMRP() {
        return sumMRP;
    }

    public double getSumTreadDiscount() {
        return sumTreadDiscount;
    }

    public double getCashDiscPercentage() {
        return cashDiscPercentage;
    }

    public double getCashDiscAmount() {
        return cashDiscAmount;
    }

    public double getTotalDiscAmount() {
        return totalDiscAmount;
    }

    public double getTaxableValue() {
        return taxableValue;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getExtraCharge() {
        return extraCharge;
    }

    public double getAdjustment() {
        return adjustment;
    }

    public double getRoundOff() {
        return roundOff;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public double getPayableAmount() {
        return payableAmount;
    }

    public long getCreateOn() {
        return createOn;
    }

    public long getCreateBy() {
        return createBy;
    }

    public long getModifyOn() {
        return modifyOn;
    }

    public long getModifyBy() {
        return modifyBy;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    /**
     * The string in the annotation ties this setter to the ID column, not the method or field
     * name. Renaming the method keeps the mapping, but editing the string changes which column it
     * receives.
     */
    @Column (name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column (name = "VCH_GROUP")
    public void setVchGroup(long vchGroup) {
        this.vchGroup = vchGroup;
    }

    @Column (name = "VCH_TYPE")
    public void setVchType(String vchType) {
        this.vchType = vchType;
    }

    /**
     * The column is FYEAR, with no underscore, unlike most multi-word columns here.
     */
    @Column (name = "FYEAR")
    public void setfYear(String fYear) {
        this.fYear = fYear;
    }

    @Column (name = "SL_NO")
    public void setSlNo(int slNo) {
        this.slNo = slNo;
    }

    @Column (name = "PREFIX")
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    @Column (name = "VCH_NO")
    public void setVchNo(String vchNo) {
        this.vchNo = vchNo;
    }

    @Column (name = "PRINT_NAME")
    public void setPrintName(String printName) {
        this.printName = printName;
    }

    @Column (name = "INVENTORY_IO")
    public void setInventoryIO(String inventoryIO) {
        this.inventoryIO = inventoryIO;
    }

    @Column (name = "TAX_IO")
    public void setTaxIO(String taxIO) {
        this.taxIO = taxIO;
    }

    @Column (name = "IS_INTERSTATE")
    public void setIsInterstate(String isInterstate) {
        this.isInterstate = isInterstate;
    }

    @Column (name = "CREDIT_TERM")
    public void setCreditTerm(int creditTerm) {
        this.creditTerm = creditTerm;
    }

    @Column (name = "DUE_DATE")
    public void setDueDate(long dueDate) {
        this.dueDate = dueDate;
    }

    @Column (name = "IS_INCLUSIVE_OF_TAX")
    public void setIsInclusiveOfTax(String isInclusiveOfTax) {
        this.isInclusiveOfTax = isInclusiveOfTax;
    }

    /**
     * The column uses the short form IS_DISC_IN_PERCENTAGE, while the property is spelled out in
     * full. Keep both as they are when searching or renaming.
     */
    @Column (name = "IS_DISC_IN_PERCENTAGE")
    public void setIsDiscountInPercentage(String isDiscountInPercentage) {
        this.isDiscountInPercentage = isDiscountInPercentage;
    }

    @Column (name = "IS_GST_REGISTERED")
    public void setIsGSTRegistered(String isGSTRegistered) {
        this.isGSTRegistered = isGSTRegistered;
    }

    /**
     * The column name LONGDATE has no underscore. The lower-case parameter longdate is still
     * stored into the field longDate.
     */
    @Column (name = "LONGDATE")
    public void setLongDate(long longdate) {
        this.longDate = longdate;
    }

    @Column (name = "LEDGER_ID")
    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    @Column (name = "AC_LEDGER")
    public void setAcLedger(long acLedger) {
        this.acLedger = acLedger;
    }

    @Column (name = "TAX_LEDGER")
    public void setTaxLedger(long taxLedger) {
        this.taxLedger = taxLedger;
    }

    @Column (name = "EXTRA_CHARGE_LEDGER")
    public void setExtraChargeLedger(long extraChargeLedger) {
        this.extraChargeLedger = extraChargeLedger;
    }

    @Column (name = "ADJUSTMENT_LEDGER")
    public void setAdjustmentLedger(long adjustmentLedger) {
        this.adjustmentLedger = adjustmentLedger;
    }

    @Column (name = "ROUND_OFF_LEDGER")
    public void setRoundOffLedger(long roundOffLedger) {
        this.roundOffLedger = roundOffLedger;
    }

    @Column (name = "ACID_PARTY")
    public void setAcidParty(long acidParty) {
        this.acidParty = acidParty;
    }

    @Column (name = "ACID_ACCOUNT")
    public void setAcidAccount(long acidAccount) {
        this.acidAccount = acidAccount;
    }

    @Column (name = "ACID_TAX")
    public void setAcidTax(long acidTax) {
        this.acidTax = acidTax;
    }

    @Column (name = "ACID_EXT_CHARGE")
    public void setAcidExtCharge(long acidExtCharge) {
        this.acidExtCharge = acidExtCharge;
    }

    @Column (name = "ACID_ADJUSTMENT")
    public void setAcidAdjustment(long acidAdjustment) {
        this.acidAdjustment = acidAdjustment;
    }

    @Column (name = "ACID_ROFF")
    public void setAcidRoff(long acidRoff) {
        this.acidRoff = acidRoff;
    }

    @Column (name = "PARENT_ID")
    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    @Column (name = "PARENT_TYPE")
    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    @Column (name = "PARENT_VCH_NO")
    public void setParentVchNo(String parentVchNo) {
        this.parentVchNo = parentVchNo;
    }

    @Column (name = "CHILD_ID")
    public void setChildId(long childId) {
        this.childId = childId;
    }

    @Column (name = "CHILD_TYPE")
    public void setChildType(String childType) {
        this.childType = childType;
    }

    @Column (name = "CHILD_VCH_NO")
    public void setChildVchNo(String childVchNo) {
        this.childVchNo = childVchNo;
    }

    @Column (name = "RETURN_VCH_ID")
    public void setReturnVchId(long returnVchId) {
        this.returnVchId = returnVchId;
    }

    @Column (name = "RETURN_VCH_TYPE")
    public void setReturnVchType(String returnVchType) {
        this.returnVchType = returnVchType;
    }

    @Column (name = "RETURN_VCH_NO")
    public void setReturnVchNo(String returnVchNo) {
        this.returnVchNo = returnVchNo;
    }

    /**
     * A return amount that was never loaded stays at 0.0, the same as a real zero amount.
     */
    @Column (name = "RETURN_VCH_AMOUNT")
    public void setReturnVchAmount(double returnVchAmount) {
        this.returnVchAmount = returnVchAmount;
    }

    @Column (name = "RETURN_ADJUSTED_BY")
    public void setReturnAdjustedBy(long returnAdjustedBy) {
        this.returnAdjustedBy = returnAdjustedBy;
    }

    @Column (name = "RETURN_ADJUSTED_ON")
    public void setReturnAdjustedOn(long returnAdjustedOn) {
        this.returnAdjustedOn = returnAdjustedOn;
    }

    @Column (name = "CASH_PAID")
    public void setCashPaid(double cashPaid) {
        this.cashPaid = cashPaid;
    }

    @Column (name = "CARD_PAID")
    public void setCardPaid(double cardPaid) {
        this.cardPaid = cardPaid;
    }

    /**
     * TOTAL_PAID is read as its own column. This setter does not recompute it from CASH_PAID or
     * CARD_PAID.
     */
    @Column (name = "TOTAL_PAID")
    public void setTotalPaid(double totalPaid) {
        this.totalPaid = totalPaid;
    }

    @Column (name = "BILL_NO")
    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    @Column (name = "BILL_DATE")
    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    @Column (name = "ORDER_NO")
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Column (name = "ORDER_DATE")
    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * This reads BUYER_NAME, so the buyer's name is exposed as getName rather than under a
     * buyer-prefixed getter.
     */
    @Column (name = "BUYER_NAME")
    public void setName(String name) {
        this.name = name;
    }

    @Column (name = "BUYER_ADDRESS")
    public void setAddress(String address) {
        this.address = address;
    }

    @Column (name = "BUYER_PHONE_NO")
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    @Column (name = "BUYER_GSTN")
    public void setBuyerGSTN(String buyerGSTN) {
        this.buyerGSTN = buyerGSTN;
    }

    @Column (name = "REF_ID")
    public void setRefId(long refId) {
        this.refId = refId;
    }

    @Column (name = "REF_BY")
    public void setRefBy(String refBy) {
        this.refBy = refBy;
    }

    @Column (name = "REF_NO")
    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    @Column (name = "REF_DATE")
    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    @Column (name = "DELIVERY_MODE")
    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    /**
     * The column is DELIVERY_ADDRESS, while the field and accessors use the short name
     * deliveryAddr.
     */
    @Column (name = "DELIVERY_ADDRESS")
    public void setDeliveryAddr(String deliveryAddr) {
        this.deliveryAddr = deliveryAddr;
    }

    @Column (name = "DELIVERY_NOTE")
    public void setDeliveryNote(String deliveryNote) {
        this.deliveryNote = deliveryNote;
    }

    @Column (name = "OTHER_NOTE")
    public void setOtherNote(String otherNote) {
        this.otherNote = otherNote;
    }

    @Column (name = "EXTRA_CHARGE_HEAD")
    public void setExtraChargeHead(String extraChargeHead) {
        this.extraChargeHead = extraChargeHead;
    }

    @Column (name = "ITEM_COUNT")
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Column (name = "PKT_COUNT")
    public void setPktCount(int pktCount) {
        this.pktCount = pktCount;
    }

    @Column (name = "TOTAL_QNTY")
    public void setTotalQnty(int totalQnty) {
        this.totalQnty = totalQnty;
    }

    @Column (name = "SUM_ITEM_TOTAL")
    public void setSumItemTotal(double sumItemTotal) {
        this.sumItemTotal = sumItemTotal;
    }

    @Column (name = "SUM_BILL_SUNDRY")
    public void setSumBillSundry(double sumBillSundry) {
        this.sumBillSundry = sumBillSundry;
    }

    @Column (name = "SUM_BILLED_AMOUNT")
    public void setSumBilledAmount(double sumBilledAmount) {
        this.sumBilledAmount = sumBilledAmount;
    }

    /**
     * The column and the property share the spelling "Tread", so a rename must change both the
     * annotation string and the accessors to keep the mapping.
     */
    @Column (name = "SUM_TREAD_DISCOUNT")
    public void setSumTreadDiscount(double sumTreadDiscount) {
        this.sumTreadDiscount = sumTreadDiscount;
    }

    @Column (name = "SUM_MRP")
    public void setSumMRP(double sumMRP) {
        this.sumMRP = sumMRP;
    }

    @Column (name = "CASH_DISC_PERCENTAGE")
    public void setCashDiscPercentage(double cashDiscPercentage) {
        this.cashDiscPercentage = cashDiscPercentage;
    }

    @Column (name = "CASH_DISC_AMOUNT")
    public void setCashDiscAmount(double cashDiscAmount) {
        this.cashDiscAmount = cashDiscAmount;
    }

    @Column (name = "TOTAL_DISC_AMOUNT")
    public void setTotalDiscAmount(double totalDiscAmount) {
        this.totalDiscAmount = totalDiscAmount;
    }

    @Column (name = "TAXABLE_VALUE")
    public void setTaxableValue(double taxableValue) {
        this.taxableValue = taxableValue;
    }

    @Column (name = "TAX_AMOUNT")
    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    @Column (name = "TOTAL_AMOUNT")
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Column (name = "EXTRA_CHARGE")
    public void setExtraCharge(double extraCharge) {
        this.extraCharge = extraCharge;
    }

    @Column (name = "ADJUSTMENT")
    public void setAdjustment(double adjustment) {
        this.adjustment = adjustment;
    }

    @Column (name = "ROUND_OFF")
    public void setRoundOff(double roundOff) {
        this.roundOff = roundOff;
    }

    @Column (name = "GRAND_TOTAL")
    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    /**
     * PAYABLE_AMOUNT is stored apart from GRAND_TOTAL and from the payment fields. No rule here
     * links the three.
     */
    @Column (name = "PAYABLE_AMOUNT")
    public void setPayableAmount(double payableAmount) {
        this.payableAmount = payableAmount;
    }

    @Column (name = "CREATE_ON")
    public void setCreateOn(long createOn) {
        this.createOn = createOn;
    }

    @Column (name = "CREATE_BY")
    public void setCreateBy(long createBy) {
        this.createBy = createBy;
    }

    @Column (name = "MODIFY_ON")
    public void setModifyOn(long modifyOn) {
        this.modifyOn = modifyOn;
    }

    @Column (name = "MODIFY_BY")
    public void setModifyBy(long modifyBy) {
        this.modifyBy = modifyBy;
    }

    /**
     * The value is stored as given, so a row without IS_ACTIVE leaves the "Y" default in place
     * only if this setter is never called.
     */
    @Column (name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    @Column (name = "LEDGER_NAME")
    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    @Deprecated
    public double getSumShippedAmount() {
        return 0.0;
    }

    public String getTransporter() {
        return transporter;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getEwayBillNo() {
        return ewayBillNo;
    }

    public String getEwayBillDate() {
        return ewayBillDate;
    }

    /**
     * This reads TRANSPORTER_NAME into the field transporter, another place where the column and
     * property names differ.
     */
    @Column (name = "TRANSPORTER_NAME")
    public void setTransporter(String transporter) {
        this.transporter = transporter;
    }

    @Column (name = "VEHICLE_NO")
    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    @Column (name = "EWAY_BILL_NO")
    public void setEwayBillNo(String ewayBillNo) {
        this.ewayBillNo = ewayBillNo;
    }

    @Column (name = "EWAY_BILL_DATE")
    public void setEwayBillDate(String ewayBillDate) {
        this.ewayBillDate = ewayBillDate;
    }

    /**
     * The weight text is kept as is, with no parsing into a number and no unit handling.
     */
    @Column (name = "TOTAL_WEIGHT")
    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public double getSumBilledAmountInclTax() {
        return sumBilledAmountInclTax;
    }

    /**
     * This column is stored separately from SUM_BILLED_AMOUNT. Both must be supplied, because
     * neither is derived from the other.
     */
    @Column (name = "SUM_BILLED_AMOUNT_INCL_TAX")
    public void setSumBilledAmountInclTax(double sumBilledAmountInclTax) {
        this.sumBilledAmountInclTax = sumBilledAmountInclTax;
    }

    /**
     * Although it is declared here, after most members, invoiceCount is still 0 on construction,
     * because field initializers run before the constructor body.
     */
    private int invoiceCount = 0;

    public int getInvoiceCount() {
        return invoiceCount;
    }

    /**
     * INVOICE_COUNT is an int, so a count above Integer.MAX_VALUE cannot be held here.
     */
    @Column (name = "INVOICE_COUNT")
    public void setInvoiceCount(int invoiceCount) {
        this.invoiceCount = invoiceCount;
    }

    public String getVchStatus() {
        return vchStatus;
    }

    @Column (name = "VCH_STATUS")
    public void setVchStatus(String vchStatus) {
        this.vchStatus = vchStatus;
    }

    /**
     * Each call creates a new DateSetter and formats the current longDate. Nothing is cached, so a
     * later setLongDate shows up on the next call, and an unset longDate is formatted as 0.
     */
    public String getStrDate() {
        return new DateSetter().getStringDate(this.longDate);
    }

    public long getFromDate() {
        return fromDate;
    }
    public long getToDate() {
        return toDate;
    }
    /**
     * FROM_DATE and TO_DATE arrive as longs, like longDate. Nothing checks that fromDate is not
     * after toDate.
     */
    @Column(name = "FROM_DATE")
    public void setFromDate(long fromDate) {
        this.fromDate = fromDate;
    }
    @Column(name = "TO_DATE")
    public void setToDate(long toDate) {
        this.toDate = toDate;
    }
    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }
    public String getMonthName() {
        return monthName;
    }

}
