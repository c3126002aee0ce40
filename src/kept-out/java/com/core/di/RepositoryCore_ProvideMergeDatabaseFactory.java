/*
 * Supplies a MergeDatabases object on demand. It pulls one value from each of twenty-six
 * dependency providers and passes them, in a fixed order, to the RepositoryCore module's
 * provideMergeDatabase method. The constructor only stores the module and the providers, and
 * nothing is resolved until get() runs. Each get() call asks every provider again and calls the
 * module method again, keeping no result of its own, so any reuse of a MergeDatabases instance has
 * to come from how this provider is wrapped or from the module method itself. A null result from
 * the module method is turned into an exception instead of being returned.
 */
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
 * Implementing javax.inject.Provider lets anything that needs a MergeDatabases hold this object
 * and call get() whenever it wants a value, without knowing about the twenty-six inputs.
 */
public final class RepositoryCore_ProvideMergeDatabaseFactory implements Provider<MergeDatabases> {
    /**
     * The RepositoryCore whose provideMergeDatabase method does the construction. It is stored
     * without a null check, so a null module only shows up as a NullPointerException inside the
     * static method, after every provider has already been asked for its value.
     */
    private final RepositoryCore module;

    /**
     * Application and the four fields after it (Gson builder, file helper, settings manager,
     * database) are the non-repository inputs; every provider below them supplies one local
     * repository.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<GsonBuilder> gsonBuilderProvider;

    private final Provider<FileHelper> fileHelperProvider;

    private final Provider<SettingManager> settingManagerProvider;

    private final Provider<AllaNorDatabase> allaNorDatabaseProvider;

    /**
     * The four asset repository providers (audio, document, image, video) are passed to the module
     * method in this same order, right after the database.
     */
    private final Provider<LocalRepositoryAssetAudio> localRepositoryAssetAudioProvider;

    private final Provider<LocalRepositoryAssetDocument> localRepositoryAssetDocumentProvider;

    private final Provider<LocalRepositoryAssetImage> localRepositoryAssetImageProvider;

    private final Provider<LocalRepositoryAssetVideo> localRepositoryAssetVideoProvider;

    private final Provider<LocalRepositoryComponents> localRepositoryComponentsProvider;

    private final Provider<LocalRepositoryBimModel> localRepositoryBimModelProvider;

    private final Provider<LocalRepositoryCustomers> localRepositoryCustomersProvider;

    private final Provider<LocalRepositoryFilters> localRepositoryFiltersProvider;

    private final Provider<LocalRepositoryGroup> localRepositoryGroupProvider;

    private final Provider<LocalRepositoryPlans> localRepositoryPlansProvider;

    private final Provider<LocalRepositoryProjects> localRepositoryProjectsProvider;

    private final Provider<LocalRepositoryUsers> localRepositoryUsersProvider;

    private final Provider<LocalRepositoryGroupMemberShip> localRepositoryGroupMemberShipProvider;

    private final Provider<LocalRepositoryProjectGroups> localRepositoryProjectGroupsProvider;

    /**
     * The field name follows the localRepository pattern, but the type is LocalProjectMemberShip;
     * it goes to the module method in the twentieth position, between project groups and tickets.
     */
    private final Provider<LocalProjectMemberShip> localRepositoryProjectMemberShipProvider;

    private final Provider<LocalRepositoryTicket> localRepositoryTicketProvider;

    private final Provider<LocalRepositoryTicketLayoutProjects> localRepositoryTicketLayoutProjectsProvider;

    private final Provider<LocalRepositoryTicketLayoutList> localRepositoryTicketLayoutListProvider;

    private final Provider<LocalRepositoryRemoteMessage> localRepositoryRemoteMessageProvider;

    /**
     * The two site-report providers come from the com.allaNor.siteReports package rather than
     * com.core.repository.local, and they are always the last two arguments.
     */
    private final Provider<LocalRepositorySiteReport> localRepositorySiteReportProvider;

    private final Provider<LocalRepositorySiteReportTemplate> localRepositorySiteReportTemplateProvider;

