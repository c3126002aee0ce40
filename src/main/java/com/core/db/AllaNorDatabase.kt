/*
 * Defines the Room database over the tables and views listed below, caches one instance in
 * INSTANCE, and installs SQLite triggers that keep dependent rows in step. getInstance builds the
 * database once through buildDatabase, which registers the migrations from DatabaseMigration and
 * the triggers callback. When Room first creates the schema, that callback creates four triggers
 * and then passes the same connection to DatabaseMigration.insertTicketStatus. After that,
 * deleting a project or ticket, or updating a ticket or site report, removes or flags related rows
 * inside SQLite with no DAO code involved.
 */
package com.core.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase

import com.core.dto.dbViews.*
import com.core.dto.tables.*

import java.util.concurrent.Executors

/**
 * Room checks this schema against the one stored in the file when it opens it. Any change to these
 * lists or to their columns needs version raised past 64 and a matching migration from
 * DatabaseMigration.migrations, or opening an existing file fails.
 */
@Database(
    entities = [Plan::class,
        User::class,
        Group::class,
        Filter::class,
        Tickets::class,
        Project::class,
        Comment::class,
        Customer::class,
        Component::class,
        TicketSeen::class,
        StatusTable::class,
        Journal::class,
        SiteReport::class,
        ReportPhoto::class,
        ReportTicket::class,
        SiteReportTemplate::class,
        VideoAsset::class,
        ImageAsset::class,
        AudioAsset::class,
        DocumentAsset::class,
        ExportPdf::class,
        LocalRemoteMessage::class,
        TempTicket::class,
        TempFilter::class,
        TypedValues::class,
        TicketLayout::class,
        TicketLayoutList::class,
        ListEntry::class,
        TicketSubscribers::class,
        TicketLayoutProject::class,
        RecurringReminders::class,
        ProjectMemberShip::class,
        ProjectGroups::class,
        BimIFCModel::class,
        BimIFCFile::class,
        BimIFCNode::class,
        MachineLearningModel::class,
        Schedule::class,
        QRCode::class,
        DMSVersion::class,
        PushLog::class,
        SyncLog::class,
        SyncTrack::class,
        Run::class,
        RunPoint::class,
        SiteViewPaymentPlan::class,
        Signatures::class,
    ],
    views = [ViewCustomers::class,
        ViewDocuments::class,
        ViewBimIFCModel::class,
        ViewProjectGroup::class,
        ViewPushData::class,
        ViewScheduleNoOverdue::class,
        ViewSyncTrack::class,
        ViewMediaAssets::class,
        ViewProjectInfo::class,
        ViewProjectAssetsInfo::class,
        ViewProjectMemberShip::class,
        ViewProjectTicketsStatus::class,
        ViewTicketLayout::class,
        ViewTicketMarker::class,
        ViewTicketAssets::class,
        ViewTicketSubscribers::class,
        ViewTicketWithSubTickets::class,
        ViewLayerChildren::class,
        ViewQRCode::class,
        ViewFilter::class,
        ViewRun::class,
        ViewComponents::class,
        ViewSchedule::class,
        ViewScheduleCompleted::class,
        ViewScheduleProgress::class,
    ],
    version = 64
)
/**
 * Converters is registered at database level, so its conversions apply to every entity, view and
 * DAO query of this database.
 */
@TypeConverters(Converters::class)
abstract class AllaNorDatabase : RoomDatabase() {
    // Room generates an implementation for each abstract DAO getter below, bound to this
    // database's connection and executors.
    abstract fun daoTicketDetails(): DaoTicketDetails

    abstract fun daoTicketLayoutList(): DaoTicketLayoutList

    abstract fun daoTicketLayout(): DaoTicketLayout

    abstract fun daoVideoAsset(): DaoVideo

    abstract fun daoAudioAsset(): DaoAudio

    abstract fun daoImageAsset(): DaoImage

    abstract fun daoPlan(): DaoPlan

    abstract fun daoGroup(): DaoGroup

    abstract fun daoCustomer(): DaoCustomer

    abstract fun daoProject(): DaoProject

    abstract fun daoLinks(): DaoLinks

    abstract fun daoComponent(): DaoComponent

    abstract fun daoFilter(): DaoFilter

    abstract fun daoUser(): DaoUser

    abstract fun daoTicket(): DaoTicket

    abstract fun daoSiteReport(): DaoSiteReport

    abstract fun daoReportPhoto(): DaoReportPhoto

    abstract fun daoReportTicket(): DaoReportTicket

    abstract fun daoExportPdf(): DaoExportPdf

