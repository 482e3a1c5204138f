/*
 * Holds one inventory row that combines item master data, unit setup, batch, tax, pricing, godown
 * and stock figures, and the no-argument constructor gives every field a default. Values come in
 * through setters tagged with @Column names such as INV_ID or CLOSING_STOCK, and plain getters
 * read them back. The one getter with logic, getStrStock, builds a display string from
 * currentStock, unitConversion, unit, altUnit and maintainStock. Those fields must be set before
 * it is called if the result is to mean anything.
 */
package px.erp.models.inv;

import com.peasx.app.droidglobal.http.query.Column;

public class ViewInventory {

    private long id;
    private long itemId;
    private String itemCode ;
    private String itemName;
    private String partNo ;
    private long groupId ;
    private long categoryId;
    private String hsnCode;
    private String description;
    private String groupName;
    private String categoryName;
    private String supplyType;
    /**
     * getStrStock compares this case-sensitively against "NO". Any other value, including the
     * empty default, lets the stock be formatted.
     */
    private String maintainStock;
    private String packing;
    private long ledgerId;
    private String billSundryIsIncome;
    /**
     * This text is upper-cased only in getStrStock's output. The stored value keeps its own case,
     * as does altUnit below.
     */
    private String unit;
    private String altUnit;
    /**
     * Gives how many altUnit quantities make one unit. getStrStock splits currentStock by this
     * value and treats 0 as 1.
     */
    private int unitConversion;
    private int unitDecimalScale;
    private String batchNo ;
    private long mfgDate ;
    private long expDate ;
    private double MRP ;
    private long taxClass ;
    private String taxType;
    private String taxName;
    private double taxPercentage;
    private double cessPercentage;
    private double costWithTax ;
    private double costWithoutTax;
    private double priceWithTax;
    private double priceWithoutTax ;
    private double MRPSU ;
    private double costwithtaxSU ;
    private double costWithoutTaxSU ;
    private double priceWithTaxSU ;
    private double priceWithoutTaxSU ;
    private double saleDisc;
    private double purchaseDisc ;
    private String currency ;
    private long     apply_from;
    private long pricingId ;
    private long godownId ;
    private String godownName ;
    private String rackNo ;
    /**
     * getStrStock reads this as a count in altUnit terms: dividing by unitConversion gives whole
     * units, and the remainder stays in altUnit.
     */
    private int currentStock ;
    private double productValue;
    private double currentStockValue ;
    private double closingValue;
    private String strStock ;
    private int itemCount ;

    /**
     * Strings start empty, not null, so getStrStock can call maintainStock.equals and
     * unit.toUpperCase before the row is filled. Because unit starts as "Nos" and unitConversion
     * as 1, a row whose stock is set but whose units are not comes out in whole NOS. For example,
     * currentStock 7 gives "7 NOS".
     */
    public ViewInventory(){
        this.id = 0 ;
        this.itemId = 0 ;
        this.itemCode = "";
        this.itemName = "";
        this.partNo = "";
        this.groupId = 0 ;
        this.categoryId = 0 ;
        this.hsnCode = "";
        this.description = "";
        this.groupName = "";
        this.categoryName = "";
        this.supplyType = "";
        this.maintainStock = "";
        this.packing = "";
        this.ledgerId = 0;
        this.billSundryIsIncome = "YES";
        this.unit = "Nos";
        this.altUnit = "";
        this.unitConversion = 1;
        this.unitDecimalScale = 0 ;
        this.batchNo = "";
        this.mfgDate = 0;
        this.expDate = 0;
        this.MRP = 0;
        this.taxClass = 0;
        this.taxType = "";
        this.taxName = "";
        this.taxPercentage = 0;
        this.cessPercentage = 0;
        this.costWithTax = 0;
        this.costWithoutTax = 0;
        this.priceWithTax = 0;
        this.priceWithoutTax = 0;
        this.MRPSU = 0;
        this.costwithtaxSU = 0;
        this.costWithoutTaxSU = 0;
        this.priceWithTaxSU = 0;
        this.priceWithoutTaxSU = 0;
        this.saleDisc = 0;
        this.purchaseDisc = 0;
        this.currency = "";
        this.apply_from = 0;
        this.pricingId = 0;
        this.godownId = 0;
        this.godownName = "";
        this.rackNo = "";
        this.currentStock = 0;
        this.currentStockValue = 0;
        this.closingValue = 0 ;
        this.strStock = "";
        this.productValue = 0;
        this.itemCount = 0 ;
    }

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


