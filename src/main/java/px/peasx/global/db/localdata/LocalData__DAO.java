/*
 * Declares the store for LocalData rows, addressed by their id alone.
 */
package px.peasx.global.db.localdata;

public interface LocalData__DAO {

    void insert(LocalData localData);

    void update(LocalData localData);

    LocalData getOfflineData(int id);
}
