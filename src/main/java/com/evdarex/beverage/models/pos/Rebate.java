/*
 * Models a rebate row linked to a voucher through masterId, and carries the SQL that inserts,
 * updates, soft-deletes and reads such rows. The update, delete and select statements all match on
 * MASTER_ID, so they act on every row with that id. The class also holds voucher type, number,
 * date, party name and billed amount, which none of its statements write and which are set only
 * through their annotated setters.
 */
package com.evdarex.beverage.models.pos;

import com.peasx.app.droidglobal.http.query.Column;

public class Rebate {

    /**
     * Ten placeholders bound in column order: MASTER_ID first, then rebate ledger, party ledger,
     * item rebate, extra rebate, its description, amount, adjustment flag, calculation type and
     * active flag.
     */
    public static String QUERY_INSERT = "INSERT INTO INV_VOUCHER_REBATE(" +
            "MASTER_ID , REBATE_LEDGER_ID , PARTY_LEDGER_ID , ITEM_REBATE, " +
            "EXTRA_REBATE, EXTRA_REBATE_DESC,  REBATE_AMOUNT, IS_ADJUSTMENT, CALCULATION_TYPE, IS_ACTIVE) VALUES " +
            "( ?, ? , ? , ? , ? , ?, ?, ?, ?, ?) ";

    /**
     * The nine SET values come first and MASTER_ID is the tenth placeholder, so the binding order
     * differs from QUERY_INSERT, where MASTER_ID is bound first.
     */
    public static String QUERY_UPDATE = "UPDATE INV_VOUCHER_REBATE SET " +
            "REBATE_LEDGER_ID = ?,  PARTY_LEDGER_ID = ?, ITEM_REBATE = ? , " +
            "EXTRA_REBATE = ? , EXTRA_REBATE_DESC = ?,  " +
            "REBATE_AMOUNT = ?, IS_ADJUSTMENT = ?, CALCULATION_TYPE = ?, IS_ACTIVE = ? " +
            "WHERE MASTER_ID = ? ";

    /**
     * Marks rows inactive instead of removing them: the amount drops to 0 and IS_ACTIVE becomes
     * NO. The rows stay in the table.
     */
    public static String QUERY_DELETE = "UPDATE INV_VOUCHER_REBATE SET " +
            "REBATE_AMOUNT = 0 , IS_ACTIVE = 'NO' " +
            "WHERE MASTER_ID = ? ";


    /**
     * Has no IS_ACTIVE condition, so soft-deleted rows are returned as well, with amount 0 and
     * flag NO.
     */
    public static String QUERY_SELECT_BY_MASTER_ID = "SELECT * " +
            "FROM INV_VOUCHER_REBATE WHERE MASTER_ID = ? ";


    /**
     * Unlike the master's constants, TABLE_NAME here is a package-private instance field, not
     * static.
     */
    String TABLE_NAME = "INV_VOUCHER_REBATE";
    private long id = 0;
    private long masterId = 0;
    private long rebateLegerId = 0;
    private long partyLegerId = 0;
    private double itemRebate = 0;
    private double extraRebate = 0;
    /**
     * A new rebate starts with description Extra/Spl., adjustment flag N, calculation type NONE
     * and active flag YES.
     */
    private String extraRebateDesc = "Extra/Spl.";
    private double rebateAmount = 0;
    private String isAdjustment = "N";
    private String calculationType = "NONE";
    private String isActive  = "YES";
    /**
     * longDate, vchType, vchNo, partyLedgerName and billedAmount are not in the insert or update
     * column lists. They map through their setters to LONGDATE, VCH_TYPE, VCH_NO, LEDGER_NAME and
     * BILLED_AMOUNT.
     */
    private long longDate = 0;
    private String vchType = "";
    private String vchNo = "";
    private String partyLedgerName = "";
    private double billedAmount = 0;


    public long getId () {
        return id;
    }

    @Column(name="ID")
    public void setId (long id) {
        this.id = id;
    }

    public long getMasterId () {
        return masterId;
    }

    @Column(name="MASTER_ID")
    public void setMasterId (long masterId) {
        this.masterId = masterId;
    }

    public long getRebateLegerId () {
        return rebateLegerId;
    }

    @Column(name="REBATE_LEDGER_ID")
    public void setRebateLegerId (long rebateLegerId) {
        this.rebateLegerId = rebateLegerId;
    }

    public long getPartyLegerId () {
        return partyLegerId;
    }

    @Column(name="PARTY_LEDGER_ID")
    public void setPartyLegerId (long partyLegerId) {
        this.partyLegerId = partyLegerId;
    }

    public double getRebateAmount () {
        return rebateAmount;
    }

    @Column(name="REBATE_AMOUNT")
    public void setRebateAmount (double rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public String getIsActive () {
        return isActive;
    }

    @Column(name="IS_ACTIVE")
    public void setIsActive (String isActive) {
        this.isActive = isActive;
    }

    public String getVchType () {
        return vchType;
    }

    public String getVchNo () {
        return vchNo;
    }

    public double getBilledAmount () {
        return billedAmount;
    }

    @Column(name="VCH_TYPE")
    public void setVchType (String vchType) {
        this.vchType = vchType;
    }

    @Column(name="VCH_NO")
    public void setVchNo (String vchNo) {
        this.vchNo = vchNo;
    }

    @Column(name="BILLED_AMOUNT")
    public void setBilledAmount (double billedAmount) {
        this.billedAmount = billedAmount;
    }

    public long getLongDate () {
        return longDate;
    }


    @Column(name="LONGDATE")
    public void setLongDate (long longDate) {
        this.longDate = longDate;
    }

    public String getPartyLedgerName () {
        return partyLedgerName;
    }

    /**
     * Mapped to LEDGER_NAME rather than a party-specific column, even though the field is the
     * party ledger's name.
     */
    @Column(name="LEDGER_NAME")
    public void setPartyLedgerName (String partyLedgerName) {
        this.partyLedgerName = partyLedgerName;
    }

    public String getIsAdjustment () {
        return isAdjustment;
    }

    @Column(name="IS_ADJUSTMENT")
    public void setIsAdjustment (String isAdjustment) {
        this.isAdjustment = isAdjustment;
    }

    public double getItemRebate () {
        return itemRebate;
    }

    public double getExtraRebate () {
        return extraRebate;
    }

    public String getExtraRebateDesc () {
        return extraRebateDesc;
    }

    @Column(name="ITEM_REBATE")
    public void setItemRebate (double itemRebate) {
        this.itemRebate = itemRebate;
    }

    @Column(name="EXTRA_REBATE")
    public void setExtraRebate (double extraRebate) {
        this.extraRebate = extraRebate;
    }

    @Column(name="EXTRA_REBATE_DESC")
    public void setExtraRebateDesc (String extraRebateDesc) {
        this.extraRebateDesc = extraRebateDesc;
    }

    public String getCalculationType () {
        return calculationType;
    }

    @Column(name="CALCULATION_TYPE")
    public void setCalculationType (String calculationType) {
        this.calculationType = calculationType;
    }
}
