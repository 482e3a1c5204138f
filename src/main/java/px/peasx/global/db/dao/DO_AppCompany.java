/*
 * Company-record operations that AppDatabase exposes through getAppCompany; getCompany is
 * overloaded, with and without an id.
 */
package px.peasx.global.db.dao;

import java.util.List;

import px.peasx.global.models.AppCompany;

public interface DO_AppCompany {

    public void deleteCompany();

    public void insert(AppCompany company);

    public AppCompany getCompany(String id);

    public AppCompany getCompany();

    public void update(AppCompany company);

    public List<AppCompany> getCompanies();
}
