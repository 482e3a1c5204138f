package px.acv2.models.tbls;

/**
 * Marker for the account loaders (LedgerLoader, LedgerSumLoader, Db_DBord_Acc) of px.acv2 and
 * px.acv3. They name their views as literals, so it holds no constants yet.
 */
public interface Schema {
}
