/*
 * Sends single-row aggregate queries over VIEW_INVENTORY to the get_row endpoint. They return the
 * distinct group and category counts, the item count and closing value for one group or category,
 * and the count of items with zero or with negative stock. Each count is aliased as ID, so callers
 * read every count from the same column. Each method builds its own local query and hands the
 * response to the callback.
 */
package px.erp.inventory.db;

import android.content.Context;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.global.models.AppStatic;

// Inventory summary loader

public class InventorySumLoader {


    Context context;

    public InventorySumLoader(Context context) {
        this.context = context;
    }

    DerbyQuery query;

    public void totalGroupCount( PostCallback callback) {

        DerbyQuery query = new DerbyQuery("VIEW_INVENTORY")
                .setDb(AppStatic.getDbName())
                .select("COUNT(DISTINCT GROUP_ID) AS ID");

        // The get_row endpoint is used because an aggregate without grouping yields exactly one
        // row.
        new HttpPost(context).setParams(query.getParam())
                .setUrl("http://erp-server.example:8080/crm/derby/v01/req/get_row").getResponse(callback);

    }


    /**
     * COALESCE turns a null SUM into 0 when no item matches the group, so CLOSING_VALUE reads 0
     * alongside a COUNT of 0; the id is bound as a parameter.
     */
    public void totalItemCountByGroup(long groupId, PostCallback callback) {

        DerbyQuery query = new DerbyQuery("VIEW_INVENTORY")
                .setDb(AppStatic.getDbName())
                .select("COUNT(*) AS ID, COALESCE(SUM(CLOSING_STOCK*SELLING_PRICE), 0) AS CLOSING_VALUE")
                .filter("GROUP_ID = ?", new Object[]{groupId});

        new HttpPost(context).setParams(query.getParam())
                .setUrl("http://erp-server.example:8080/crm/derby/v01/req/get_row").getResponse(callback);

    }

    /**
     * The id passed here, though named groupId, is compared with CATEGORY_ID.
     */
    public void totalItemCountByCategory(long groupId, PostCallback callback) {

        DerbyQuery query = new DerbyQuery("VIEW_INVENTORY")
                .setDb(AppStatic.getDbName())
                .select("COUNT(*) AS ID, COALESCE(SUM(CLOSING_STOCK*SELLING_PRICE), 0) AS CLOSING_VALUE")
                .filter("CATEGORY_ID = ?", new Object[]{groupId});

        new HttpPost(context).setParams(query.getParam())
                .setUrl("http://erp-server.example:8080/crm/derby/v01/req/get_row").getResponse(callback);

    }

    public void totalCategoryCount( PostCallback callback) {
        DerbyQuery query = new DerbyQuery("VIEW_INVENTORY")
                .setDb(AppStatic.getDbName())
                .select("COUNT(DISTINCT CATEGORY_ID) AS ID");

        new HttpPost(context).setParams(query.getParam())
                .setUrl("http://erp-server.example:8080/crm/derby/v01/req/get_row").getResponse(callback);

    }


    // stock

    public void totalZeroStockItem( PostCallback callback) {
        // This counts exactly zero stock only; negative stock is counted separately below, unlike
        // InventoryLoader.zeroStock, which lists both.
        DerbyQuery query = new DerbyQuery("VIEW_INVENTORY")
                .setDb(AppStatic.getDbName())
                .select("COUNT(*) AS ID")
                .where("CLOSING_STOCK = 0");

        new HttpPost(context).setParams(query.getParam())
                .setUrl("http://erp-server.example:8080/crm/derby/v01/req/get_row").getResponse(callback);

    }

    /**
     * Counts items with stock strictly below zero, so it never overlaps the zero-stock count.
     */
    public void totalNagativeStockItem( PostCallback callback) {
        DerbyQuery query = new DerbyQuery("VIEW_INVENTORY")
                .setDb(AppStatic.getDbName())
                .select("COUNT(*) AS ID")
                .where("CLOSING_STOCK < 0");

        new HttpPost(context).setParams(query.getParam())
                .setUrl("http://erp-server.example:8080/crm/derby/v01/req/get_row").getResponse(callback);

    }


}
