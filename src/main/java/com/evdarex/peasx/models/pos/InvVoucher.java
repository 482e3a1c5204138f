/*
 * Carries one inventory voucher line: voucher number, type and date, the ledger id and name, and
 * the item with its code, unit, batch, group and category. It also holds billed, shipped and
 * unbilled quantities and the price, discount, tax, cess and total figures. It computes nothing;
 * each value is set through a setter and read back unchanged through its getter. All setters
 * except setTaxClass and setTaxName carry an @Column tag naming a column, and several of those
 * names differ from the field names.
 */
package com.evdarex.peasx.models.pos;

import com.peasx.app.droidglobal.http.query.Column;

public class InvVoucher {


   public static final String TABLE_NAME="INV_VOUCHER";
    public static final String VIEW_NAME="VIEW_INV_VOUCHER";

    /**
     * Leaves every field at its initializer: strings empty and numbers zero, except the defaults
     * given to conversionRate, taxType, taxName, isActive, inventoryIO and taxIO.
     */
    public InvVoucher(){}
    private long id=0;
    private String vchType="";
    private String vchNo="";

    private long  masterId =0;
    /**
     * The date is kept as a plain long rather than a date type; the class applies no unit or time
     * zone to it.
     */
    private long  longdate=0;
    private long  ledgerId =0;
    private String ledgerName ="";
    private String hsnCode ="";
    private String itemCode ="";
    private double itemPrice =0;
    private String itemCurrency ="";
    /**
     * Starts at 1, unlike the other numeric fields, which start at 0, and keeps that value until
     * setConversionRate is called.
     */
    private double conversionRate =1;
    private String unit ="";
    private String batchNo ="";
    private double price =0;
    /**
     * Quantities are ints, so only whole counts fit and a value such as 2.5 cannot be stored. None
     * of the three is derived from the others; billed, shipped and unbilled are each set on their
     * own.
     */
    private int qntyBilledd =0;
    private int qntyShipped=0;
    private int qntyUnbilled =0;
    /**
     * Money figures are doubles that the class never recomputes: setting discAmount to 10 on a
     * price of 100 leaves amountAfterDiscount and totalAmount at whatever was last set.
     */
    private double  billedAmount =0;
    private double  shippedAmount =0;
    private double  unbilledAmount =0;
    private double  discPercentage =0;
    private double  discAmount =0;
    private double  amountAfterDiscount =0;
    private long taxClass =0;
    /**
     * Defaults to "GST", and taxName to "N/A", so a record whose tax fields are never set still
     * reports a tax type and name rather than empty strings.
     */
    private String taxType = "GST";
    private String taxName = "N/A";
    private double taxPercentage =0;
    private double cessPercentage =0;
    private double taxAmount =0;
    private double cessAmount=0;
    private double totalAmount =0;
    private String isActive ="YES";
    private String inventoryIO ="N/A";
    private String taxIO ="N/A";
    /**
     * The capitalised field names stand as written; their accessors are
     * getIO_QntySubUnit/setIO_QntySubUnit and getUnitValue/setUnitValue.
     */
    private int IO_QntySubUnit =0;
    private long itemId =0;
    private String itemName ="";
    private String itemUnit ="";
    private String itemSubUnit ="";
    private int UnitValue =0;
    /**
     * Accessors for packing, the cess fields, taxClass and taxName sit after the main setter block
     * rather than with the other accessors.
     */
    private String packing ="";
    private long itemGroupId =0;
    private long itemCategoryId =0;
    private String itemGroupName ="";
    private String itemCategoryName ="";
    private long statutoryId =0;








    /**
     * Getters return fields exactly as stored, with no formatting, no rounding and no conversion
     * by conversionRate.
     */
    public long getId() {
        return id;
    }

    public String getVchType() {
        return vchType;
    }

    public String getVchNo() {
        return vchNo;
    }

    public long getMasterId() {
        return masterId;
    }

