-- Sample rows of a company on the erp schema (appName peasxerp), loaded by
-- standins.StandIns.loadSample(). VCH_GROUP is a number here: 1 SALE, 2 SALE RETURN, 3 PURCHASE,
-- 5 PURCHASE RETURN. LONGDATE is written first as a number of days ago and turned into epoch
-- milliseconds by the UPDATEs below.

INSERT INTO VIEW_INVENTORY (ID, INV_ID, ITEM_CODE, ITEM_NAME, NAME, GROUP_ID, GROUP_NAME,
    CATEGORY_ID, CATEGORY_NAME, UNIT, PACKING, MAINTAIN_STOCK, CLOSING_STOCK, MRP, PRICE_WITH_TAX,
    PRICE_WITHOUT_TAX, SELLING_PRICE, TAX_PERCENTAGE, HSN_CODE) VALUES
  (1, 1, 'PC10', 'Paracetamol 500mg x10', 'Paracetamol 500mg x10', 1, 'Medicines', 1, 'Tablets', 'STRIP', '10', 'YES', 120, 30, 28, 25, 28, 12, '3004'),
  (2, 2, 'CS100', 'Cough Syrup 100ml', 'Cough Syrup 100ml', 1, 'Medicines', 2, 'Syrups', 'BTL', '1', 'YES', 18, 95, 90, 80.36, 90, 12, '3004'),
  (3, 3, 'BD01', 'Bandage Roll', 'Bandage Roll', 2, 'Surgicals', 3, 'Dressing', 'PCS', '1', 'YES', 0, 40, 36, 32.14, 36, 12, '3005'),
  (4, 4, 'SN50', 'Hand Sanitizer 50ml', 'Hand Sanitizer 50ml', 2, 'Surgicals', 4, 'Hygiene', 'BTL', '1', 'YES', -3, 50, 45, 40.18, 45, 18, '3808');

INSERT INTO VIEW_STOCK (ID, INV_ID, CODE, NAME, UNIT, SUB_UNIT, SUB_UNIT_VALUE, PACKING, GROUP_ID,
    GROUP_NAME, CATEGORY_ID, CATEGORY_NAME, OPENING_STOCK, OPENING_VALUE, INWARD_STOCK, INWARD_VALUE,
    OUTWARD_STOCK, OUTWARD_VALUE, CLOSING_STOCK, CLOSING_VALUE, MRP, PRICE_WITH_TAX, IS_ACTIVE) VALUES
  (1, 1, 'PC10', 'Paracetamol 500mg x10', 'STRIP', 'TAB', 10, '10', 1, 'Medicines', 1, 'Tablets', 100, 2000, 30, 600, 10, 280, 120, 2400, 30, 28, 'Y'),
  (2, 2, 'CS100', 'Cough Syrup 100ml', 'BTL', 'BTL', 1, '1', 1, 'Medicines', 2, 'Syrups', 20, 1400, 0, 0, 2, 180, 18, 1260, 95, 90, 'Y'),
  (3, 3, 'BD01', 'Bandage Roll', 'PCS', 'PCS', 1, '1', 2, 'Surgicals', 3, 'Dressing', 1, 25, 0, 0, 1, 36, 0, 0, 40, 36, 'Y'),
  (4, 4, 'SN50', 'Hand Sanitizer 50ml', 'BTL', 'BTL', 1, '1', 2, 'Surgicals', 4, 'Hygiene', 0, 0, 0, 0, 3, 135, -3, -90, 50, 45, 'Y');

