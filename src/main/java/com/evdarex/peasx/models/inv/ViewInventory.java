/*
 * Holds one row of an inventory listing: item identity, group and category, tax class and rates,
 * two sets of MRP, cost and price fields (one plain, one ending in SU), godown, and closing stock
 * with its value. Setters carry @Column names and simply store what they get. Getters return the
 * stored value, except getStrStock, which builds a display string from currentStock,
 * unitConversion, unit, altUnit and maintainStock each time it is called. Because getStrStock can
 * rewrite unitConversion, a conversion of 0 becomes 1 on the object from the first call onward.
 */
package com.evdarex.peasx.models.inv;

import com.peasx.app.droidglobal.http.query.Column;

public class ViewInventory {

    /**
     * Fields default to zero or empty string except unit and unitConversion, so a row without
     * those columns still yields a readable stock string.
     */
    private long id = 0;
    private long itemId = 0;
    private String itemCode = "";
    private String itemName = "";
    private String partNo = "";
    private long groupId = 0;
    private long categoryId = 0;
    private String hsnCode = "";
    private String description = "";

    private String groupName = "";
    private String categoryName = "";

    private String supplyType = "";
    private String maintainStock = "";

    private String packing = "";
    /**
     * Default unit name used by getStrStock when the UNIT column is not supplied; it is
     * upper-cased there, so Nos prints as NOS.
     */
    private String unit = "Nos";
    private String altUnit = "";
    /**
     * Number of altUnit pieces in one unit; getStrStock divides currentStock by it, so
     * currentStock is counted in altUnit pieces. The default of 1 makes every piece a whole unit
     * and the remainder always 0.
     */
    private int unitConversion = 1;
    private int unitDecimalScale = 0;
    private String batchNo = "";
    private long mfgDate = 0;
    private long expDate = 0;
    private double MRP = 0;
    private long taxClass = 0;
    private String taxType = "";
    private String taxName = "";
    private double taxPercentage = 0;
    private double cessPercentage = 0;
    private double costWithTax = 0;
    private double costWithoutTax = 0;
    private double priceWithTax = 0;
    private double priceWithoutTax = 0;

    /**
     * Second price set, filled from the columns ending in _SU, alongside the plain MRP, cost and
     * price fields above.
     */
    private double MRPSU = 0;
    private double costwithtaxSU = 0;
    private double costWithoutTaxSU = 0;
    private double priceWithTaxSU = 0;
    private double priceWithoutTaxSU = 0;

    private double saleDisc = 0;
    private double purchaseDisc = 0;

    private String currency = "";
    private long apply_from = 0;
    private long pricingId = 0;

    private long godownId = 0;
    private String godownName = "";
    private String rackNo = "";

    /**
     * Filled from CLOSING_STOCK; being an int, getStrStock's division and remainder on it are
     * integer operations.
     */
    private int currentStock = 0;
    private double productValue = 0;
    private double currentStockValue = 0;
    private double closingValue = 0;
    /**
     * Written only by setStrStock; getStrStock ignores this field and always recomputes.
     */
    private String strStock = "";
    private int itemCount = 0;

    public long getId() {
        return id;
    }