    public long getLongdate() {
        return longdate;
    }

    public long getLedgerId() {
        return ledgerId;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public double getItemPrice() {
        return itemPrice;
    }

    public String getItemCurrency() {
        return itemCurrency;
    }

    public double getConversionRate() {
        return conversionRate;
    }

    public String getUnit() {
        return unit;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public double getPrice() {
        return price;
    }

    public int getQntyBilledd() {
        return qntyBilledd;
    }

    public int getQntyShipped() {
        return qntyShipped;
    }

    public int getQntyUnbilled() {
        return qntyUnbilled;
    }

    public double getBilledAmount() {
        return billedAmount;
    }

    public double getShippedAmount() {
        return shippedAmount;
    }

    public double getUnbilledAmount() {
        return unbilledAmount;
    }

    public double getDiscPercentage() {
        return discPercentage;
    }

    public double getDiscAmount() {
        return discAmount;
    }

    public double getAmountAfterDiscount() {
        return amountAfterDiscount;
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

    public String getIsActive() {
        return isActive;
    }

    public String getInventoryIO() {
        return inventoryIO;
    }

    public String getTaxIO() {
        return taxIO;
    }

    public int getIO_QntySubUnit() {
        return IO_QntySubUnit;
    }

    public long getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public String getItemSubUnit() {
        return itemSubUnit;
    }

    public int getUnitValue() {
        return UnitValue;
    }

    public long getItemGroupId() {
        return itemGroupId;
    }

    public long getItemCategoryId() {
        return itemCategoryId;
    }

    public String getItemGroupName() {
        return itemGroupName;
    }

    public String getItemCategoryName() {
        return itemCategoryName;
    }

    public String getTaxType() {
        return taxType;
    }

    public long getStatutoryId() {
        return statutoryId;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "VCH_TYPE")
    public void setVchType(String vchType) {
        this.vchType = vchType;
    }

    /**
     * The column name is VOUCHER_NO although the field is vchNo.
     */
    @Column(name = "VOUCHER_NO")
    public void setVchNo(String vchNo) {
        this.vchNo = vchNo;
    }

    @Column(name = "MASTER_ID")
    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    @Column(name = "LONGDATE")
    public void setLongdate(long longdate) {
        this.longdate = longdate;
    }

    @Column(name = "LEDGER_ID")
    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    @Column(name = "LEDGER_NAME")
    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    @Column(name = "HSN_CODE")
    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    @Column(name = "ITEM_CODE")
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    @Column(name = "ITEM_PRICE")
    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    @Column(name = "ITEM_CURRENCY")
    public void setItemCurrency(String itemCurrency) {
        this.itemCurrency = itemCurrency;
    }

    @Column(name = "CONVERSION_RATE")
    public void setConversionRate(double conversionRate) {
        this.conversionRate = conversionRate;
    }

    @Column(name = "UNIT")
    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Column(name = "BATCH_NO")
    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    @Column(name = "PRICE")
    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Tied to QNTY_BILLED, while the method and field keep the spelling qntyBilledd.
     */
    @Column(name = "QNTY_BILLED")
    public void setQntyBilledd(int qntyBilledd) {
        this.qntyBilledd = qntyBilledd;
    }

    @Column(name = "QNTY_SHIPPED")
    public void setQntyShipped(int qntyShipped) {
        this.qntyShipped = qntyShipped;
    }

    @Column(name = "QNTY_UNBILLED")
    public void setQntyUnbilled(int qntyUnbilled) {
        this.qntyUnbilled = qntyUnbilled;
    }

    @Column(name = "BILLED_AMOUNT")
    public void setBilledAmount(double billedAmount) {
        this.billedAmount = billedAmount;
    }

    @Column(name = "SHIPPED_AMOUNT")
    public void setShippedAmount(double shippedAmount) {
        this.shippedAmount = shippedAmount;
    }

    @Column(name = "UNBILLED_AMOUNT")
    public void setUnbilledAmount(double unbilledAmount) {
        this.unbilledAmount = unbilledAmount;
    }

    @Column(name = "DISC_PERCENTAGE")
    public void setDiscPercentage(double discPercentage) {
        this.discPercentage = discPercentage;
    }

    @Column(name = "DISC_AMOUNT")
    public void setDiscAmount(double discAmount) {
        this.discAmount = discAmount;
    }

    @Column(name = "AMOUNT_AFTER_DISCOUNT")
    public void setAmountAfterDiscount(double amountAfterDiscount) {
        this.amountAfterDiscount = amountAfterDiscount;
    }

    @Column(name = "TAX_PERCENTAGE")
    public void setTaxPercentage(double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    @Column(name = "TAX_AMOUNT")
    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    @Column(name = "TOTAL_AMOUNT")
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    @Column(name = "INVENTORY_IO")
    public void setInventoryIO(String inventoryIO) {
        this.inventoryIO = inventoryIO;
    }

    @Column(name = "TAX_IO")
    public void setTaxIO(String taxIO) {
        this.taxIO = taxIO;
    }

    /**
     * The column IO_QNTY_SUB_UNIT goes with the capitalised field IO_QntySubUnit.
     */
    @Column(name = "IO_QNTY_SUB_UNIT")
    public void setIO_QntySubUnit(int IO_QntySubUnit) {
        this.IO_QntySubUnit = IO_QntySubUnit;
    }

    @Column(name = "ITEM_ID")
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    @Column(name = "ITEM_NAME")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Column(name = "ITEM_UNIT")
    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    @Column(name = "ITEM_SUB_UNIT")
    public void setItemSubUnit(String itemSubUnit) {
        this.itemSubUnit = itemSubUnit;
    }

    @Column(name = "UNIT_VALUE")
    public void setUnitValue(int UnitValue) {
        this.UnitValue = UnitValue;
    }

    /**
     * The group and category setters use the short names GROUP_ID, CATEGORY_ID, GROUP_NAME and
     * CATEGORY_NAME, without the ITEM_ prefix that their fields carry.
     */
    @Column(name = "GROUP_ID")
    public void setItemGroupId(long itemGroupId) {
        this.itemGroupId = itemGroupId;
    }

    @Column(name = "CATEGORY_ID")
    public void setItemCategoryId(long itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }

    @Column(name = "GROUP_NAME")
    public void setItemGroupName(String itemGroupName) {
        this.itemGroupName = itemGroupName;
    }

    @Column(name = "CATEGORY_NAME")
    public void setItemCategoryName(String itemCategoryName) {
        this.itemCategoryName = itemCategoryName;
    }

    @Column(name = "TAX_TYPE")
    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    @Column(name = "STATUTORY_ID")
    public void setStatutoryId(long statutoryId) {
        this.statutoryId = statutoryId;
    }

    public String getPacking() {
        return packing;
    }

    @Column(name = "PACKING")
    public void setPacking(String packing) {
        this.packing = packing;
    }

    public double getCessPercentage() {
        return cessPercentage;
    }

    public double getCessAmount() {
        return cessAmount;
    }

    /**
     * Cess has its own rate and amount beside taxPercentage and taxAmount, and nothing here adds
     * the two together.
     */
    @Column(name = "CESS_PERCENTAGE")
    public void setCessPercentage(double cessPercentage) {
        this.cessPercentage = cessPercentage;
    }

    @Column(name = "CESS_AMOUNT")
    public void setCessAmount(double cessAmount) {
        this.cessAmount = cessAmount;
    }

    public long getTaxClass() {
        return taxClass;
    }

    public void setTaxClass(long taxClass) {
        this.taxClass = taxClass;
    }

    public String getTaxName() {
        return taxName;
    }

    /**
     * This setter is also untagged, like setTaxClass; taxName keeps "N/A" until this is called.
     */
    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }
}
