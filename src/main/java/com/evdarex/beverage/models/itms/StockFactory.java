/*
 * Splits a quantity into whole subUnit groups and a remainder with upper-cased labels, as InvStock
 * does, except that zero yields "N/A" and the parameters come in another order.
 */
package com.evdarex.beverage.models.itms;

public class StockFactory {
    public String getStockInString(int qnty,String nit_case,String unit_btl,int subUnit){
        if(qnty==0){
            return "N/A";
        }
        StringBuilder sb = new StringBuilder("");
        int mul = ( qnty/subUnit);
        int mod = ( qnty % subUnit) ;

        sb.append(mul>0 || mul < 0 ? ""+mul+" "+nit_case.toUpperCase() : "");
        sb.append(mod>0 || mod < 0 ? " "+mod + " " + unit_btl.toUpperCase()  : "");
        return sb.toString();
    }
}
