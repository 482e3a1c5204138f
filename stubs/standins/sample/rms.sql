-- The RMS company's tables, loaded after peasx.sql by standins.StandIns.loadSample().
INSERT INTO VIEW_RMS_TABLE (ID, NAME, SERIAL_NO, TYPE, STATUS, AMOUNT, IS_ACTIVE) VALUES
  (1, 'Table 1', 1, 'DINE-IN', 0, 0, 'Y'),
  (2, 'Table 2', 2, 'DINE-IN', 1, 540, 'Y'),
  (3, 'Table 3', 3, 'DINE-IN', 0, 0, 'Y'),
  (4, 'Parcel', 4, 'TAKE-AWAY', 0, 0, 'Y');