    abstract fun daoTicketLayoutProject(): DaoTicketLayoutProject

    abstract fun daoSubTicket(): DaoSubTicket

    abstract fun daoTicketSubscribers(): DaoTicketSubscribers

    abstract fun daoTicketSeen(): DaoTicketSeen

    abstract fun daoProjectMemberShip(): DaoProjectMemberShip

    abstract fun daoLog(): DaoSyncLog

    abstract fun daoDeleteObjects(): DaoObjects

    abstract fun daoSignature(): DaoSignature

    abstract fun daoListEntry(): DaoListEntry

    abstract fun daoDMSFile(): DaoDMSVersion

    abstract fun daoSchedules(): DaoSchedule

    abstract fun daoRecurringReminder(): DaoRecurringReminder

    abstract fun daoProjectGroups(): DaoProjectGroups

    abstract fun daoSiteReportTemplate(): DaoSiteReportTemplate

    abstract fun daoPushLog(): DaoPushLog

    abstract fun daoRemoteMessage(): DaoRemoteMessage

    abstract fun daoDocumentAsset(): DaoDocument

    abstract fun daoComments(): DaoComments

    abstract fun daoChecksum(): DaoChecksum

    abstract fun daoRun(): DaoRun

    abstract fun daoRunPoint(): DaoRunPoint

    abstract fun daoSiteViewPaymentPlan(): DaoSiteViewPaymentPlan

    abstract fun daoBimIFCNode(): DaoBimIFCNode

    abstract fun daoBimIFCModel(): DaoBimIFCModel