    public long getItemId() {
        return itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPartNo() {
        return partNo;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public String getDescription() {
        return description;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getUnit() {
        return unit;
    }

    public String getAltUnit() {
        return altUnit;
    }

    public int getUnitConversion() {
        return unitConversion;
    }

    public int getUnitDecimalScale() {
        return unitDecimalScale;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public long getMfgDate() {
        return mfgDate;
    }

    public long getExpDate() {
        return expDate;
    }

    public double getMRP() {
        return MRP;
    }

    public double getCostWithTax() {
        return costWithTax;
    }

    public double getCostWithoutTax() {
        return costWithoutTax;
    }

    public double getPriceWithTax() {
        return priceWithTax;
    }

    public double getPriceWithoutTax() {
        return priceWithoutTax;
    }

    public double getCurrentStockValue() {
        return currentStockValue;
    }

    public String getCurrency() {
        return currency;
    }

    public long getApply_from() {
        return apply_from;
    }

    public long getPricingId() {
        return pricingId;
    }

    public long getGodownId() {
        return godownId;
    }

    public int getCurrentStock() {
        return currentStock;
    }

    public double getClosingValue() {
        return closingValue;
    }

    // Splits the stock into whole units and the remaining alternate units
    public String getStrStock() {
        // Returns N/A for zero stock or when maintainStock is exactly NO; the check is
        // case-sensitive, so no or No falls through to the computation.
        if (currentStock == 0 || maintainStock.equals("NO")) return "N/A";
        // Guards the division below against a zero conversion by storing 1 back into the field, so
        // the change persists on the object after the call.
        unitConversion = unitConversion == 0 ? 1 : unitConversion;
        // Java integer division truncates toward zero: with currentStock 25 and unitConversion 12,
        // stock is 2; with -25 it is -2.
        int stock = currentStock / unitConversion;
        // The remainder keeps the sign of currentStock: 25 % 12 is 1 and -25 % 12 is -1, so a
        // negative stock prints both parts as negative.
        int subStock = currentStock % unitConversion;
        // Each part is shown only when non-zero. With unit box and altUnit pcs over 12, stock 25
        // gives 2 BOX 1 PCS, 24 gives 2 BOX, and 5 gives a leading space then 5 PCS, because the
        // sub-unit part always starts with a space.
        return "" +
                ((stock > 0 || stock < 0) ? stock + " " + unit.toUpperCase() : "")
                + ((subStock > 0 || subStock < 0) ? " " + subStock + " " + altUnit.toUpperCase() : "");
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Maps to INV_ID while setId maps to ID, so the row id and the item id are separate values.
     */
    @Column(name = "INV_ID")
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    @Column(name = "ITEM_CODE")
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * itemName is read from NAME, not ITEM_NAME.
     */
    @Column(name = "NAME")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Column(name = "PART_NO")
    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    @Column(name = "GROUP_ID")
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    @Column(name = "CATEGORY_ID")
    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    @Column(name = "HSN_CODE")
    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    @Column(name = "DESCRIPTION")
    public void setDescription(String description) {
        this.description = description;
    }

    @Column(name = "GROUP_NAME")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Column(name = "CATEGORY_NAME")
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Column(name = "UNIT")
    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Column(name = "ALT_UNIT")
    public void setAltUnit(String subUnit) {
        this.altUnit = subUnit;
    }

    /**
     * A value of 0 is accepted here; getStrStock later replaces it with 1.
     */
    @Column(name = "UNIT_CONVERSION")
    public void setUnitConversion(int subUnitValue) {
        this.unitConversion = subUnitValue;
    }

    /**
     * unitDecimalScale is stored and returned, but getStrStock does not use it, so the printed
     * stock is always in whole numbers.
     */
    @Column(name = "UNIT_DECIMAL_SCALE")
    public void setUnitDecimalScale(int subUnitValue) {
        this.unitDecimalScale = subUnitValue;
    }

    @Column(name = "BATCH_NO")
    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    @Column(name = "MFG_DATE")
    public void setMfgDate(long mfgDate) {
        this.mfgDate = mfgDate;
    }

    @Column(name = "EXP_DATE")
    public void setExpDate(long expDate) {
        this.expDate = expDate;
    }

    @Column(name = "MRP")
    public void setMRP(double MRP) {
        this.MRP = MRP;
    }

    @Column(name = "MRP_SU")
    public void setMRPsu(double MRP) {
        this.MRPSU = MRP;
    }

    @Column(name = "COST_WITH_TAX")
    public void setCostWithTax(double costWithTax) {
        this.costWithTax = costWithTax;
    }

    @Column(name = "COST_WITHOUT_TAX")
    public void setCostWithoutTax(double costWithoutTax) {
        this.costWithoutTax = costWithoutTax;
    }

    @Column(name = "PRICE_WITH_TAX")
    public void setPriceWithTax(double priceWithTax) {
        this.priceWithTax = priceWithTax;
    }

    @Column(name = "PRICE_WITHOUT_TAX")
    public void setPriceWithoutTax(double priceWithoutTax) {
        this.priceWithoutTax = priceWithoutTax;
    }

    @Column(name = "CURRENCY")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * currentStockValue comes from CLOSING_STOCK_VALUE, while closingValue comes from
     * CLOSING_VALUE; the two are filled independently.
     */
    @Column(name = "CLOSING_STOCK_VALUE")
    public void setCurrentStockValue(double currentStockValue) {
        this.currentStockValue = currentStockValue;
    }

    @Column(name = "APPLY_FROM")
    public void setApply_from(long apply_from) {
        this.apply_from = apply_from;
    }

    @Column(name = "PRICING_ID")
    public void setPricingId(long pricingId) {
        this.pricingId = pricingId;
    }

    @Column(name = "GODOWN_ID")
    public void setGodownId(long godownId) {
        this.godownId = godownId;
    }

    /**
     * Sets the quantity getStrStock formats; a value of 0 makes it return N/A whatever the units
     * are.
     */
    @Column(name = "CLOSING_STOCK")
    public void setCurrentStock(int currentStock) {
        this.currentStock = currentStock;
    }

    public void setStrStock(String strStock) {
        this.strStock = strStock;
    }

    public double getTaxPercentage() {
        return taxPercentage;
    }

    @Column(name = "TAX_PERCENTAGE")
    public void setTaxPercentage(double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public String getSupplyType() {
        return supplyType;
    }

    public String getPacking() {
        return packing;
    }

    @Column(name = "SUPPLY_TYPE")
    public void setSupplyType(String supplyType) {
        this.supplyType = supplyType;
    }

    @Column(name = "PACKING")
    public void setPacking(String packing) {
        this.packing = packing;
    }

    public String getMaintainStock() {
        return maintainStock;
    }

    /**
     * getStrStock compares this against NO with equals on the field itself, so a null passed here
     * makes that call throw NullPointerException.
     */
    @Column(name = "MAINTAIN_STOCK")
    public void setMaintainStock(String maintainStock) {
        this.maintainStock = maintainStock;
    }

    public String getGodownName() {
        return godownName;
    }

    @Column(name = "GODOWN_NAME")
    public void setGodownName(String godownName) {
        this.godownName = godownName;
    }

    public double getCostwithtaxSU() {
        return costwithtaxSU;
    }

    public double getCostWithoutTaxSU() {
        return costWithoutTaxSU;
    }

    public double getPriceWithTaxSU() {
        return priceWithTaxSU;
    }

    public double getPriceWithoutTaxSU() {
        return priceWithoutTaxSU;
    }

    @Column(name = "COST_WITH_TAX_SU")
    public void setCostwithtaxSU(double costwithtaxSU) {
        this.costwithtaxSU = costwithtaxSU;
    }

    @Column(name = "COST_WITHOUT_TAX_SU")
    public void setCostWithoutTaxSU(double costWithoutTaxSU) {
        this.costWithoutTaxSU = costWithoutTaxSU;
    }

    @Column(name = "PRICE_WITH_TAX_SU")
    public void setPriceWithTaxSU(double priceWithTaxSU) {
        this.priceWithTaxSU = priceWithTaxSU;
    }

    @Column(name = "PRICE_WITHOUT_TAX_SU")
    public void setPriceWithoutTaxSU(double priceWithoutTaxSU) {
        this.priceWithoutTaxSU = priceWithoutTaxSU;
    }

    public double getCessPercentage() {
        return cessPercentage;
    }

    @Column(name = "CESS_PERCENTAGE")
    public void setCessPercentage(double cessPercentage) {
        this.cessPercentage = cessPercentage;
    }

    public long getTaxClass() {
        return taxClass;
    }

    public String getTaxType() {
        return taxType;
    }

    public String getTaxName() {
        return taxName;
    }

    @Column(name = "TAX_CLASS")
    public void setTaxClass(long taxClass) {
        this.taxClass = taxClass;
    }

    @Column(name = "TAX_TYPE")
    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    @Column(name = "TAX_NAME")
    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    /**
     * Field and column names differ here: the discount fields are filled from
     * DEFAULT_SALE_DISCOUNT and DEFAULT_PURCHASE_DISCOUNT.
     */
    @Column(name = "DEFAULT_SALE_DISCOUNT")
    public void setSaleDisc(double saleDisc) {
        this.saleDisc = saleDisc;
    }

    @Column(name = "DEFAULT_PURCHASE_DISCOUNT")
    public void setPurchaseDisc(double purchaseDisc) {
        this.purchaseDisc = purchaseDisc;
    }

    @Column(name = "RACK_NO")
    public void setRackNo(String rackNo) {
        this.rackNo = rackNo;
    }

    public double getSaleDisc() {
        return saleDisc;
    }

    public double getPurchaseDisc() {
        return purchaseDisc;
    }

    public String getRackNo() {
        return rackNo;
    }

    public double getProductValue() {
        return productValue;
    }

    @Column(name = "PRODUCT_VALUE")
    public void setProductValue(double productValue) {
        this.productValue = productValue;
    }

    public int getItemCount() {
        return itemCount;
    }

    @Column(name = "ITEM_COUNT")
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Column(name = "CLOSING_VALUE")
    public void setClosingValue(double closingValue) {
        this.closingValue = closingValue;
    }
}
