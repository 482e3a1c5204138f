/*
 * Declares the CRM_LoginHistory type, which has no members.
 */
package px.peasx.global.crm;

public class CRM_LoginHistory {

}
