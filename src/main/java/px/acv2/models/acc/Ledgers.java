package px.acv2.models.acc;

import com.peasx.app.droidglobal.http.query.Column;

/**
 * One row of VIEW_LEDGER_LIST: a ledger with its group and its debit, credit and balance totals.
 * Used by the ledger lists and summaries of px.acv2 and px.acv3 alike. Every column annotation
 * sits on a setter, so getters carry no column mapping.
 */
public class Ledgers {

    /**
     * Strings start as "" and numbers as 0, so a row missing a column (or holding JSON null, which
     * the parser skips) still reads as empty values rather than null.
     */
    private long id = 0;
    private String ledgerName = "";
    private String groupName = "";
    /**
     * The group to open from a group-summary row.
     */
    private long childGroupId = 0;
    private double debit = 0;
    private double credit = 0;
    /**
     * The balance as the view gives it, beside its side in crdr.
     */
    private double balance = 0;
    /**
     * "Dr" or "Cr", exactly: LedgerPayables and LedgerReceivables match it case-sensitively.
     */
    private String crdr = "";

    public Ledgers() {
    }

    public long getId() {
        return id;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getChildGroupId() {
        return childGroupId;
    }

    public double getDebit() {
        return debit;
    }

    public double getCredit() {
        return credit;
    }

    public double getBalance() {
        return balance;
    }

    public String getCrdr() {
        return crdr;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "LEDGER_NAME")
    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    @Column(name = "GROUP_NAME")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Column(name = "CHILD_GROUP_ID")
    public void setChildGroupId(long childGroupId) {
        this.childGroupId = childGroupId;
    }

    @Column(name = "DEBIT")
    public void setDebit(double debit) {
        this.debit = debit;
    }

    @Column(name = "CREDIT")
    public void setCredit(double credit) {
        this.credit = credit;
    }

    @Column(name = "BALANCE")
    public void setBalance(double balance) {
        this.balance = balance;
    }

    @Column(name = "CRDR")
    public void setCrdr(String crdr) {
        this.crdr = crdr;
    }
}