    /**
     * Once getStrStock has formatted non-zero stock, this returns 1 where a 0 had been stored,
     * because that method writes the replacement back into the field.
     */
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


    /**
     * Returns the raw count. Use getStrStock for the label split into unit and altUnit.
     */
    public int getCurrentStock() {
        return currentStock;
    }


    public double getClosingValue() {
        return closingValue;
    }

    /**
     * Computes the label again on every call. It returns "N/A" for zero stock or when
     * maintainStock is "NO". Otherwise it returns the whole units and then the remainder, each
     * upper-cased with its unit name, and either part is dropped when it is zero.
     */
    public String getStrStock() {
        String xUnit = "" , xAltUnit ="";


        // Zero stock returns here before any division, so on this path a zero unitConversion is
        // left as it is in the field.
        if(currentStock == 0 || maintainStock.equals("NO")){
            return "N/A";
        }else {
            // This writes 1 back into the field, not just into a local, so later calls and
            // getUnitConversion see 1 as well. Without it, the division and remainder below would
            // throw ArithmeticException when the conversion is 0.
            unitConversion = unitConversion == 0? 1 : unitConversion;
            // whole units first, then the remainder in the alternate unit
            int unitStock = currentStock / unitConversion;
            // Java integer division and remainder truncate toward zero, so negative stock keeps
            // its sign in both parts. For example, currentStock -25 with unitConversion 12 gives
            // -2 and -1, shown as "-2 BOX -1 PCS" for units box and pcs.
            int altUnitStock = currentStock % unitConversion;

            // The paired comparisons are true only when unitStock is 0, so the whole-unit part is
            // left out exactly then. For example, currentStock 10 with unitConversion 12 gives
            // unitStock 0 and an empty xUnit.
            xUnit = (unitStock <= 0 && unitStock >= 0 ) ? "": unitStock + " " + unit.toUpperCase();
            // The leading space separates this part from xUnit, and it stays even when xUnit is
            // empty. So currentStock 10, unitConversion 12 and altUnit "pcs" return " 10 PCS" with
            // a leading space.
            xAltUnit = ( altUnitStock <= 0 && altUnitStock >= 0 ) ? "":  " " + altUnitStock + " " + altUnit.toUpperCase();

            // Take unit "box", altUnit "pcs" and unitConversion 12. With currentStock 25, 25 / 12
            // = 2 and 25 % 12 = 1, giving "2 BOX 1 PCS". With currentStock 24 the remainder is 0
            // and the result is "2 BOX".
            return xUnit + xAltUnit;

        }
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "INV_ID")
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    @Column(name = "ITEM_CODE")
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    @Column(name = "ITEM_NAME")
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
     * A 0 stored here is replaced by 1 the first time getStrStock formats non-zero stock.
     */
    @Column(name = "UNIT_CONVERSION")
    public void setUnitConversion(int subUnitValue) {
        this.unitConversion = subUnitValue;
    }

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
     * The CLOSING_STOCK_VALUE column goes into currentStockValue. CLOSING_VALUE goes into the
     * separate closingValue field through setClosingValue.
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
     * CLOSING_STOCK supplies currentStock, the figure that getStrStock splits into units and
     * altUnits.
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

    /**
     * This is separate from setCurrentStockValue, which is tagged CLOSING_STOCK_VALUE. The two
     * values are stored and read on their own.
     */
    @Column(name = "CLOSING_VALUE")
    public void setClosingValue(double closingValue) {
        this.closingValue = closingValue;
    }
}
