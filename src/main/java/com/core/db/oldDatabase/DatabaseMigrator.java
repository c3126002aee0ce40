package com.core.db.oldDatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import timber.log.Timber;

/**
 * Holds only static methods and no fields, so callers pass the open database to every step.
 */
public class DatabaseMigrator {

    /**
     * Runs the same check with no type comparison: the result is true when any column of the table
     * has the given name, compared without regard to case.
     */
    public static boolean columnExistsInTable(String column, String table, SQLiteDatabase sqldb) {
        return columnExistsInTable(column, table, sqldb, null);
    }

    public static boolean columnExistsInTable(String column, String table, SQLiteDatabase sqldb, String optionalTypeCheck) {
        Cursor cursor = null;
        try {
            // Every caller in this class passes a fixed literal table name.
            cursor = sqldb.rawQuery("PRAGMA table_info(" + table + ")", null);
            // When the table does not exist the cursor is empty, so moveToFirst returns false and
            // the first getString throws; the catch turns that into a logged false result.
            cursor.moveToFirst();

            do {
                String name = cursor.getString(1);
                if (name.equalsIgnoreCase(column)) {
                    if (optionalTypeCheck == null || optionalTypeCheck.isEmpty()) {
                        return true;
                    } else {
                        String type = cursor.getString(2);
                        return type.equals(optionalTypeCheck);
                    }
                }
            } while (cursor.moveToNext());
        } catch (Exception ex) {
            Timber.e(ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // The cursor is closed on every path.
        return false;
    }

    /**
     * Creates the filter table only if it is absent, then adds four columns without checking. This
     * step therefore needs updatedby, company and both createdby columns to be missing, because
     * SQLite rejects a duplicate column name and execSQL throws.
     */
    public static void migrateToVersion22(SQLiteDatabase sqldb) {
        sqldb.execSQL("CREATE TABLE IF NOT EXISTS `filter` (`customer` BIGINT , `filters` VARCHAR , `name` VARCHAR , `visibility` INTEGER , `ident` VARCHAR , `localId` INTEGER PRIMARY KEY AUTOINCREMENT , `synced` SMALLINT , UNIQUE (`localId`) )");

        sqldb.execSQL("ALTER TABLE ISSUE ADD COLUMN updatedby INTEGER");
        sqldb.execSQL("ALTER TABLE USER ADD COLUMN company TEXT");
        sqldb.execSQL("ALTER TABLE IMAGEASSET ADD COLUMN createdby INTEGER");
        sqldb.execSQL("ALTER TABLE AUDIOASSET ADD COLUMN createdby INTEGER");
    }

    /**
     * Repeats the filter table statement, which IF NOT EXISTS turns into a no-op when version 22
     * already created the table; only the deleted column is new, and it reads 0 on existing ticket
     * types.
     */
    public static void migrateToVersion23(SQLiteDatabase sqldb) {
        sqldb.execSQL("CREATE TABLE IF NOT EXISTS `filter` (`customer` BIGINT , `filters` VARCHAR , `name` VARCHAR , `visibility` INTEGER , `ident` VARCHAR , `localId` INTEGER PRIMARY KEY AUTOINCREMENT , `synced` SMALLINT , UNIQUE (`localId`) )");
        sqldb.execSQL("ALTER TABLE TICKETTYPE ADD COLUMN deleted INTEGER DEFAULT 0");
    }


    /**
     * Each CREATE TABLE IF NOT EXISTS leaves an existing table as it is, so these statements shape
     * only tables absent at this point; columns missing from an existing user, tickettypedata or
     * issue table are not added here.
     */
    public static void migrateToVersion24(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`active` SMALLINT , `company` VARCHAR , `email` VARCHAR , `firstname` VARCHAR , `lastLoginDate` BIGINT , `lastname` VARCHAR , `otp` SMALLINT , `phonenumber` VARCHAR , `subcontractor` SMALLINT , `watcher` SMALLINT , `ident` VARCHAR , `localId` INTEGER PRIMARY KEY AUTOINCREMENT , `synced` SMALLINT , UNIQUE (`localId`) )");
        // order is backquoted because ORDER is an SQL keyword, so SQLite reads it as a column
        // name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tickettypedata` (`data` VARCHAR , `fieldName` VARCHAR , `order` INTEGER NOT NULL , `ticket` BIGINT NOT NULL , `ticketType` BIGINT NOT NULL , `localId` INTEGER PRIMARY KEY AUTOINCREMENT , `synced` SMALLINT , UNIQUE (`fieldName`,`order`,`localId`) )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `issue` (`assignee` BIGINT , `assignee_id` VARCHAR , `audioAsset_id` BIGINT , `auditDate` BIGINT , `closeDate` BIGINT , `component` BIGINT , `costs` BIGINT , `creator` BIGINT , `dueDate` BIGINT , `dueDateChangeCount` INTEGER , `extensionDate` BIGINT , `hasChildren` INTEGER , `hasLocalChanges` SMALLINT , `hasNewComments` INTEGER , `latitude` FLOAT , `longitude` FLOAT , `parent` BIGINT , `parentUUID` VARCHAR , `planPositionX` DOUBLE PRECISION , `planPositionY` DOUBLE PRECISION , `priority` VARCHAR , `progress` INTEGER , `project` BIGINT NOT NULL , `read` SMALLINT , `sequentialId` BIGINT , `status` VARCHAR , `tickettype` BIGINT , `title` VARCHAR , `updatedby` BIGINT , `userGroup` BIGINT , `createDate` BIGINT NOT NULL , `serverId` VARCHAR , `updatedDate` BIGINT , `uuid` VARCHAR NOT NULL , `localId` INTEGER PRIMARY KEY AUTOINCREMENT , `synced` SMALLINT , UNIQUE (`serverId`,`uuid`,`localId`) )");
    }


    /**
     * Adds three columns without checking; the two user flags read 0 on existing rows through
     * DEFAULT 0, while exifdate is null on them.
     */
    public static void migrateToVersion25(SQLiteDatabase sqldb) {
        sqldb.execSQL("ALTER TABLE USER ADD COLUMN subcontractor INTEGER DEFAULT 0;");
        sqldb.execSQL("ALTER TABLE USER ADD COLUMN watcher INTEGER DEFAULT 0;");
        sqldb.execSQL("ALTER TABLE IMAGEASSET ADD COLUMN exifdate BIGINT");
    }

    public static void migrateToVersion26(SQLiteDatabase sqldb) {
        // Rewrites only six-character staticfields values into fifteen characters by placing a
        // fixed three-digit code after each two-character pair: for example ABCDEF becomes
        // AB002CD001EF003. Values of any other length, and nulls, are left as they are.
        sqldb.execSQL("UPDATE tickettype SET staticfields = substr(staticfields, 1, 2) || \"002\" || substr(staticfields, 3, 2) || \"001\" || substr(staticfields, 5, 2) || \"003\" WHERE length(staticfields) = 6");
        sqldb.execSQL("ALTER TABLE TICKETTYPE ADD COLUMN recurringreminders INTEGER DEFAULT 0");
    }

    /**
     * Creates documentasset if absent and adds the four document permission columns to project,
     * which read 0 on existing rows; afterwards it sets active to 1 on every user row, whatever
     * the row held before.
     */
    public static void migrateToVersion28(SQLiteDatabase sqldb) {
        sqldb.execSQL("CREATE TABLE IF NOT EXISTS `documentasset` (`author` BIGINT , `component` BIGINT , `documentType` BIGINT , `downloaded` SMALLINT , `downloading` SMALLINT , `filename` VARCHAR , `filesize` BIGINT , `forcedownload` BIGINT , `hasLocalChanges` SMALLINT , `latitude` FLOAT , `localFileName` VARCHAR , `longitude` FLOAT , `processed` SMALLINT , `project` BIGINT NOT NULL , `revision` BIGINT , `scanned` SMALLINT , `sequentialId` BIGINT , `ticket` BIGINT , `title` VARCHAR , `uploaded` SMALLINT , `url` VARCHAR , `createDate` BIGINT NOT NULL , `serverId` VARCHAR , `updatedDate` BIGINT , `uuid` VARCHAR NOT NULL , `localId` INTEGER PRIMARY KEY AUTOINCREMENT , `synced` SMALLINT , UNIQUE (`serverId`,`uuid`,`localId`) )");

        sqldb.execSQL("ALTER TABLE PROJECT ADD COLUMN permissionDocumentCreateMode INTEGER DEFAULT 0;");
        sqldb.execSQL("ALTER TABLE PROJECT ADD COLUMN permissionDocumentDeleteMode INTEGER DEFAULT 0;");
        sqldb.execSQL("ALTER TABLE PROJECT ADD COLUMN permissionDocumentEditMode INTEGER DEFAULT 0;");
        sqldb.execSQL("ALTER TABLE PROJECT ADD COLUMN permissionDocumentViewMode INTEGER DEFAULT 0;");

        sqldb.execSQL("UPDATE user SET active = 1");
    }

    public static void migrateToVersion29(SQLiteDatabase sqldb) {
        // Keeps one row per (listid, ident) pair, the one with the smallest localid, and deletes
        // the rest: rows with localid 3, 7 and 9 sharing both values leave only 3. The HAVING
        // clause drops a null minimum from the subquery list, because NOT IN against a list
        // containing null is never true and would delete nothing.
        sqldb.execSQL("DELETE FROM tickettypevaluefield WHERE  localid NOT IN (SELECT MIN(LOCALID) FROM   tickettypevaluefield GROUP  BY listid,ident HAVING min(localid) IS NOT NULL);");
    }

    /**
     * Each customer or user column is added only when columnExistsInTable reports it missing, so
     * running this step against tables that already have these columns adds nothing.
     */
    public static void migrateToVersion30(SQLiteDatabase sqldb) {
        if (!columnExistsInTable("saml", "customer", sqldb)) {
            sqldb.execSQL("ALTER TABLE CUSTOMER ADD COLUMN saml INTEGER DEFAULT 0;");
        }
        if (!columnExistsInTable("highSecurity", "customer", sqldb)) {
            sqldb.execSQL("ALTER TABLE CUSTOMER ADD COLUMN highSecurity INTEGER DEFAULT 0;");
        }
        if (!columnExistsInTable("fitHighSecurity", "customer", sqldb)) {
            sqldb.execSQL("ALTER TABLE CUSTOMER ADD COLUMN fitHighSecurity INTEGER DEFAULT 0;");
        }
        if (!columnExistsInTable("jsonSecuritySettings", "customer", sqldb)) {
            sqldb.execSQL("ALTER TABLE CUSTOMER ADD COLUMN jsonSecuritySettings TEXT;");
        }
        if (!columnExistsInTable("otp", "user", sqldb)) {
            sqldb.execSQL("ALTER TABLE USER ADD COLUMN otp INTEGER DEFAULT 0;");
        }
        // Unlike the checked additions above, this unconditional update needs an apikey column on
        // user; without one SQLite reports no such column and execSQL throws. It clears apikey on
        // every user row.
        sqldb.execSQL("UPDATE user SET apikey = null");
    }

    /**
     * Keyword names such as from, ignore and order are backquoted so SQLite reads them as column
     * names; existing component rows read order -1 through the default.
     */
    public static void migrateToVersion31(SQLiteDatabase sqldb) {
        sqldb.execSQL("CREATE TABLE IF NOT EXISTS `prremotemessage` (`customer` BIGINT , `deviceId` VARCHAR , `from` VARCHAR , `id` VARCHAR , `ignore` SMALLINT , `journalId` VARCHAR , `jsonContent` VARCHAR , `msgUuid` VARCHAR , `notifActive` SMALLINT , `notifGroup` VARCHAR , `notifGroupId` INTEGER , `notifId` INTEGER , `notifText` VARCHAR , `project` BIGINT , `read` SMALLINT , `received` BIGINT , `sender_id` BIGINT , `sentAt` VARCHAR , `syncState` VARCHAR , `type` VARCHAR , `localId` INTEGER PRIMARY KEY AUTOINCREMENT , `synced` SMALLINT , UNIQUE (`localId`) )");
        sqldb.execSQL("ALTER TABLE COMPONENT ADD COLUMN `order` INTEGER DEFAULT -1;");
    }

    /**
     * The uploaded column has to exist before the UPDATE below runs, so the ALTER statements come
     * first. After the update, every document row with a serverId reads uploaded 1 and the rest
     * keep the default 0. None of these additions is checked, so each one throws if its column is
     * already present.
     */
    public static void migrateToVersion32(SQLiteDatabase sqldb) {
        sqldb.execSQL("ALTER TABLE DOCUMENTASSET ADD COLUMN `revision` INTEGER DEFAULT 0;");
        sqldb.execSQL("ALTER TABLE DOCUMENTASSET ADD COLUMN `uploaded` INTEGER DEFAULT 0;");
        sqldb.execSQL("ALTER TABLE DOCUMENTASSET ADD COLUMN `forcedownload` INTEGER DEFAULT 0;");

        sqldb.execSQL("ALTER TABLE DOCUMENTASSET ADD COLUMN `longitude` FLOAT;");
        sqldb.execSQL("ALTER TABLE DOCUMENTASSET ADD COLUMN `latitude` FLOAT;");

        sqldb.execSQL("UPDATE DOCUMENTASSET SET uploaded = 1 WHERE serverId is not null");

        sqldb.execSQL("ALTER TABLE IMAGEASSET ADD COLUMN `longitude` FLOAT;");
        sqldb.execSQL("ALTER TABLE IMAGEASSET ADD COLUMN `latitude` FLOAT;");

        sqldb.execSQL("ALTER TABLE ISSUE ADD COLUMN `longitude` FLOAT;");
        sqldb.execSQL("ALTER TABLE ISSUE ADD COLUMN `latitude` FLOAT;");

        sqldb.execSQL("ALTER TABLE AUDIOASSET ADD COLUMN `longitude` FLOAT;");
        sqldb.execSQL("ALTER TABLE AUDIOASSET ADD COLUMN `latitude` FLOAT;");

        sqldb.execSQL("ALTER TABLE PROJECT ADD COLUMN `jsonTypedFields` TEXT;");

    }

    /**
     * CREATE INDEX has no IF NOT EXISTS, so this step throws if tickettypedata_ticket_idx already
     * exists. The index lets lookups of TICKETTYPEDATA rows by ticket avoid a full table scan.
     */
    public static void migrateToVersion33(SQLiteDatabase sqldb) {
        sqldb.execSQL("ALTER TABLE ISSUE ADD COLUMN `parentUUID` TEXT;");
        sqldb.execSQL("ALTER TABLE TICKETTYPE ADD COLUMN `gpsloc` INTEGER DEFAULT 0;");
        sqldb.execSQL("CREATE INDEX tickettypedata_ticket_idx  ON TICKETTYPEDATA(ticket);");
    }

    /**
     * Both checksum columns are null on existing customer rows, since no default is given.
     */
    public static void migrateToVersion34(SQLiteDatabase sqldb) {
        sqldb.execSQL("ALTER TABLE CUSTOMER ADD COLUMN typeChecksum TEXT;");
        sqldb.execSQL("ALTER TABLE CUSTOMER ADD COLUMN listChecksum TEXT;");
    }

    public static void migrateToVersion35(SQLiteDatabase sqldb) {
        sqldb.execSQL("ALTER TABLE TICKETTYPE ADD COLUMN `formDecorators` TEXT;");
        sqldb.execSQL("ALTER TABLE PROJECT ADD COLUMN `roleId` TEXT;");

        // Treats staticfields as nine five-character groups and inserts N0 between each group's
        // first two and last three characters, so every group grows to seven characters: a leading
        // ABcde becomes ABN0cde. There is no WHERE clause, so every row is rewritten. A group past
        // the end of the value yields empty substrings and contributes only N0, and a null value
        // stays null because concatenation with null gives null.
        sqldb.execSQL("UPDATE tickettype SET staticfields = substr(staticfields, 1,2)  || \"N0\" || substr(staticfields, 3,3)  || substr(staticfields, 6,2)  || \"N0\" || substr(staticfields, 8,3)  || substr(staticfields, 11,2) || \"N0\" || substr(staticfields, 13,3) || substr(staticfields, 16,2) || \"N0\" || substr(staticfields, 18,3) || substr(staticfields, 21,2) || \"N0\" || substr(staticfields, 23,3) || substr(staticfields, 26,2) || \"N0\" || substr(staticfields, 28,3) || substr(staticfields, 31,2) || \"N0\" || substr(staticfields, 33,3) || substr(staticfields, 36,2) || \"N0\" || substr(staticfields, 38,3) || substr(staticfields, 41,2) || \"N0\" || substr(staticfields, 43,3);");
    }

    /**
     * group is backquoted as a keyword. Existing ticket types read status 1 through the default,
     * while the new subscriber group column stays null.
     */
    public static void migrateToVersion37(SQLiteDatabase sqldb) {
        sqldb.execSQL("ALTER TABLE TICKETTOSUBSCRIBERS ADD COLUMN `group` BIGINT;");
        sqldb.execSQL("ALTER TABLE TICKETTYPE ADD COLUMN `status` SMALLINT DEFAULT 1;");
    }

    /**
     * Each plan column is added only if it is missing; existing rows read active 1 and zoomlevel 6
     * through the defaults.
     */
    public static void migrateToVersion38(SQLiteDatabase sqldb) {
        if (!columnExistsInTable("active", "plan", sqldb)) {
            sqldb.execSQL("ALTER TABLE `PLAN` ADD COLUMN `active` SMALLINT DEFAULT 1;");
        }
        if (!columnExistsInTable("zoomlevel", "plan", sqldb)) {
            sqldb.execSQL("ALTER TABLE `PLAN` ADD COLUMN `zoomlevel` INTEGER DEFAULT 6;");
        }
    }

    /**
     * DEFAULT null is the same as declaring no default, so existing customer rows read null in all
     * three columns.
     */
    public static void migrateToVersion40(SQLiteDatabase sqldb) {
        if (!columnExistsInTable("restUrl", "customer", sqldb)) {
            sqldb.execSQL("ALTER TABLE customer ADD COLUMN `restUrl` TEXT DEFAULT null;");
        }
        if (!columnExistsInTable("overWrittenUserId", "customer", sqldb)) {
            sqldb.execSQL("ALTER TABLE customer ADD COLUMN `overWrittenUserId` TEXT DEFAULT null;");
        }
        if (!columnExistsInTable("platform", "customer", sqldb)) {
            sqldb.execSQL("ALTER TABLE customer ADD COLUMN `platform` TEXT DEFAULT null;");
        }
    }

    /**
     * Creates bimmodel if it is absent and adds each issue, component and imageasset column only
     * when it is missing, so a second run skips every ALTER whose column is already present.
     */
    public static void migrateToVersion41(SQLiteDatabase sqldb) {
        sqldb.execSQL("CREATE TABLE IF NOT EXISTS `bimmodel` (`active` SMALLINT , `component` BIGINT , `filename` VARCHAR , `metaDownloaded` SMALLINT , `metaGenDownloaded` SMALLINT , `metaGenUrl` VARCHAR , `metaUrl` VARCHAR , `project` BIGINT , `uuid` VARCHAR , `xktDownloaded` SMALLINT , `xktUrl` VARCHAR , `ident` VARCHAR , `localId` INTEGER PRIMARY KEY AUTOINCREMENT , `synced` SMALLINT , UNIQUE (`localId`) )");

        if (!columnExistsInTable("planPositionZ", "issue", sqldb)) {
            sqldb.execSQL("ALTER TABLE issue ADD COLUMN `planPositionZ` DECIMAL DEFAULT null;");
        }
        if (!columnExistsInTable("ifcEntity", "issue", sqldb)) {
            sqldb.execSQL("ALTER TABLE issue ADD COLUMN `ifcEntity` TEXT DEFAULT null;");
        }
        if (!columnExistsInTable("metaOptions", "issue", sqldb)) {
            sqldb.execSQL("ALTER TABLE issue ADD COLUMN `metaOptions` TEXT DEFAULT null;");
        }
        if (!columnExistsInTable("bimModel", "component", sqldb)) {
            sqldb.execSQL("ALTER TABLE component ADD COLUMN `bimModel` BIGINT DEFAULT null;");
        }

        if (!columnExistsInTable("checksum", "imageasset", sqldb)) {
            sqldb.execSQL("ALTER TABLE imageasset ADD COLUMN `checksum` TEXT DEFAULT null;");
        }

        if (!columnExistsInTable("caption", "imageasset", sqldb)) {
            sqldb.execSQL("ALTER TABLE imageasset ADD COLUMN `caption` TEXT DEFAULT null;");
        }
    }

    /**
     * Repeats the checked steps of version 41, so on a database where they already ran, only the
     * component check below can change anything.
     */
    public static void migrateToVersion42(SQLiteDatabase sqldb) {
        sqldb.execSQL("CREATE TABLE IF NOT EXISTS `bimmodel` (`active` SMALLINT , `component` BIGINT , `filename` VARCHAR , `metaDownloaded` SMALLINT , `metaGenDownloaded` SMALLINT , `metaGenUrl` VARCHAR , `metaUrl` VARCHAR , `project` BIGINT , `uuid` VARCHAR , `xktDownloaded` SMALLINT , `xktUrl` VARCHAR , `ident` VARCHAR , `localId` INTEGER PRIMARY KEY AUTOINCREMENT , `synced` SMALLINT , UNIQUE (`localId`) )");

        if (!columnExistsInTable("planPositionZ", "issue", sqldb)) {
            sqldb.execSQL("ALTER TABLE issue ADD COLUMN `planPositionZ` DECIMAL DEFAULT null;");
        }
        if (!columnExistsInTable("ifcEntity", "issue", sqldb)) {
            sqldb.execSQL("ALTER TABLE issue ADD COLUMN `ifcEntity` TEXT DEFAULT null;");
        }
        if (!columnExistsInTable("metaOptions", "issue", sqldb)) {
            sqldb.execSQL("ALTER TABLE issue ADD COLUMN `metaOptions` TEXT DEFAULT null;");
        }

        // The two checks give three cases. A bimModel column declared exactly BIGINT skips this
        // block. A missing column is added by the else branch. A column with any other declared
        // type leads to the rebuild.
        if (!columnExistsInTable("bimModel", "component", sqldb, "BIGINT")) {
            // column exists with the wrong type: rebuild the table
            if (columnExistsInTable("bimModel", "component", sqldb)) {
                // The backup table lists the nine columns to keep, without types. Both copies name
                // those columns explicitly, so the column order of the old table does not matter.
                sqldb.execSQL("CREATE TEMPORARY TABLE component_backup(is_expanded,name,`order`,parent,`plan`,project,ident,localId,synced);");
                sqldb.execSQL("INSERT INTO component_backup SELECT is_expanded,name,`order`,parent,`plan`,project,ident,localId,synced FROM component;");
                sqldb.execSQL("DROP TABLE  IF EXISTS `component`");
                sqldb.execSQL("CREATE TABLE IF NOT EXISTS `component` (`bimModel` BIGINT , `is_expanded` SMALLINT , `name` VARCHAR , `order` INTEGER , `parent` BIGINT , `plan` BIGINT , `project` BIGINT , `ident` VARCHAR , `localId` INTEGER PRIMARY KEY AUTOINCREMENT , `synced` SMALLINT , UNIQUE (`localId`) )");
                // localId values are copied as they were, so rows keep their ids. bimModel is not
                // copied and is null on every rebuilt row.
                sqldb.execSQL("INSERT INTO component(is_expanded,name,`order`,parent,`plan`,project,ident,localId,synced) SELECT is_expanded,name,`order`,parent,`plan`,project,ident,localId,synced FROM component_backup;");
            } else
                sqldb.execSQL("ALTER TABLE component ADD COLUMN `bimModel` BIGINT DEFAULT null;");
        }

        if (!columnExistsInTable("checksum", "imageasset", sqldb)) {
            sqldb.execSQL("ALTER TABLE imageasset ADD COLUMN `checksum` TEXT DEFAULT null;");
        }

        if (!columnExistsInTable("caption", "imageasset", sqldb)) {
            sqldb.execSQL("ALTER TABLE imageasset ADD COLUMN `caption` TEXT DEFAULT null;");
        }
    }

    /**
     * If a project table already exists the CREATE does nothing, so projectDetailNumber is added
     * separately when that table lacks it.
     */
    public static void migrateToVersion43(SQLiteDatabase sqldb) {
        sqldb.execSQL("CREATE TABLE IF NOT EXISTS `project` (`active` SMALLINT , `bruttoSize` BIGINT , `budget` BIGINT , `city` VARCHAR , `country` VARCHAR , `customer` BIGINT , `endDate` BIGINT , `jsonTypedFields` VARCHAR , `lastSyncDate` BIGINT , `lastTicketType` VARCHAR , `name` VARCHAR , `nettoSize` BIGINT , `offlineAvailable` SMALLINT , `permissionDocumentCreateMode` INTEGER , `permissionDocumentDeleteMode` INTEGER , `permissionDocumentEditMode` INTEGER , `permissionDocumentViewMode` INTEGER , `permissionIssueCreationMode` INTEGER , `permissionIssueDeleteMode` INTEGER , `permissionIssueEditMode` INTEGER , `permissionIssueViewMode` INTEGER , `permissionProjectViewEditMode` INTEGER , `permissionSiteReportsCreateMode` INTEGER , `permissionSiteReportsDeleteMode` INTEGER , `permissionSiteReportsEditMode` INTEGER , `permissionSiteReportsViewMode` INTEGER , `projectDescription` VARCHAR , `projectDetailNumber` VARCHAR , `projectTypedValues` VARCHAR , `roleId` VARCHAR , `runningNumber` VARCHAR , `startDate` BIGINT , `status` SMALLINT , `street` VARCHAR , `websiteURL` VARCHAR , `zipCode` VARCHAR , `ident` VARCHAR , `localId` INTEGER PRIMARY KEY AUTOINCREMENT , `synced` SMALLINT , UNIQUE (`localId`) )");

        if (!columnExistsInTable("projectDetailNumber", "project", sqldb)) {
            sqldb.execSQL("ALTER TABLE project ADD COLUMN `projectDetailNumber` TEXT");
        }
    }

    /**
     * Both checks and additions run in one transaction. If any statement throws, the catch logs
     * it, setTransactionSuccessful is never reached, and endTransaction rolls back both additions;
     * the method still returns normally.
     */
    public static void migrateToVersion44(SQLiteDatabase sqldb) {

        sqldb.beginTransaction();
        try {
            if (!columnExistsInTable("projectDetailNumber", "project", sqldb)) {
                sqldb.execSQL("ALTER TABLE project ADD COLUMN `projectDetailNumber` TEXT");
            }

            if (!columnExistsInTable("imgType", "plan", sqldb)) {
                sqldb.execSQL("ALTER TABLE `plan` ADD COLUMN `imgType` TEXT DEFAULT 'jpg'");
            }

            // Marks the work for commit; endTransaction in the finally block commits only if this
            // line was reached.
            sqldb.setTransactionSuccessful();
        } catch (Exception ex) {
            Timber.e(ex);
        } finally {
            sqldb.endTransaction();
        }
    }

    /**
     * Creates bimticketasset if it is absent and adds the two issue columns only when they are
     * missing; both read null on existing issues.
     */
    public static void migrateToVersion45(SQLiteDatabase sqldb) {
        sqldb.execSQL("CREATE TABLE IF NOT EXISTS `bimticketasset` (`isoDownloaded` SMALLINT , `isoFile` VARCHAR , `isometricUrl` VARCHAR , `ticket` BIGINT , `topDownloaded` SMALLINT , `topFile` VARCHAR , `topUrl` VARCHAR , `localId` INTEGER PRIMARY KEY AUTOINCREMENT , `synced` SMALLINT , UNIQUE (`localId`) )");

        if (!columnExistsInTable("bimAsset", "issue", sqldb)) {
            sqldb.execSQL("ALTER TABLE issue ADD COLUMN `bimAsset` BIGINT");
        }

        if (!columnExistsInTable("screenshotsUrl", "issue", sqldb)) {
            sqldb.execSQL("ALTER TABLE issue ADD COLUMN `screenshotsUrl` TEXT");
        }
    }

    /**
     * Creates the three site report tables if they are absent, then adds each project or user
     * column that is still missing. None of the added columns has a default, so existing rows read
     * null in them.
     */
    public static void migrateToVersion46(SQLiteDatabase sqldb) {
        sqldb.execSQL("CREATE TABLE IF NOT EXISTS `sitereport` (`annotations` VARCHAR , `authorId` VARCHAR , `customerId` VARCHAR , `deleted` SMALLINT , `downloaded` SMALLINT , `fields_values` VARCHAR , `hasLocalChanges` SMALLINT , `local_file` VARCHAR , `pdf_url` VARCHAR , `projectId` VARCHAR , `report_url` VARCHAR , `sequentialId` INTEGER , `status` INTEGER , `templateId` VARCHAR , `templateVersion` INTEGER , `title` VARCHAR , `uuid` VARCHAR , `version` INTEGER , `ident` VARCHAR , `localId` INTEGER PRIMARY KEY AUTOINCREMENT , `synced` SMALLINT , UNIQUE (`localId`) )");
        sqldb.execSQL("CREATE TABLE IF NOT EXISTS `sitereporttemplate` (`active` SMALLINT , `authorId` VARCHAR , `customerId` VARCHAR , `downloaded` SMALLINT , `fields` VARCHAR , `file_data` VARCHAR , `limit_access` SMALLINT , `local_file` VARCHAR , `mapped_fields` VARCHAR , `projectIds` VARCHAR , `report_url` VARCHAR , `sequentialId` INTEGER , `title` VARCHAR , `uuid` VARCHAR , `version` INTEGER , `visibility` INTEGER , `ident` VARCHAR , `localId` INTEGER PRIMARY KEY AUTOINCREMENT , `synced` SMALLINT , UNIQUE (`localId`) )");
        sqldb.execSQL("CREATE TABLE IF NOT EXISTS `sitereporttemplatelist` (`customerId` VARCHAR , `listId` VARCHAR , `name` VARCHAR , `ident` VARCHAR , `localId` INTEGER PRIMARY KEY AUTOINCREMENT , `synced` SMALLINT , UNIQUE (`localId`) )");

        if (!columnExistsInTable("permissionProjectViewEditMode", "project", sqldb)) {
            sqldb.execSQL("ALTER TABLE project ADD COLUMN `permissionProjectViewEditMode` INTEGER");
        }
        if (!columnExistsInTable("permissionSiteReportsViewMode", "project", sqldb)) {
            sqldb.execSQL("ALTER TABLE project ADD COLUMN `permissionSiteReportsViewMode` INTEGER");
        }
        if (!columnExistsInTable("permissionSiteReportsCreateMode", "project", sqldb)) {
            sqldb.execSQL("ALTER TABLE project ADD COLUMN `permissionSiteReportsCreateMode` INTEGER");
        }
        if (!columnExistsInTable("permissionSiteReportsEditMode", "project", sqldb)) {
            sqldb.execSQL("ALTER TABLE project ADD COLUMN `permissionSiteReportsEditMode` INTEGER");
        }
        if (!columnExistsInTable("permissionSiteReportsDeleteMode", "project", sqldb)) {
            sqldb.execSQL("ALTER TABLE project ADD COLUMN `permissionSiteReportsDeleteMode` INTEGER");
        }
        if (!columnExistsInTable("runningNumber", "project", sqldb)) {
            // TEXT gives the column TEXT affinity, so values are kept exactly as stored.
            sqldb.execSQL("ALTER TABLE project ADD COLUMN `runningNumber` TEXT");
        }
        if (!columnExistsInTable("position", "user", sqldb)) {
            sqldb.execSQL("ALTER TABLE user ADD COLUMN `position` TEXT");
        }
    }

    /**
     * Creates videoasset only if it is absent. createDate and uuid are NOT NULL, so every insert
     * must supply both, and the serverId, uuid and localId triple carries the UNIQUE constraint.
     */
    public static void migrateToVersion47(SQLiteDatabase sqldb) {
        sqldb.execSQL("CREATE TABLE IF NOT EXISTS `videoasset` (`caption` VARCHAR , `duration` BIGINT , `processing` SMALLINT , `screenDownloaded` SMALLINT , `screenshotFile` VARCHAR , `screenshotUrl` VARCHAR , `streamUrl` VARCHAR , `videoDownloaded` SMALLINT , `videoUrl` VARCHAR , `createdby` BIGINT , `ticket` BIGINT , `localFilename` VARCHAR , `createDate` BIGINT NOT NULL , `serverId` VARCHAR , `updatedDate` BIGINT , `uuid` VARCHAR NOT NULL , `localId` INTEGER PRIMARY KEY AUTOINCREMENT , `synced` SMALLINT , UNIQUE (`serverId`,`uuid`,`localId`) )");
    }

    /**
     * Existing ticket types read 0 for mediaMandatory through the default.
     */
    public static void migrateToVersion48(SQLiteDatabase sqldb) {
        if (!columnExistsInTable("mediaMandatory", "tickettype", sqldb)) {
            sqldb.execSQL("ALTER TABLE tickettype ADD COLUMN `mediaMandatory` INTEGER DEFAULT 0;");
        }
    }

    /**
     * Adds the project and customer typed-field text columns when they are missing; existing rows
     * read null in them.
     */
    public static void migrateToVersion49(SQLiteDatabase sqldb) {
        if (!columnExistsInTable("projectTypedValues", "project", sqldb)) {
            sqldb.execSQL("ALTER TABLE project ADD COLUMN `projectTypedValues` TEXT;");
        }
        if (!columnExistsInTable("projectsTypedFields", "customer", sqldb)) {
            sqldb.execSQL("ALTER TABLE customer ADD COLUMN `projectsTypedFields` TEXT;");
        }
    }

    /**
     * Adds each column only when it is missing. The check matters because version 46 already
     * creates sitereport with report_url and annotations, and adding either again would throw.
     */
    public static void migrateToVersion50(SQLiteDatabase sqldb) {
        if (!columnExistsInTable("report_url", "sitereport", sqldb)) {
            sqldb.execSQL("ALTER TABLE sitereport ADD COLUMN `report_url` TEXT;");
        }
        if (!columnExistsInTable("annotations", "sitereport", sqldb)) {
            sqldb.execSQL("ALTER TABLE sitereport ADD COLUMN `annotations` TEXT;");
        }
        if (!columnExistsInTable("deleted", "sitereporttemplate", sqldb)) {
            sqldb.execSQL("ALTER TABLE sitereporttemplate ADD COLUMN `deleted` INTEGER;");
        }
    }

    /**
     * Repeats the statement from version 46, which IF NOT EXISTS turns into a no-op wherever that
     * table already exists, so it only changes a database that lacks the table.
     */
    public static void migrateToVersion53(SQLiteDatabase sqldb) {
        sqldb.execSQL("CREATE TABLE IF NOT EXISTS `sitereporttemplatelist` (`customerId` VARCHAR , `listId` VARCHAR , `name` VARCHAR , `ident` VARCHAR , `localId` INTEGER PRIMARY KEY AUTOINCREMENT , `synced` SMALLINT , UNIQUE (`localId`) )");
    }
}
