package com.core.di;

import android.app.Application;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalProjectMemberShip;
import com.core.repository.local.LocalRepositoryAssetAudio;
import com.core.repository.local.LocalRepositoryAssetDocument;
import com.core.repository.local.LocalRepositoryAssetImage;
import com.core.repository.local.LocalRepositoryAssetVideo;
import com.core.repository.local.LocalRepositoryBimModel;
import com.core.repository.local.LocalRepositoryComponents;
import com.core.repository.local.LocalRepositoryCustomers;
import com.core.repository.local.LocalRepositoryFilters;
import com.core.repository.local.LocalRepositoryGroup;
import com.core.repository.local.LocalRepositoryGroupMemberShip;
import com.core.repository.local.LocalRepositoryPlans;
import com.core.repository.local.LocalRepositoryProjectGroups;
import com.core.repository.local.LocalRepositoryProjects;
import com.core.repository.local.LocalRepositoryRemoteMessage;
import com.core.repository.local.LocalRepositoryTicket;
import com.core.repository.local.LocalRepositoryTicketLayoutList;
import com.core.repository.local.LocalRepositoryTicketLayoutProjects;
import com.core.repository.local.LocalRepositoryUsers;
import com.core.utils.helper.FileHelper;
import com.core.worker.mergeDb.MergeDatabases;
import com.lorsarix.ui.SettingManager;
import com.google.gson.GsonBuilder;
import com.allaNor.siteReports.repository.local.LocalRepositorySiteReport;
import com.allaNor.siteReports.repository.local.LocalRepositorySiteReportTemplate;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of MergeDatabases that builds the merge worker from the Application, Gson setup, file
 * and settings helpers, the database and every local repository it copies between.
 */
public final class RepositoryCore_ProvideMergeDatabaseFactory implements Provider<MergeDatabases> {
    /**
     * Arguments are passed to RepositoryCore.provideMergeDatabase in exactly this order. Several
     * share a "LocalRepository" prefix but differ in type, so a reorder that keeps types aligned
     * still compiles. Note that localRepositoryProjectMemberShip is typed LocalProjectMemberShip.
     */
    public static MergeDatabases provideMergeDatabase(RepositoryCore instance, Application application, GsonBuilder gsonBuilder, FileHelper fileHelper, SettingManager settingManager, AllaNorDatabase allaNorDatabase, LocalRepositoryAssetAudio localRepositoryAssetAudio, LocalRepositoryAssetDocument localRepositoryAssetDocument, LocalRepositoryAssetImage localRepositoryAssetImage, LocalRepositoryAssetVideo localRepositoryAssetVideo, LocalRepositoryComponents localRepositoryComponents, LocalRepositoryBimModel localRepositoryBimModel, LocalRepositoryCustomers localRepositoryCustomers, LocalRepositoryFilters localRepositoryFilters, LocalRepositoryGroup localRepositoryGroup, LocalRepositoryPlans localRepositoryPlans, LocalRepositoryProjects localRepositoryProjects, LocalRepositoryUsers localRepositoryUsers, LocalRepositoryGroupMemberShip localRepositoryGroupMemberShip, LocalRepositoryProjectGroups localRepositoryProjectGroups, LocalProjectMemberShip localRepositoryProjectMemberShip, LocalRepositoryTicket localRepositoryTicket, LocalRepositoryTicketLayoutProjects localRepositoryTicketLayoutProjects, LocalRepositoryTicketLayoutList localRepositoryTicketLayoutList, LocalRepositoryRemoteMessage localRepositoryRemoteMessage, LocalRepositorySiteReport localRepositorySiteReport, LocalRepositorySiteReportTemplate localRepositorySiteReportTemplate) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so a null can never reach the graph. A failure surfaces here, at injection time, rather
        // than later inside the merge.
        return Preconditions.checkNotNullFromProvides(instance.provideMergeDatabase(application, gsonBuilder, fileHelper, settingManager, allaNorDatabase, localRepositoryAssetAudio, localRepositoryAssetDocument, localRepositoryAssetImage, localRepositoryAssetVideo, localRepositoryComponents, localRepositoryBimModel, localRepositoryCustomers, localRepositoryFilters, localRepositoryGroup, localRepositoryPlans, localRepositoryProjects, localRepositoryUsers, localRepositoryGroupMemberShip, localRepositoryProjectGroups, localRepositoryProjectMemberShip, localRepositoryTicket, localRepositoryTicketLayoutProjects, localRepositoryTicketLayoutList, localRepositoryRemoteMessage, localRepositorySiteReport, localRepositorySiteReportTemplate));
    }
}