-- vouchers: 1 and 2 sales, 3 a purchase, 4 a sale return
INSERT INTO VIEW_INV_VOUCHER_MASTER (ID, VCH_GROUP, VCH_TYPE, FYEAR, SL_NO, PREFIX, VCH_NO, LONGDATE,
    LEDGER_ID, LEDGER_NAME, BUYER_NAME, BUYER_PHONE_NO, SUM_ITEM_TOTAL, SUM_BILLED_AMOUNT,
    TOTAL_AMOUNT_BILLED, TOTAL_DISC_AMOUNT, DISCOUNT_AMOUNT, TAXABLE_VALUE, TAX_AMOUNT, TOTAL_AMOUNT,
    EXTRA_CHARGE, CHARGED_AMOUNT, ADJUSTMENT, ROUND_OFF, GRAND_TOTAL, ITEM_COUNT, IS_ACTIVE) VALUES
  (1, 1, 'SALE', '2024-25', 1, 'S-', 'S-1', 0, 3, 'City Clinic', 'City Clinic', '9800000021', 280, 280, 280, 0, 0, 250, 30, 280, 0, 0, 0, 0, 280, 1, 'Y'),
  (2, 1, 'SALE', '2024-25', 2, 'S-', 'S-2', 1, 4, 'Care Pharmacy', 'Care Pharmacy', '9800000022', 180, 180, 180, 0, 0, 160.72, 19.28, 180, 0, 0, 0, 0, 180, 1, 'Y'),
  (3, 3, 'PURCHASE', '2024-25', 1, 'P-', 'P-1', 2, 5, 'Medi Distributors', 'Medi Distributors', '9800000023', 600, 600, 600, 0, 0, 535.72, 64.28, 600, 0, 0, 0, 0, 600, 1, 'Y'),
  (4, 2, 'SALE RETURN', '2024-25', 1, 'SR-', 'SR-1', 0, 3, 'City Clinic', 'City Clinic', '9800000021', 36, 36, 36, 0, 0, 32.14, 3.86, 36, 0, 0, 0, 0, 36, 1, 'Y');

INSERT INTO VIEW_INV_VOUCHER (ID, MASTER_ID, VCH_TYPE, VOUCHER_NO, LONGDATE, LEDGER_ID, LEDGER_NAME,
    ITEM_ID, ITEM_CODE, ITEM_NAME, UNIT, ITEM_UNIT, PACKING, PRICE, QNTY_BILLED, QNTY_SHIPPED,
    BILLED_AMOUNT, SHIPPED_AMOUNT, TAX_PERCENTAGE, TAX_AMOUNT, TOTAL_AMOUNT, IS_ACTIVE) VALUES
  (1, 1, 'SALE', 'S-1', 0, 3, 'City Clinic', 1, 'PC10', 'Paracetamol 500mg x10', 'STRIP', 'STRIP', '10', 28, 10, 10, 280, 280, 12, 30, 280, 'Y'),
  (2, 2, 'SALE', 'S-2', 1, 4, 'Care Pharmacy', 2, 'CS100', 'Cough Syrup 100ml', 'BTL', 'BTL', '1', 90, 2, 2, 180, 180, 12, 19.28, 180, 'Y'),
  (3, 3, 'PURCHASE', 'P-1', 2, 5, 'Medi Distributors', 1, 'PC10', 'Paracetamol 500mg x10', 'STRIP', 'STRIP', '10', 20, 30, 30, 600, 600, 12, 64.28, 600, 'Y'),
  (4, 4, 'SALE RETURN', 'SR-1', 0, 3, 'City Clinic', 3, 'BD01', 'Bandage Roll', 'PCS', 'PCS', '1', 36, 1, 1, 36, 36, 12, 3.86, 36, 'Y');

INSERT INTO VIEW_STOCK_IO (ID, VCH_TYPE, VCH_GROUP, VCH_NO, MASTER_ID, ITEM_ID, ITEM_CODE, ITEM_NAME,
    UNIT, ITEM_UNIT, PACKING, INVENTORY_IO, QNTY_SHIPPED, IO_QNTY_UNIT, SHIPPED_AMOUNT, LONGDATE,
    LEDGER_ID, LEDGER_NAME, GROUP_ID, GROUP_NAME, CATEGORY_ID, CATEGORY_NAME) VALUES
  (1, 'SALE', 1, 'S-1', 1, 1, 'PC10', 'Paracetamol 500mg x10', 'STRIP', 'STRIP', '10', 'OUTWARD', 10, 10, 280, 0, 3, 'City Clinic', 1, 'Medicines', 1, 'Tablets'),
  (2, 'SALE', 1, 'S-2', 2, 2, 'CS100', 'Cough Syrup 100ml', 'BTL', 'BTL', '1', 'OUTWARD', 2, 2, 180, 1, 4, 'Care Pharmacy', 1, 'Medicines', 2, 'Syrups'),
  (3, 'PURCHASE', 3, 'P-1', 3, 1, 'PC10', 'Paracetamol 500mg x10', 'STRIP', 'STRIP', '10', 'INWARD', 30, 30, 600, 2, 5, 'Medi Distributors', 1, 'Medicines', 1, 'Tablets');

