/*
 * Upgrades the schema from 22 to 23. It deletes the bims folder, sets SYNCED_ON_LOGIN when an
 * active bim_model row exists, adds the bim_storey table with its unique index and a storey_cached
 * column, and drops meta_object_view and meta_objects. The folder and preference steps log and
 * swallow their exceptions so the schema changes still run. A failing execSQL aborts the
 * migration.
 */
package com.core.db

import android.content.Context

import androidx.preference.PreferenceManager
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.core.utils.extension.clearFolder

import java.io.File

import okhttp3.internal.closeQuietly

import timber.log.Timber

class Migration22to23(val ctx: Context) : Migration(22, 23) {
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            File(ctx.getDir("data", Context.MODE_PRIVATE), "bims").clearFolder()
        } catch (e: Exception) {
            Timber.e(e)
        }

        try {
            val cursor = db.query(
                "select * from bim_model where is_active = 1"
            )
            // moveToFirst is true only if at least one active model row exists. apply writes the
            // preference asynchronously.
            if (cursor.moveToFirst()) {
                Timber.d("::: SET FORCE RE-SYNC :::")
                PreferenceManager.getDefaultSharedPreferences(ctx.applicationContext).edit()
                    .putBoolean(
                        "SYNCED_ON_LOGIN", true
                    ).apply()
            }
            cursor.closeQuietly()
        } catch (e: Exception) {
            Timber.e(e)
        }
        db.execSQL(
            "CREATE TABLE bim_storey (local_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, storey_bim_id TEXT NOT NULL, bim_uuid TEXT NOT NULL, title TEXT NOT NULL, component_id TEXT NOT NULL, project_id TEXT NOT NULL, customer_id TEXT NOT NULL, storey_path TEXT, filename TEXT NOT NULL, storey_downloaded INTEGER NOT NULL, floor INTEGER NOT NULL, totalFloors INTEGER NOT NULL, created_date INTEGER, updated_date INTEGER)"
        )
        db.execSQL("CREATE UNIQUE INDEX `index_bim_storey_customer_id_storey_bim_id_bim_uuid` ON `bim_storey` (`customer_id`, `storey_bim_id`, `bim_uuid`)");
        // SQLite needs a default to add a NOT NULL column to a table that may already hold rows,
        // so existing models get 0.
        db.execSQL("ALTER TABLE `bim_model` ADD storey_cached INTEGER NOT NULL DEFAULT 0")
        db.execSQL("DROP VIEW `meta_object_view`")
        db.execSQL("DROP TABLE `meta_objects`")

    }
}
