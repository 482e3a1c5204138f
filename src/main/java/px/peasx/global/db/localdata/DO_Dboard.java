/*
 * Declares the store for per-company dashboard rows, addressed by company id and data id.
 */
package px.peasx.global.db.localdata;

public interface DO_Dboard {

    void insert(DBoard dBoard);

    void update(String json, long companyId, int id);

    DBoard getDashbBoard(long companyId, int dataId);

}