INSERT INTO VIEW_AC_VOUCHER (ID, LONGDATE, FYEAR, PREFIX, NUM, VCH_NO, VCH_TYPE, DR_LEDGER_ID,
    DR_LEDGER_NAME, DR_LEDGER_GROUP, CR_LEDGER_ID, CR_LEDGER_NAME, CR_LEDGER_GROUP, PARTICULARS,
    MODE, AMOUNT, TOTAL_AMOUNT, IS_ACTIVE) VALUES
  (1, 0, '2024-25', 'PMT-', 1, 'PMT-1', 'PAYMENT', 5, 'Medi Distributors', 25, 1, 'Cash', 16, 'Against P-1', 'CASH', 600, 600, 'Y'),
  (2, 0, '2024-25', 'RCT-', 1, 'RCT-1', 'RECEIPT', 2, 'Union Bank', 13, 3, 'City Clinic', 26, 'Against S-1', 'UPI', 280, 280, 'Y'),
  (3, 1, '2024-25', 'CN-', 1, 'CN-1', 'CREDIT NOTE', 7, 'Sales Returns', 11, 3, 'City Clinic', 26, 'Against SR-1', 'ADJUST', 36, 36, 'Y');

UPDATE VIEW_INV_VOUCHER_MASTER SET LONGDATE = CAST({fn TIMESTAMPDIFF(SQL_TSI_SECOND, TIMESTAMP('1970-01-01 00:00:00'), CURRENT_TIMESTAMP)} AS BIGINT) * 1000 - LONGDATE * 86400000;
UPDATE VIEW_INV_VOUCHER SET LONGDATE = CAST({fn TIMESTAMPDIFF(SQL_TSI_SECOND, TIMESTAMP('1970-01-01 00:00:00'), CURRENT_TIMESTAMP)} AS BIGINT) * 1000 - LONGDATE * 86400000;
UPDATE VIEW_STOCK_IO SET LONGDATE = CAST({fn TIMESTAMPDIFF(SQL_TSI_SECOND, TIMESTAMP('1970-01-01 00:00:00'), CURRENT_TIMESTAMP)} AS BIGINT) * 1000 - LONGDATE * 86400000;
UPDATE VIEW_AC_VOUCHER SET LONGDATE = CAST({fn TIMESTAMPDIFF(SQL_TSI_SECOND, TIMESTAMP('1970-01-01 00:00:00'), CURRENT_TIMESTAMP)} AS BIGINT) * 1000 - LONGDATE * 86400000;

INSERT INTO VIEW_SALE_MASTER SELECT * FROM VIEW_INV_VOUCHER_MASTER WHERE VCH_GROUP = 1;
INSERT INTO VIEW_PURCHASE_MASTER SELECT * FROM VIEW_INV_VOUCHER_MASTER WHERE VCH_GROUP = 3;
INSERT INTO PAYMENT SELECT * FROM VIEW_AC_VOUCHER WHERE VCH_TYPE = 'PAYMENT';

INSERT INTO VIEW_LEDGER_LIST (ID, LEDGER_NAME, LEDGER_GROUP, GROUP_NAME, PARENT_GROUP_ID,
    CHILD_GROUP_ID, DEBIT, CREDIT, BALANCE, CRDR) VALUES
  (1, 'Cash', 16, 'Cash-in-Hand', 2, 16, 8000, 600, 7400, 'Dr'),
  (2, 'Union Bank', 13, 'Bank Accounts', 2, 13, 30280, 0, 30280, 'Dr'),
  (3, 'City Clinic', 26, 'Sundry Debtors', 2, 26, 280, 316, 36, 'Cr'),
  (4, 'Care Pharmacy', 26, 'Sundry Debtors', 2, 26, 180, 0, 180, 'Dr'),
  (5, 'Medi Distributors', 25, 'Sundry Creditors', 4, 25, 600, 600, 0, 'Dr'),
  (7, 'Sales Returns', 11, 'Sales Accounts', 1, 11, 36, 0, 36, 'Dr');
INSERT INTO VIEW_LEDGER_MASTER SELECT * FROM VIEW_LEDGER_LIST;

INSERT INTO USERS (ID, NAME, ACCESS) VALUES (1, 'admin', 'ADMIN');