    /**
     * The parameter order is the contract with whoever constructs this class. All twenty-six
     * provider types differ, so swapping two of them is a compile error, but each parameter must
     * still land in its matching field. No provider is called and nothing is null-checked here, so
     * constructing the factory has no side effects; a missing dependency is only noticed when
     * get() asks for it.
     */
    public RepositoryCore_ProvideMergeDatabaseFactory(RepositoryCore module, Provider<Application> applicationProvider, Provider<GsonBuilder> gsonBuilderProvider, Provider<FileHelper> fileHelperProvider, Provider<SettingManager> settingManagerProvider, Provider<AllaNorDatabase> allaNorDatabaseProvider, Provider<LocalRepositoryAssetAudio> localRepositoryAssetAudioProvider, Provider<LocalRepositoryAssetDocument> localRepositoryAssetDocumentProvider, Provider<LocalRepositoryAssetImage> localRepositoryAssetImageProvider, Provider<LocalRepositoryAssetVideo> localRepositoryAssetVideoProvider, Provider<LocalRepositoryComponents> localRepositoryComponentsProvider, Provider<LocalRepositoryBimModel> localRepositoryBimModelProvider, Provider<LocalRepositoryCustomers> localRepositoryCustomersProvider, Provider<LocalRepositoryFilters> localRepositoryFiltersProvider, Provider<LocalRepositoryGroup> localRepositoryGroupProvider, Provider<LocalRepositoryPlans> localRepositoryPlansProvider, Provider<LocalRepositoryProjects> localRepositoryProjectsProvider, Provider<LocalRepositoryUsers> localRepositoryUsersProvider, Provider<LocalRepositoryGroupMemberShip> localRepositoryGroupMemberShipProvider, Provider<LocalRepositoryProjectGroups> localRepositoryProjectGroupsProvider, Provider<LocalProjectMemberShip> localRepositoryProjectMemberShipProvider, Provider<LocalRepositoryTicket> localRepositoryTicketProvider, Provider<LocalRepositoryTicketLayoutProjects> localRepositoryTicketLayoutProjectsProvider, Provider<LocalRepositoryTicketLayoutList> localRepositoryTicketLayoutListProvider, Provider<LocalRepositoryRemoteMessage> localRepositoryRemoteMessageProvider, Provider<LocalRepositorySiteReport> localRepositorySiteReportProvider, Provider<LocalRepositorySiteReportTemplate> localRepositorySiteReportTemplateProvider) {
        // Plain assignments: none of them reads another field, so the order of these lines has no
        // effect.
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.gsonBuilderProvider = gsonBuilderProvider;
        this.fileHelperProvider = fileHelperProvider;
        this.settingManagerProvider = settingManagerProvider;
        this.allaNorDatabaseProvider = allaNorDatabaseProvider;
        this.localRepositoryAssetAudioProvider = localRepositoryAssetAudioProvider;
        this.localRepositoryAssetDocumentProvider = localRepositoryAssetDocumentProvider;
        this.localRepositoryAssetImageProvider = localRepositoryAssetImageProvider;
        this.localRepositoryAssetVideoProvider = localRepositoryAssetVideoProvider;
        this.localRepositoryComponentsProvider = localRepositoryComponentsProvider;
        this.localRepositoryBimModelProvider = localRepositoryBimModelProvider;
        this.localRepositoryCustomersProvider = localRepositoryCustomersProvider;
        this.localRepositoryFiltersProvider = localRepositoryFiltersProvider;
        this.localRepositoryGroupProvider = localRepositoryGroupProvider;
        this.localRepositoryPlansProvider = localRepositoryPlansProvider;
        this.localRepositoryProjectsProvider = localRepositoryProjectsProvider;
        this.localRepositoryUsersProvider = localRepositoryUsersProvider;
        this.localRepositoryGroupMemberShipProvider = localRepositoryGroupMemberShipProvider;
        this.localRepositoryProjectGroupsProvider = localRepositoryProjectGroupsProvider;
        this.localRepositoryProjectMemberShipProvider = localRepositoryProjectMemberShipProvider;
        this.localRepositoryTicketProvider = localRepositoryTicketProvider;
        this.localRepositoryTicketLayoutProjectsProvider = localRepositoryTicketLayoutProjectsProvider;
        this.localRepositoryTicketLayoutListProvider = localRepositoryTicketLayoutListProvider;
        this.localRepositoryRemoteMessageProvider = localRepositoryRemoteMessageProvider;
        this.localRepositorySiteReportProvider = localRepositorySiteReportProvider;
        this.localRepositorySiteReportTemplateProvider = localRepositorySiteReportTemplateProvider;
    }