    companion object {
        @Volatile
        var INSTANCE: AllaNorDatabase? = null

        /**
         * Double-checked locking. The read outside the lock serves every call after the first, and
         * the second check inside the lock stops two threads that both saw null from building two
         * databases. The context and inMemory of the first call decide the instance, and later
         * arguments are ignored.
         */
        fun getInstance(context: Context, inMemory: Boolean): AllaNorDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context, inMemory).also { INSTANCE = it }
            }
        }

        /**
         * Both branches register the same migrations and callback and allow main-thread queries.
         * The test branch keeps the data in memory only. The disk branch stores the file as
         * allaNor and runs queries and transactions on two separate single-thread executors, so
         * each kind runs one at a time. It also enables multi-instance invalidation so that
         * instances in other processes see changes to the same file.
         */
        fun buildDatabase(
            context: Context,
            isTestMode: Boolean
        ): AllaNorDatabase {
            if (isTestMode) {
                return Room.inMemoryDatabaseBuilder(context, AllaNorDatabase::class.java)
                    .addMigrations(*DatabaseMigration.migrations(context))
                    .allowMainThreadQueries()
                    .addCallback(triggers)
                    .build()
            } else
                return Room.databaseBuilder(context, AllaNorDatabase::class.java, "allaNor")
                    .addMigrations(*DatabaseMigration.migrations(context))
                    .addCallback(triggers)
                    .setQueryExecutor(Executors.newSingleThreadExecutor())
                    .setTransactionExecutor(Executors.newSingleThreadExecutor())
                    .enableMultiInstanceInvalidation()
                    .allowMainThreadQueries()
                    .build()
        }

        /**
         * Room calls onCreate only when it creates the schema in an empty database. It does not
         * call it when opening or migrating an existing file, so these statements run on new files
         * and in-memory test databases.
         */
        val triggers = object : Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                db.execSQL(triggerProjectDelete())
                db.execSQL(triggerTicketUpdate())
                db.execSQL(triggerTicketDelete())
                db.execSQL(triggerSiteReportUpdate())
                DatabaseMigration.insertTicketStatus(db)
            }
        }

        /**
         * After a projects row is deleted, removes rows whose project_id equals the deleted
         * server_id and whose customer_id matches, so a project with the same server id under
         * another customer is untouched. SQLite fires triggers from within triggers, so each
         * ticket deleted here also fires after_delete_ticket and takes its dependent rows with it.
         * Example: deleting project P1 of customer C1 clears tickets, site_reports and the other
         * listed rows that carry P1 and C1.
         */
        fun triggerProjectDelete() =
            "CREATE TRIGGER after_delete_project " + "AFTER DELETE ON projects " + "BEGIN " + "DELETE from tickets " + "WHERE tickets.project_id = old.server_id " + "AND tickets.customer_id = old.customer_id; " + "DELETE from document_assets WHERE document_assets.project_id = old.server_id AND document_assets.customer_id = old.customer_id; " + "DELETE from site_report_photo WHERE site_report_photo.project_id = old.server_id AND site_report_photo.customer_id = old.customer_id; " + "DELETE from export_pdf WHERE export_pdf.project_id = old.server_id AND export_pdf.customer_id = old.customer_id; " + "DELETE from ticket_temp WHERE ticket_temp.project_id = old.server_id AND ticket_temp.customer_id = old.customer_id; " + "DELETE from ticket_layout_project where project_id = old.server_id AND ticket_layout_project.customer_id = old.customer_id; " + "DELETE from ticket_layout_list where project_id = old.server_id AND ticket_layout_list.customer_id = old.customer_id; " + "DELETE from site_reports where project_id = old.server_id AND site_reports.customer_id = old.customer_id; " + "DELETE from recurring_reminder where project_id = old.server_id AND recurring_reminder.customer_id = old.customer_id; " + "DELETE from project_member_ship where project_id = old.server_id AND project_member_ship.customer_id = old.customer_id; " + "DELETE from components where project_id = old.server_id AND components.customer_id = old.customer_id; " + "DELETE from project_groups where project_id = old.server_id AND project_groups.customer_id = old.customer_id; "+
                    "DELETE from qrcodes where project_id = old.server_id AND qrcodes.customer_id = old.customer_id; " +
                    "END;"

        fun triggerTicketUpdate() =
            "CREATE TRIGGER after_update_ticket " + "AFTER UPDATE ON tickets " + "BEGIN " + "  UPDATE image_assets " + " SET syncable = 1 " + "where server_id = uuid " + "and (SELECT (parent.uuid != parent.server_id) from tickets parent where parent.uuid = image_assets.ticket_uuid); " +

                    " UPDATE audio_assets " + " SET syncable = 1 " + "where server_id = uuid " + "and (SELECT (parent.uuid != parent.server_id) from tickets parent where parent.uuid = audio_assets.ticket_uuid); " +

                    " UPDATE video_assets " + " SET syncable = 1 " + "where server_id = uuid " + "and (SELECT (parent.uuid != parent.server_id) from tickets parent where parent.uuid = video_assets.ticket_uuid); " +

                    " UPDATE document_assets" + " SET syncable = 1 " + "where server_id = uuid " + "and (SELECT (parent.uuid != parent.server_id) from tickets parent where parent.uuid = document_assets.ticket_uuid); " +

                    " UPDATE qrcodes " + "SET syncable = 1 " + "where (server_id is null or server_id = '') " + "and (SELECT (parent.uuid != parent.server_id) from tickets parent where parent.uuid = qrcodes.linkedId); " + " END "

        /**
         * Removes the rows tied to the deleted ticket in nine tables: by ticket_uuid, and by
         * linkedId for qrcodes.
         */
        fun triggerTicketDelete() =
            "CREATE TRIGGER after_delete_ticket " +
                    " AFTER DELETE ON tickets " +
                    "BEGIN " +
                    " DELETE FROM image_assets " +
                    " WHERE ticket_uuid = old.uuid; " +
                    " DELETE FROM audio_assets " +
                    " WHERE ticket_uuid = old.uuid; " +
                    " DELETE FROM video_assets " +
                    " WHERE ticket_uuid = old.uuid; " +
                    " DELETE FROM document_assets " +
                    " WHERE ticket_uuid = old.uuid; " +
                    " DELETE FROM ticket_subscribers " +
                    " WHERE ticket_uuid = old.uuid; " +
                    " DELETE FROM typed_values " +
                    " WHERE ticket_uuid = old.uuid; " +
                    " DELETE FROM ticket_seen " +
                    " WHERE ticket_uuid = old.uuid; " +
                    " DELETE FROM qrcodes " +
                    " WHERE linkedId = old.uuid; " +
                    " DELETE FROM comments " +
                    " WHERE ticket_uuid = old.uuid; " +
                    " END;"

        /**
         * Applies the ticket update rule to site_report_photo under site_reports. A photo whose
         * server_id equals its uuid is flagged once its parent report, found by site_report_uuid,
         * has a server_id that differs from its uuid. Every update of a site_reports row scans all
         * photos.
         */
        fun triggerSiteReportUpdate() =
            "CREATE TRIGGER after_update_site_report " + "AFTER UPDATE ON site_reports " + "BEGIN " + " UPDATE site_report_photo " + "SET syncable = 1 " + "WHERE server_id = uuid " + "and (SELECT (parent.uuid != parent.server_id) from site_reports parent where parent.uuid = site_report_photo.site_report_uuid); " + " END;"
    }
}
