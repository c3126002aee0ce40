package com.core.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.core.dto.embedded.CustomerPermission;
import com.core.dto.embedded.PaymentPlan;
import com.core.dto.embedded.Permissions;
import com.core.dto.embedded.SecurityOptions;
import com.core.dto.embedded.TypedFields;
import com.core.dto.tables.Customer;

/**
 * Room DAO implementation for ticket details. Each query binds its arguments, runs through DBUtil
 * on the given database and maps the cursor rows onto table and embedded objects, using the shared
 * Converters instance for columns stored as text or numbers.
 */
public final class DaoTicketDetails_Impl implements DaoTicketDetails {

    public final Converters __converters = new Converters();

    public final RoomDatabase __db;

    /**
     * Looks up a customer by its server id and returns null when no row matches.
     */
    @Override
    public Customer privateCustomer(String id) {
        final String _sql = "select * from customers where server_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql,1);
        // Passing a null id binds SQL NULL. Because "server_id = ?" is never true for NULL, such a
        // call always returns null.
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Room throws here if the call comes from inside a suspending transaction, where a
        // blocking query is not allowed.
        __db.assertNotSuspendingTransaction();
        // The query runs without cancellation support, since no CancellationSignal is passed. The
        // false argument means the cursor is not copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before any row is read, so the mapping
            // does not depend on the table's column order. A renamed or dropped column fails here
            // with an exception instead of reading the wrong field.
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
            final int _cursorIndexOfUnmaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "unmask_id");
            final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_id");
            final int _cursorIndexOfPlatformIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_is_main");
            final int _cursorIndexOfPlatformPath = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_path");
            final int _cursorIndexOfCompareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "compare_url");
            final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
            final int _cursorIndexOfTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "trial");
            final int _cursorIndexOfSecurityOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "security_options");
            final int _cursorIndexOfHigherSecurityMode = CursorUtil.getColumnIndexOrThrow(_cursor, "higher_security_mode");
            final int _cursorIndexOfPaymentPlanType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_plan_type");
            final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
            final int _cursorIndexOfEnableSaml = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_saml");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
            final int _cursorIndexOfUsersTypedFields = CursorUtil.getColumnIndexOrThrow(_cursor, "users_typed_fields");
            final int _cursorIndexOfProjectsTypedFields = CursorUtil.getColumnIndexOrThrow(_cursor, "projects_typed_fields");
            final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enable");
            final int _cursorIndexOfPaymentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentPlan");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfWatcher = CursorUtil.getColumnIndexOrThrow(_cursor, "watcher");
            final int _cursorIndexOfLicensed = CursorUtil.getColumnIndexOrThrow(_cursor, "licensed");
            final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
            final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_type");
            final int _cursorIndexOfSubcontractor = CursorUtil.getColumnIndexOrThrow(_cursor, "subcontractor");
            final Customer _result;
            // Only the first row is mapped. Further rows matching the same server_id are ignored,
            // and an empty result returns null rather than throwing.
            if(_cursor.moveToFirst()) {
                final long _tmpLocalId;
                // local_id is read without a null check because it maps to a primitive long.
                _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                final String _tmpUnmaskId;
                if (_cursor.isNull(_cursorIndexOfUnmaskId)) {
                    _tmpUnmaskId = null;
                } else {
                    _tmpUnmaskId = _cursor.getString(_cursorIndexOfUnmaskId);
                }
                final int _tmpPlatformId;
                // platform_id is also read without a null check, since it maps to a primitive int.
                _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
                final boolean _tmpPlatformIsMain;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPlatformIsMain);
                // Booleans are stored as integers and any nonzero value reads as true. For
                // example, a stored 2 gives true and 0 gives false. A null column reads as 0 and
                // therefore false.
                _tmpPlatformIsMain = _tmp != 0;
                final String _tmpPlatformPath;
                if (_cursor.isNull(_cursorIndexOfPlatformPath)) {
                    _tmpPlatformPath = null;
                } else {
                    _tmpPlatformPath = _cursor.getString(_cursorIndexOfPlatformPath);
                }
                final String _tmpCompareUrl;
                if (_cursor.isNull(_cursorIndexOfCompareUrl)) {
                    _tmpCompareUrl = null;
                } else {
                    _tmpCompareUrl = _cursor.getString(_cursorIndexOfCompareUrl);
                }
                // last_sync_date is kept as a boxed Long so that a missing sync time stays null.
                // Reading it with getLong alone would turn a null into 0.
                final Long _tmpLastSyncDate;
                if (_cursor.isNull(_cursorIndexOfLastSyncDate)) {
                    _tmpLastSyncDate = null;
                } else {
                    _tmpLastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
                }
                final String _tmpServerId;
                if (_cursor.isNull(_cursorIndexOfServerId)) {
                    _tmpServerId = null;
                } else {
                    _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
                }
                final boolean _tmpIsSelected;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
                _tmpIsSelected = _tmp_1 != 0;
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                }
                final boolean _tmpExpired;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfExpired);
                _tmpExpired = _tmp_2 != 0;
                final boolean _tmpTrial;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfTrial);
                _tmpTrial = _tmp_3 != 0;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSecurityOptions)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSecurityOptions);
                }
                final SecurityOptions _tmpSecurityOptions;
                // The same applies to security options, typed fields and the payment plan. The raw
                // string, possibly null, is handed to the converter unchanged.
                _tmpSecurityOptions = __converters.toSecurityOptions(_tmp_4);
                final boolean _tmpHigherSecurityMode;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfHigherSecurityMode);
                _tmpHigherSecurityMode = _tmp_5 != 0;
                final String _tmpPaymentPlanType;
                if (_cursor.isNull(_cursorIndexOfPaymentPlanType)) {
                    _tmpPaymentPlanType = null;
                } else {
                    _tmpPaymentPlanType = _cursor.getString(_cursorIndexOfPaymentPlanType);
                }
                final String _tmpCompanyName;
                if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                    _tmpCompanyName = null;
                } else {
                    _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                }
                final boolean _tmpEnableSaml;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfEnableSaml);
                _tmpEnableSaml = _tmp_6 != 0;
                final String _tmpOwnerId;
                if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                    _tmpOwnerId = null;
                } else {
                    _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                }
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfUsersTypedFields)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfUsersTypedFields);
                }
                final TypedFields _tmpUsersTypedFields;
                _tmpUsersTypedFields = __converters.toTypedFields(_tmp_7);
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfProjectsTypedFields)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfProjectsTypedFields);
                }
                final TypedFields _tmpProjectsTypedFields;
                _tmpProjectsTypedFields = __converters.toTypedFields(_tmp_8);
                final boolean _tmpIsEnable;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsEnable);
                _tmpIsEnable = _tmp_9 != 0;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfPaymentPlan)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfPaymentPlan);
                }
                final PaymentPlan _tmpPaymentPlan;
                _tmpPaymentPlan = __converters.toPaymentPlan(_tmp_10);
                final boolean _tmpActive;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfActive);
                _tmpActive = _tmp_11 != 0;
                final boolean _tmpWatcher;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfWatcher);
                _tmpWatcher = _tmp_12 != 0;
                final boolean _tmpLicensed;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfLicensed);
                _tmpLicensed = _tmp_13 != 0;
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfPermissions)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfPermissions);
                }
                final Permissions _tmpPermissions;
                // The permissions text goes through the converter even when it is null, so what a
                // null column becomes is decided by Converters and not here.
                _tmpPermissions = __converters.fromPermissions(_tmp_14);
                final String _tmpPermissionType;
                if (_cursor.isNull(_cursorIndexOfPermissionType)) {
                    _tmpPermissionType = null;
                } else {
                    _tmpPermissionType = _cursor.getString(_cursorIndexOfPermissionType);
                }
                final boolean _tmpSubcontractor;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfSubcontractor);
                _tmpSubcontractor = _tmp_15 != 0;
                // The active, watcher, licensed, permissions, permission_type and subcontractor
                // columns are not separate Customer arguments. They are folded into one embedded
                // CustomerPermission, which is passed to the constructor.
                final CustomerPermission _tmpCustomerPermissions;
                _tmpCustomerPermissions = new CustomerPermission(_tmpActive,_tmpWatcher,_tmpLicensed,_tmpPermissions,_tmpPermissionType,_tmpSubcontractor);
                // Customer is built through its constructor with 23 arguments in a fixed order.
                // The created and updated dates are not part of it and are set afterwards, so
                // changing the constructor signature means reordering this call to match.
                _result = new Customer(_tmpLocalId,_tmpUnmaskId,_tmpPlatformId,_tmpPlatformIsMain,_tmpPlatformPath,_tmpCompareUrl,_tmpLastSyncDate,_tmpServerId,_tmpIsSelected,_tmpCountry,_tmpExpired,_tmpTrial,_tmpSecurityOptions,_tmpHigherSecurityMode,_tmpPaymentPlanType,_tmpCompanyName,_tmpEnableSaml,_tmpOwnerId,_tmpUsersTypedFields,_tmpProjectsTypedFields,_tmpIsEnable,_tmpCustomerPermissions,_tmpPaymentPlan);
                final Long _tmp_16;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                // The created_date column may be null. It is read as a boxed Long so a null column
                // stays null, and fromDate turns it into the date type the setter expects.
                _result.setCreatedDate(__converters.fromDate(_tmp_16));
                final Long _tmp_17;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _result.setUpdatedDate(__converters.fromDate(_tmp_17));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
