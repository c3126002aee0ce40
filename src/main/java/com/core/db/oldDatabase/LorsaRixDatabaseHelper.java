/*
 * Keeps the legacy SQLite file at schema version 53 by running DatabaseMigrator steps when an
 * older file is opened. SQLiteOpenHelper compares the stored version with 53 and calls onUpgrade
 * with both numbers. onUpgrade then walks the steps in ascending order and logs each one through
 * Timber.
 */
package com.core.db.oldDatabase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import timber.log.Timber;

/**
 * Opens the legacy "LorsaRix" SQLite file and only upgrades an existing schema; it never
 * creates tables here.
 */
public class LorsaRixDatabaseHelper extends SQLiteOpenHelper {
    public Context ctx;


    /**
     * Uses the default cursor factory (null) and target version 53. Raising that number is what
     * makes onUpgrade run for existing files. Nothing is opened here; opening and upgrading happen
     * on the first getReadableDatabase or getWritableDatabase call.
     */
    public LorsaRixDatabaseHelper(Context context) {
        super(context, "LorsaRix", null, 53);
        this.ctx = context;

    }



    /**
     * SQLiteOpenHelper calls this only when the file does not exist. With this body, a new file
     * gets no tables but is still stamped version 53, so onUpgrade never runs for it.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }


    /**
     * SQLiteOpenHelper runs this inside a transaction. If any step throws, the transaction rolls
     * back, the stored version stays unchanged, and the chain repeats on the next open.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // For files below 21, only a log line is written and no step below runs. Version 53 is
        // still recorded afterwards.
        if (oldVersion < 21) {
            // versions older than 21 are not migrated
            Timber.d("DROPPING OLD TABLES!!");
        } else {

            // The ifs are independent, not else-if, so every step whose threshold exceeds
            // oldVersion runs, lowest first. Example: oldVersion 48 runs migrateToVersion49, then
            // 50, then 53. oldVersion 52 runs only the 53 step.
            if (oldVersion < 22) {
                Timber.d("MIGRATE TO VERSION 22!");
                DatabaseMigrator.migrateToVersion22(db);
            }
            if (oldVersion < 23) {
                Timber.d("MIGRATE TO VERSION 23!");
                DatabaseMigrator.migrateToVersion23(db);
            }

            if (oldVersion < 24) {
                Timber.d("MIGRATE TO VERSION 24!");
                DatabaseMigrator.migrateToVersion24(db);
            }
            if (oldVersion < 25) {
                Timber.d("MIGRATE TO VERSION 25!");
                DatabaseMigrator.migrateToVersion25(db);
            }
            if (oldVersion < 26) {
                Timber.d("MIGRATE TO VERSION 26!");
                DatabaseMigrator.migrateToVersion26(db);
            }
            // Steps 27, 36 and 39 only log, with no DatabaseMigrator call.
            if (oldVersion < 27) {
                Timber.d("MIGRATE TO VERSION 27! ignore as we don't use ML anymore");
            }

            if (oldVersion < 28) {
                Timber.d("MIGRATE TO VERSION 28!");
                DatabaseMigrator.migrateToVersion28(db);
            }

            if (oldVersion < 29) {
                Timber.d("MIGRATE TO VERSION 29!");
                DatabaseMigrator.migrateToVersion29(db);
            }

            if (oldVersion < 30) {
                Timber.d("MIGRATE TO VERSION 30!");
                DatabaseMigrator.migrateToVersion30(db);
            }


            if (oldVersion < 31) {
                Timber.d("MIGRATE TO VERSION 31!");
                DatabaseMigrator.migrateToVersion31(db);
            }

            if (oldVersion < 32) {
                Timber.d("MIGRATE TO VERSION 32!");
                DatabaseMigrator.migrateToVersion32(db);
            }

            if (oldVersion < 33) {
                Timber.d("MIGRATE TO VERSION 33!");
                DatabaseMigrator.migrateToVersion33(db);
            }

            if (oldVersion < 34) {
                Timber.d("MIGRATE TO VERSION 34!");
                DatabaseMigrator.migrateToVersion34(db);
            }


            if (oldVersion < 35) {
                Timber.d("MIGRATE TO VERSION 35!");
                DatabaseMigrator.migrateToVersion35(db);
            }

            if (oldVersion < 36) {
                Timber.d("MIGRATE TO VERSION 36!");
            }


            if (oldVersion < 37) {
                Timber.d("MIGRATE TO VERSION 37!");
                DatabaseMigrator.migrateToVersion37(db);
            }

            if (oldVersion < 38) {
                Timber.d("MIGRATE TO VERSION 38!");
                DatabaseMigrator.migrateToVersion38(db);
            }

            if (oldVersion < 39) {
                Timber.d("MIGRATE TO VERSION 39!");
            }

            if (oldVersion < 40) {
                Timber.d("MIGRATE TO VERSION 40!");
                DatabaseMigrator.migrateToVersion40(db);
            }

            if (oldVersion < 41) {
                Timber.d("MIGRATE TO VERSION 41!");
                DatabaseMigrator.migrateToVersion41(db);
            }


            if (oldVersion < 42) {
                Timber.d("MIGRATE TO VERSION 42!");
                DatabaseMigrator.migrateToVersion42(db);
            }


            if (oldVersion < 43) {
                Timber.d("MIGRATE TO VERSION 43!");
                DatabaseMigrator.migrateToVersion43(db);
            }


            if (oldVersion < 44) {
                Timber.d("MIGRATE TO VERSION 44!");
                DatabaseMigrator.migrateToVersion44(db);
            }


            if (oldVersion < 45) {
                Timber.d("MIGRATE TO VERSION 45!");
                DatabaseMigrator.migrateToVersion45(db);
            }


            if (oldVersion < 46) {
                Timber.d("MIGRATE TO VERSION 46!");
                DatabaseMigrator.migrateToVersion46(db);
            }


            if (oldVersion < 47) {
                Timber.d("MIGRATE TO VERSION 47!");
                DatabaseMigrator.migrateToVersion47(db);
            }


            if (oldVersion < 48) {
                Timber.d("MIGRATE TO VERSION 48!");
                DatabaseMigrator.migrateToVersion48(db);
            }


            if (oldVersion < 49) {
                Timber.d("MIGRATE TO VERSION 49!");
                DatabaseMigrator.migrateToVersion49(db);
            }


            if (oldVersion < 50) {
                Timber.d("MIGRATE TO VERSION 50!");
                DatabaseMigrator.migrateToVersion50(db);
                updateProjectReport();
            }

            // A single threshold of 53 covers files at 50, 51 or 52. A file below 50 runs both
            // this block and the version-50 block, so updateProjectReport is called twice.
            if (oldVersion < 53) {
                Timber.d("MIGRATE TO VERSION 50!");
                DatabaseMigrator.migrateToVersion53(db);
                updateProjectReport();
            }



        }

    }

    public final void updateProjectReport() {

    }


}