    @Override
    public MergeDatabases get() {
        // Java evaluates arguments left to right, so the providers are asked from application
        // through the site-report template. If one of them throws, the later ones are not asked
        // and the module method is never reached. Every call repeats all twenty-six lookups, so a
        // provider that creates fresh objects yields fresh inputs each time.
        return provideMergeDatabase(module, applicationProvider.get(), gsonBuilderProvider.get(), fileHelperProvider.get(), settingManagerProvider.get(), allaNorDatabaseProvider.get(), localRepositoryAssetAudioProvider.get(), localRepositoryAssetDocumentProvider.get(), localRepositoryAssetImageProvider.get(), localRepositoryAssetVideoProvider.get(), localRepositoryComponentsProvider.get(), localRepositoryBimModelProvider.get(), localRepositoryCustomersProvider.get(), localRepositoryFiltersProvider.get(), localRepositoryGroupProvider.get(), localRepositoryPlansProvider.get(), localRepositoryProjectsProvider.get(), localRepositoryUsersProvider.get(), localRepositoryGroupMemberShipProvider.get(), localRepositoryProjectGroupsProvider.get(), localRepositoryProjectMemberShipProvider.get(), localRepositoryTicketProvider.get(), localRepositoryTicketLayoutProjectsProvider.get(), localRepositoryTicketLayoutListProvider.get(), localRepositoryRemoteMessageProvider.get(), localRepositorySiteReportProvider.get(), localRepositorySiteReportTemplateProvider.get());
    }

    /**
     * Public static path that skips the providers: a caller that already holds all the objects can
     * build a MergeDatabases directly, with the same null check as get(). Its parameter order
     * matches the argument order in get() exactly.
     */
    public static MergeDatabases provideMergeDatabase(RepositoryCore instance, Application application, GsonBuilder gsonBuilder, FileHelper fileHelper, SettingManager settingManager, AllaNorDatabase allaNorDatabase, LocalRepositoryAssetAudio localRepositoryAssetAudio, LocalRepositoryAssetDocument localRepositoryAssetDocument, LocalRepositoryAssetImage localRepositoryAssetImage, LocalRepositoryAssetVideo localRepositoryAssetVideo, LocalRepositoryComponents localRepositoryComponents, LocalRepositoryBimModel localRepositoryBimModel, LocalRepositoryCustomers localRepositoryCustomers, LocalRepositoryFilters localRepositoryFilters, LocalRepositoryGroup localRepositoryGroup, LocalRepositoryPlans localRepositoryPlans, LocalRepositoryProjects localRepositoryProjects, LocalRepositoryUsers localRepositoryUsers, LocalRepositoryGroupMemberShip localRepositoryGroupMemberShip, LocalRepositoryProjectGroups localRepositoryProjectGroups, LocalProjectMemberShip localRepositoryProjectMemberShip, LocalRepositoryTicket localRepositoryTicket, LocalRepositoryTicketLayoutProjects localRepositoryTicketLayoutProjects, LocalRepositoryTicketLayoutList localRepositoryTicketLayoutList, LocalRepositoryRemoteMessage localRepositoryRemoteMessage, LocalRepositorySiteReport localRepositorySiteReport, LocalRepositorySiteReportTemplate localRepositorySiteReportTemplate) {
        // Dagger's checkNotNullFromProvides returns the value unchanged when it is non-null and
        // throws a NullPointerException when the module method returned null, so neither this
        // method nor get() ever hands back null.
        return Preconditions.checkNotNullFromProvides(instance.provideMergeDatabase(application, gsonBuilder, fileHelper, settingManager, allaNorDatabase, localRepositoryAssetAudio, localRepositoryAssetDocument, localRepositoryAssetImage, localRepositoryAssetVideo, localRepositoryComponents, localRepositoryBimModel, localRepositoryCustomers, localRepositoryFilters, localRepositoryGroup, localRepositoryPlans, localRepositoryProjects, localRepositoryUsers, localRepositoryGroupMemberShip, localRepositoryProjectGroups, localRepositoryProjectMemberShip, localRepositoryTicket, localRepositoryTicketLayoutProjects, localRepositoryTicketLayoutList, localRepositoryRemoteMessage, localRepositorySiteReport, localRepositorySiteReportTemplate));
    }
}
