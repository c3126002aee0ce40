/*
 * Defines the dependency-injection object graph as a tree of Dagger components, one for each
 * Android lifetime: application, activity-retained, activity, ViewModel, fragment, service, and
 * two kinds of view. Each node lists the modules whose bindings it owns and the injector
 * interfaces it fulfils, and Dagger implements the abstract methods declared on it. A parent can
 * reach a child only through one of the small builder modules at the bottom. Each of those modules
 * names the child as a subcomponent and binds the child's nested Builder to the matching public
 * builder type, and every child sees all of its ancestors' bindings. At runtime, the managers
 * obtain a builder through an exposed method, seed it with its Android object through a
 * @BindsInstance setter, and call build().
 */
package com.allaNor;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.core.base.CustomPinCompatActivity;
import com.core.base.CustomPinCompatActivity_GeneratedInjector;
import com.core.di.entryPoints.GlideModelModule;
import com.core.services.BimProcessingService;
import com.core.services.BimProcessingService_GeneratedInjector;
import com.core.services.DownloadAssetFileService;
import com.core.services.DownloadAssetFileService_GeneratedInjector;
import com.core.services.PdfDownloadCheckerService;
import com.core.services.PdfDownloadCheckerService_GeneratedInjector;
import com.core.services.PlanProcessingService;
import com.core.services.PlanProcessingService_GeneratedInjector;
import com.core.services.push.PushMessageService;
import com.core.services.push.PushMessageService_GeneratedInjector;
import com.core.utils.glide.GlideOkHttp;
import com.core.worker.syncDb.AccountSyncService;
import com.core.worker.syncDb.AccountSyncService_GeneratedInjector;
import com.lorsarix.ui.exportPdf.ExportAttachTicketDialogFragment_GeneratedInjector;
import com.lorsarix.ui.exportPdf.ProjectListDialogFragment_GeneratedInjector;
import com.lorsarix.ui.exportPdf.ProjectTicketListDialogFragment_GeneratedInjector;
import com.lorsarix.ui.journal.JournalListActivity_GeneratedInjector;
import com.lorsarix.ui.plan.PlanPositionDialogFragment_GeneratedInjector;
import com.lorsarix.ui.recurringReminder.ui.RecurringReminderFragment_GeneratedInjector;
import com.lorsarix.ui.signIn.SignInActivity_GeneratedInjector;
import com.lorsarix.ui.signIn.dialogFagments.PrivacyPolicyDialogFragment_GeneratedInjector;
import com.lorsarix.ui.signIn.fragments.CreateAccountFragment_GeneratedInjector;
import com.lorsarix.ui.signIn.fragments.EnterpriseLoginFragment_GeneratedInjector;
import com.lorsarix.ui.signIn.fragments.LoginFragment_GeneratedInjector;
import com.lorsarix.ui.signIn.fragments.MailCheckFragment_GeneratedInjector;
import com.lorsarix.ui.signIn.fragments.TutorialFragment_GeneratedInjector;
import com.allaNor.backgroundSync.BgSyncFragment_GeneratedInjector;
import com.allaNor.dialogs.hierarchyList.HierarchyListDialogFragment_GeneratedInjector;
import com.allaNor.dialogs.hierarchyList.HierarchySelectDialogFragment_GeneratedInjector;
import com.allaNor.dialogs.list.TicketLayoutListMultiDialogFragment_GeneratedInjector;
import com.allaNor.dialogs.list.TicketLayoutListSingleDialogFragment_GeneratedInjector;
import com.allaNor.dialogs.listEntry.ListEntryDialogFragment_GeneratedInjector;
import com.allaNor.dialogs.longText.LongTextDialogFragment_GeneratedInjector;
import com.allaNor.dialogs.shortText.ShortTextDialogFragment_GeneratedInjector;
import com.allaNor.dialogs.ticketForm.TicketFormDialogFragment_GeneratedInjector;
import com.allaNor.dialogs.ticketStatus.StatusDialogFragment_GeneratedInjector;
import com.allaNor.dialogs.time.TimeDialogFragment_GeneratedInjector;
import com.allaNor.filters.ui.criteria.FilterCriteriaListDialogFragment_GeneratedInjector;
import com.allaNor.filters.ui.criteriaDetails.FilterCriteriaDetailsDialogFragment_GeneratedInjector;
import com.allaNor.filters.ui.criteriaDetails.FilterCriteriaDetailsListDialogFragment_GeneratedInjector;
import com.allaNor.filters.ui.criteriaDetails.FilterCriteriaDetailsSelectedDialogFragment_GeneratedInjector;
import com.allaNor.filters.ui.details.FilterDetailsFragment_GeneratedInjector;
import com.allaNor.filters.ui.filtering.FilteringFragment_GeneratedInjector;
import com.allaNor.filters.ui.saveFilter.SaveFilterDialogFragment_GeneratedInjector;
import com.allaNor.filters.ui.savedFilters.FilterSavedListFragment_GeneratedInjector;
import com.allaNor.layerSelection.fragments.LayerSelectionDialogFragment_GeneratedInjector;
import com.allaNor.navigation.ui.fragments.ProfileFragment_GeneratedInjector;
import com.allaNor.navigation.ui.fragments.ProjectMenuFragment_GeneratedInjector;
import com.allaNor.navigation.ui.fragments.ProjectsAccountFragment_GeneratedInjector;
import com.allaNor.reactNative.ReactDMSFragment_GeneratedInjector;
import com.allaNor.reactNative.ReactProjectFragment_GeneratedInjector;
import com.allaNor.schedule.ui.ScheduleChartFragment_GeneratedInjector;
import com.allaNor.schedule.ui.ScheduleDetailsFragment_GeneratedInjector;
import com.allaNor.schedule.ui.ScheduleHierarchyDetailsFragment_GeneratedInjector;
import com.allaNor.schedule.ui.ScheduleHierarchyFragment_GeneratedInjector;
import com.allaNor.schedule.ui.ScheduleListFragment_GeneratedInjector;
import com.allaNor.setting.ui.LicenseShowDialogFragment_GeneratedInjector;
import com.allaNor.setting.ui.SettingsActivity_GeneratedInjector;
import com.allaNor.setting.ui.SettingsFragment_GeneratedInjector;
import com.allaNor.setting.ui.SyncHistoryDialogFragment_GeneratedInjector;
import com.allaNor.siteReports.ui.ProjectReportAttachmentsFragment_GeneratedInjector;
import com.allaNor.siteReports.ui.ProjectReportCreateFragment_GeneratedInjector;
import com.allaNor.siteReports.ui.ProjectReportPhotoDialogFragment_GeneratedInjector;
import com.allaNor.siteReports.ui.ProjectReportsListFragment_GeneratedInjector;
import com.allaNor.siteReports.ui.ReportAddTicketFragment_GeneratedInjector;
import com.allaNor.siteReports.ui.ReportTicketsFragment_GeneratedInjector;
import com.allaNor.siteReports.ui.TicketSelectionDialogFragment_GeneratedInjector;
import com.allaNor.siteReports.ui.viewer.ProjectReportViewerActivity_GeneratedInjector;
import com.allaNor.siteView.camera.service.CameraService_GeneratedInjector;
import com.allaNor.siteView.ui.PointViewerDialogFragment_GeneratedInjector;
import com.allaNor.siteView.ui.RunCompareDialogFragment_GeneratedInjector;
import com.allaNor.siteView.ui.RunDetailsFragment_GeneratedInjector;
import com.allaNor.siteView.ui.RunListFragment_GeneratedInjector;
import com.allaNor.siteView.ui.RunPointHistoryDialogFragment_GeneratedInjector;
import com.allaNor.siteView.ui.RunsFragment_GeneratedInjector;
import com.allaNor.siteView.ui.RunsMapFragment_GeneratedInjector;
import com.allaNor.siteView.ui.connect.CameraConnectFragment_GeneratedInjector;
import com.allaNor.siteView.ui.create.position.RunPositionFragment_GeneratedInjector;
import com.allaNor.siteView.ui.create.record.RecordRunVideoFragment_GeneratedInjector;
import com.allaNor.siteView.ui.create.tips.RunStartingTipsFragment_GeneratedInjector;
import com.allaNor.siteView.ui.create.transfer.RunRecordingCompleteFragment_GeneratedInjector;
import com.allaNor.siteView.ui.create.transfer.RunTransferFragment_GeneratedInjector;
import com.allaNor.template.ui.ReportTemplateDialogFragment_GeneratedInjector;
import com.allaNor.template.ui.ReportTemplateUserInfoDialogFragment_GeneratedInjector;
import com.allaNor.template.ui.ReportTemplateUserSelectDialogFragment_GeneratedInjector;
import com.allaNor.ticketReports.TicketReportListFragment_GeneratedInjector;
import com.allaNor.tickets.TicketsFragment_GeneratedInjector;
import com.allaNor.tickets.dialogs.ExportPdfFragment_GeneratedInjector;
import com.allaNor.tickets.ui.MapFragment_GeneratedInjector;
import com.allaNor.tickets.ui.TicketListFragment_GeneratedInjector;
import com.allaNor.tickets.ui.bim.BimFloorPlanFragment_GeneratedInjector;
import com.allaNor.tickets.ui.bim.BimIFCModelTreeFragment_GeneratedInjector;
import com.allaNor.tickets.ui.bim.BimIFCModelsFragment_GeneratedInjector;
import com.allaNor.tickets.ui.bim.BimNodeFragment_GeneratedInjector;
import com.allaNor.tickets.ui.plan.PlanComparisonDialogFragment_GeneratedInjector;
import com.allaNor.tickets.ui.plan.PlanVersionsDialogFragment_GeneratedInjector;
import com.allaNor.ui.changeLayer.ProjectLayerDialogFragment_GeneratedInjector;
import com.allaNor.ui.documents.document.DocumentsFragment_GeneratedInjector;
import com.allaNor.ui.fileViewer.image.ImageViewerFragment_GeneratedInjector;
import com.allaNor.ui.fileViewer.media.MediaViewerFragment_GeneratedInjector;
import com.allaNor.ui.forgotPin.ForgotPinCodeDialogFragment_GeneratedInjector;
import com.allaNor.ui.geoLocation.TicketLocationDialogFragment_GeneratedInjector;
import com.allaNor.ui.imageViewer.GalleryViewerFragmentDialog_GeneratedInjector;
import com.allaNor.ui.imageViewer.ImageViewerDialogFragment_GeneratedInjector;
import com.allaNor.ui.imageViewer.MediaViewerDialogFragment_GeneratedInjector;
import com.allaNor.ui.imageViewer.PanoramaImageViewerDialogFragment_GeneratedInjector;
import com.allaNor.ui.pdf.PdfViewerActivity_GeneratedInjector;
import com.allaNor.ui.projectDetails.fragments.ProjectDetailsFragment_GeneratedInjector;
import com.allaNor.ui.projectDetails.fragments.ProjectTicketsLocationDialogFragment_GeneratedInjector;
import com.allaNor.ui.projectStatistics.ProjectStatisticFragment_GeneratedInjector;
import com.allaNor.ui.scanqrcode.ScanQrCodeFragment_GeneratedInjector;
import com.allaNor.ui.ticket.unSynced.TicketUnSyncedDialogFragment_GeneratedInjector;
import com.allaNor.ui.ticketDetails.TicketDetailsFragment_GeneratedInjector;
import com.allaNor.ui.ticketDetails.dialogs.bimPosition.BimPositionDialogFragment_GeneratedInjector;
import com.allaNor.ui.ticketDetails.dialogs.journal.TicketJournalDialogFragment_GeneratedInjector;
import com.allaNor.ui.ticketDetails.dialogs.parent.TicketParentDialogFragment_GeneratedInjector;
import com.allaNor.ui.ticketDetails.dialogs.signature.SignatureDialogFragment_GeneratedInjector;
import com.allaNor.ui.ticketDetails.dialogs.subtickets.SubTicketAddDialogFragment_GeneratedInjector;
import com.allaNor.ui.ticketDetails.dialogs.subtickets.SubTicketsListDialogFragment_GeneratedInjector;
import com.allaNor.ui.ticketDetails.dialogs.ticketUsers.TicketAssigneeDialogFragment_GeneratedInjector;
import com.allaNor.ui.ticketDetails.dialogs.ticketUsers.TicketSubscribersDialogFragment_GeneratedInjector;
import com.allaNor.ui.voice.VoiceDialogFragment_GeneratedInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * A holder for the nested component, builder and module types. Keeping them in one place lets the
 * root annotation and the builder modules refer to each other as siblings by short name.
 */
public final class HiltApplication_HiltComponents {
  /**
   * The constructor is private so the holder is never instantiated. Every member is a static
   * nested type used only through Dagger.
   */
  private HiltApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          com.core.di.NetworkModule.class,
          com.core.di.AppModule.class,
          com.core.di.BackgroundModule.class,
          com.core.di.BaseModule.class,
          com.core.di.RepositoriesModule.class,
          com.core.di.RepositoryCore.class,
          com.core.di.UseCaseModule.class,
          com.core.di.CoreUseCases.class,
          com.core.di.MainFeatureModule.class,
          com.core.di.CameraModule.class,
          com.core.di.FileFeatureModule.class,
          com.core.di.ReactNativeModule.class,
          com.core.di.FilterFeatureModule.class,
          com.core.di.ExportTicketsFeature.class,
          com.core.di.ViewModelFactory.class,
          com.core.di.NavigationFeature.class,
          com.core.di.SignInFeature.class,
          com.allaNor.layerSelection.di.LayerSelectionFeature.class,
          com.allaNor.ui.fileViewer.di.FileViewerModule.class,
          com.allaNor.ui.ticketDetails.di.TicketDetailsFeature.class,
          com.allaNor.ui.imageViewer.di.MediaViewerFeature.class,
          com.allaNor.siteReports.di.SiteReportFeatureModule.class,
          com.allaNor.template.di.TemplateFeature.class,
          com.allaNor.tickets.di.TicketFeature.class,
          com.allaNor.siteView.di.SiteViewCameraModule.class,
          com.allaNor.siteView.di.RunFeature.class,
          com.allaNor.siteView.di.SiteViewManagerModule.class,
          androidx.hilt.work.HiltWrapper_WorkerFactoryModule.class,
          com.core.worker.syncDb.SyncWorker_HiltModule.class,
          com.core.worker.downloadAsset.DownloadWorker_HiltModule.class,
          com.allaNor.siteView.worker.RunPushWorker_HiltModule.class,
          com.allaNor.siteView.worker.RunUploadWorker_HiltModule.class,
          com.allaNor.backgroundSync.viewModel.BgSyncViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.dialogs.hierarchyList.viewModels.HierarchyListViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.dialogs.hierarchyList.viewModels.HierarchySelectViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.dialogs.list.viewModels.TicketLayoutListViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.dialogs.listEntry.viewModels.ListEntryViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.dialogs.longText.viewModel.LongTextViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.dialogs.shortText.ShortTextViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.dialogs.text.viewModel.ShortTextViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.dialogs.ticketForm.viewModel.TicketFormViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.dialogs.ticketStatus.viewModel.TicketStatusViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.dialogs.time.TimeViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.dialogs.time.viewModel.TimeViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.filters.viewModels.FilterCriteriaDetailsListViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.filters.viewModels.FilterCriteriaDetailsSelectedViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.filters.viewModels.FilterCriteriaDetailsViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.filters.viewModels.FilterCriteriaListViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.filters.viewModels.FilterDetailsViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.filters.viewModels.FilterFilteringViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.filters.viewModels.FilterSavedListViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.filters.viewModels.SaveFilterViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.layerSelection.viewModels.LayerSelectionViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.navigation.viewModels.NavigationViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.navigation.viewModels.ProfileViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.navigation.viewModels.ProjectMenuViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.navigation.viewModels.ProjectsAccountViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.reactNative.viewModel.ReactDMSViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.reactNative.viewModel.ReactProjectViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.schedule.viewModel.ScheduleChartViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.schedule.viewModel.ScheduleDetailsViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.schedule.viewModel.ScheduleHierarchyViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.schedule.viewModel.ScheduleViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.setting.viewModel.SettingsViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.setting.viewModel.SyncHistoryViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.siteReports.viewModel.ProjectReportAttachmentsViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.siteReports.viewModel.ProjectReportPhotoViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.siteReports.viewModel.ProjectReportTicketsViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.siteReports.viewModel.ProjectReportViewerViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.siteReports.viewModel.SiteReportAddTicketsViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.siteReports.viewModel.SiteReportCreateReportViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.siteReports.viewModel.SiteReportTicketsViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.siteReports.viewModel.SiteReportsViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.siteReports.viewModel.TicketSelectionViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.siteView.ui.connect.CameraConnectViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.siteView.ui.create.tips.RunStartingTipsViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.siteView.viewmodels.PointViewerViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.siteView.viewmodels.RecordRunVideoViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.siteView.viewmodels.RunCompareViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.siteView.viewmodels.RunDetailsViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.siteView.viewmodels.RunListViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.siteView.viewmodels.RunPointHistoryViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.siteView.viewmodels.RunPositionViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.siteView.viewmodels.RunRecordingCompleteViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.siteView.viewmodels.RunTransferViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.siteView.viewmodels.RunsMapViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.siteView.viewmodels.RunsViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.template.viewModels.ReportTemplateUserSelectionViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.template.viewModels.ReportTemplateUsersViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.template.viewModels.ReportTemplateViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.ticketReports.viewModels.TicketReportViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.tickets.viewModels.ExportPdfViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.tickets.viewModels.TicketListViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.tickets.viewModels.TicketsViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.tickets.viewModels.bim.BIMFloorPlanViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.tickets.viewModels.bim.BimIFCTreeViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.tickets.viewModels.bim.BimNodeViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.tickets.viewModels.bim.IfcModelsViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.tickets.viewModels.map.MapViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.tickets.viewModels.plan.PlanComparisonViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.tickets.viewModels.plan.PlanVersionsViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.ui.changeLayer.ProjectLayerViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.ui.documents.document.viewModel.DocumentViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.ui.fileViewer.image.ImageViewerViewModel_HiltModules.KeyModule.class,
          com.allaNor.ui.fileViewer.media.MediaViewerViewModel_HiltModules.KeyModule.class,
          com.allaNor.ui.forgotPin.viewModel.ForgotPinViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.ui.geoLocation.TicketLocationViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.ui.imageViewer.viewModel.GalleryViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.ui.imageViewer.viewModel.ImageViewerViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.ui.pdf.viewModels.PdfViewerViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.ui.projectDetails.ProjectDetailsViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.ui.projectStatistics.ProjectStatisticViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.ui.ticket.unSynced.viewModel.TicketUnSyncedViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.ui.ticketDetails.dialogs.bimPosition.viewModels.BimPositionViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.ui.ticketDetails.dialogs.journal.viewModel.TicketJournalViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.ui.ticketDetails.dialogs.parent.viewModels.TicketParentViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.ui.ticketDetails.dialogs.signature.viewModels.SignaturesViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels.SubTicketAddViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels.SubTicketListViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.ui.ticketDetails.dialogs.ticketUsers.viewModels.TicketUsersViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.ui.ticketDetails.viewModel.TicketDetailsViewModelImpl_HiltModules.KeyModule.class,
          com.allaNor.ui.voice.VoiceViewModelImpl_HiltModules.KeyModule.class,
          com.lorsarix.ui.dialog.time.TimeViewModelImpl_HiltModules.KeyModule.class,
          com.lorsarix.ui.exportPdf.viewModel.ExportAttachTicketViewModelImpl_HiltModules.KeyModule.class,
          com.lorsarix.ui.exportPdf.viewModel.ProjectListViewModelImpl_HiltModules.KeyModule.class,
          com.lorsarix.ui.exportPdf.viewModel.ProjectTicketListViewModelImpl_HiltModules.KeyModule.class,
          com.lorsarix.ui.journal.viewModel.JournalListViewModelImpl_HiltModules.KeyModule.class,
          com.lorsarix.ui.plan.viewModel.PlanPositionViewModelImpl_HiltModules.KeyModule.class,
          com.lorsarix.ui.recurringReminder.viewModel.RecurringReminderViewModelImpl_HiltModules.KeyModule.class,
          com.lorsarix.ui.signIn.viewModel.PrivacyPolicyViewModelImpl_HiltModules.KeyModule.class,
          com.lorsarix.ui.signIn.viewModel.SignInViewModelImpl_HiltModules.KeyModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements HiltApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GlideModelModule,
      GeneratedComponent {
    // Returns every contribution to the @DisableFragmentGetContextFix Boolean set. The
    // HiltWrapper_FragmentGetContextFix module listed above declares the set, so it exists even
    // when no module adds to it and then comes back empty rather than missing. Fragment-side code
    // reads it through FragmentGetContextFixEntryPoint to decide whether the library's fragment
    // context fix is switched off.
    @Override
    @FragmentGetContextFix.DisableFragmentGetContextFix
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    // Satisfies GlideModelModule by exposing the GlideOkHttp binding that the root modules supply.
    // A caller that holds only the application component can fetch it without field injection.
    @Override
    public abstract GlideOkHttp glideOkHttp();

    // The retained-component manager calls this, through the builder entry point this class
    // implements, to start an ActivityRetainedC. The @Binds in ActivityRetainedCBuilderModule
    // resolves the return type to ActivityRetainedC.Builder. Each call yields a new builder, so
    // each build() gives a separate component with its own @ActivityRetainedScoped cache.
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    // ServiceComponentManager calls this through ServiceComponentBuilderEntryPoint for each
    // service it injects. ServiceCBuilderModule resolves the builder to ServiceC.Builder, and
    // every build() produces a component tied to one Service instance.
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityComponentManager calls this through ActivityComponentBuilderEntryPoint to create the
    // ActivityC for one activity instance. ActivityCBuilderModule, listed on this component,
    // resolves the builder to ActivityC.Builder.
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    // Exposes the lifecycle object that
    // HiltWrapper_ActivityRetainedComponentManager_LifecycleModule binds; the lifecycle entry
    // point reads it from here. Retained-scoped code can register listeners on it to learn when
    // this retained component is cleared.
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    // The retained-component builder. The holder must be supplied before build(), because it is
    // the only instance this component is seeded with.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
      /**
       * Returns the public ActivityRetainedComponent type rather than ActivityRetainedC. Callers
       * reach the extra methods through the entry-point interfaces this class implements.
       */
      @Override
      ActivityRetainedComponent build();

      /**
       * Binds the caller's SavedStateHandleHolder into the retained graph, where
       * HiltWrapper_SavedStateHandleModule can draw on it. The instance is required, so Dagger's
       * builder rejects null and build() fails if this setter was never called. It returns the
       * builder so the calls can be chained.
       */
      @Override
      @BindsInstance
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder);
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements CustomPinCompatActivity_GeneratedInjector,
      JournalListActivity_GeneratedInjector,
      SignInActivity_GeneratedInjector,
      HiltTestActivity_GeneratedInjector,
      NavigationActivity_GeneratedInjector,
      VoiceRecorderTestActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      ProjectReportViewerActivity_GeneratedInjector,
      PdfViewerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager calls this through FragmentComponentBuilderEntryPoint once per
    // fragment, and FragmentCBuilderModule resolves the builder to FragmentC.Builder. Each
    // fragment therefore gets its own @FragmentScoped cache while sharing this activity's
    // bindings.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Supplies the factory source that DefaultViewModelFactories uses to wrap an activity's
    // default ViewModelProvider.Factory in HiltViewModelFactory. The key set below decides which
    // requested classes go through the Hilt path.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Builds a ViewModelC. ViewModelCBuilderModule is listed on ActivityRetainedC rather than
    // here, and this binding resolves only because ActivityC is a child of that component.
    // HiltViewModelFactory asks for a new ViewModelC from this builder for every ViewModel it
    // creates.
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Holds the class-name strings that the KeyModule entries on the root component contribute.
    // HiltViewModelFactory checks each requested class name against this set. A name in the set is
    // created through a new ViewModelC and its map, and any other name is passed to the delegate
    // factory the Hilt factory wraps.
    @HiltViewModelMap.KeySet
    public abstract Set<String> getViewModelKeys();

    // Redeclares the CustomPinCompatActivity injection method from its injector interface, and
    // Dagger implements it by setting that activity's @Inject members from this graph. The other
    // activity injector methods are inherited from their interfaces without being restated here.
    @Override
    public abstract void injectCustomPinCompatActivity(CustomPinCompatActivity activity);

    // Returns ViewC.Builder, resolved through ViewCBuilderModule, for views created under this
    // activity that are not tied to a Hilt fragment. ViewComponentManager reaches it through
    // ViewComponentBuilderEntryPoint.
    public abstract ViewComponentBuilder viewComponentBuilder();

    // The activity manager fills this builder with the Activity instance before calling build().
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
      /**
       * Binds the Activity so any binding in this subtree, including those in fragments and views,
       * can take it as a dependency. The instance is required, so Dagger rejects null and build()
       * fails if this setter is skipped.
       */
      @Override
      @BindsInstance
      ActivityComponentBuilder activity(Activity activity);

      /**
       * Returns the library's ActivityComponent type. The manager keeps this per activity and
       * reaches fragmentComponentBuilder and the factory methods through the entry points.
       */
      @Override
      ActivityComponent build();
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements BimProcessingService_GeneratedInjector,
      DownloadAssetFileService_GeneratedInjector,
      PdfDownloadCheckerService_GeneratedInjector,
      PlanProcessingService_GeneratedInjector,
      PushMessageService_GeneratedInjector,
      AccountSyncService_GeneratedInjector,
      CameraService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Override
    public abstract void injectAccountSyncService(AccountSyncService service);

    @Override
    public abstract void injectBimProcessingService(BimProcessingService service);

    @Override
    public abstract void injectDownloadAssetFileService(DownloadAssetFileService service);

    @Override
    public abstract void injectPdfDownloadCheckerService(PdfDownloadCheckerService service);

    @Override
    public abstract void injectPlanProcessingService(PlanProcessingService service);

    @Override
    public abstract void injectPushMessageService(PushMessageService service);

    /**
     * The builder that serviceComponentBuilder() on the root returns. It must receive the Service
     * before build().
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
      /**
       * Returns the library's ServiceComponent type, which the manager then uses through the
       * injector interfaces above.
       */
      @Override
      ServiceComponent build();

      /**
       * Binds the Service instance being injected so service-level bindings can depend on it. It
       * is required, so Dagger rejects null and build() fails without it.
       */
      @Override
      @BindsInstance
      ServiceComponentBuilder service(Service service);
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          com.allaNor.backgroundSync.viewModel.BgSyncViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.dialogs.hierarchyList.viewModels.HierarchyListViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.dialogs.hierarchyList.viewModels.HierarchySelectViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.dialogs.list.viewModels.TicketLayoutListViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.dialogs.listEntry.viewModels.ListEntryViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.dialogs.longText.viewModel.LongTextViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.dialogs.shortText.ShortTextViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.dialogs.text.viewModel.ShortTextViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.dialogs.ticketForm.viewModel.TicketFormViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.dialogs.ticketStatus.viewModel.TicketStatusViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.dialogs.time.TimeViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.dialogs.time.viewModel.TimeViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.filters.viewModels.FilterCriteriaDetailsListViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.filters.viewModels.FilterCriteriaDetailsSelectedViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.filters.viewModels.FilterCriteriaDetailsViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.filters.viewModels.FilterCriteriaListViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.filters.viewModels.FilterDetailsViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.filters.viewModels.FilterFilteringViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.filters.viewModels.FilterSavedListViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.filters.viewModels.SaveFilterViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.layerSelection.viewModels.LayerSelectionViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.navigation.viewModels.NavigationViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.navigation.viewModels.ProfileViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.navigation.viewModels.ProjectMenuViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.navigation.viewModels.ProjectsAccountViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.reactNative.viewModel.ReactDMSViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.reactNative.viewModel.ReactProjectViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.schedule.viewModel.ScheduleChartViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.schedule.viewModel.ScheduleDetailsViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.schedule.viewModel.ScheduleHierarchyViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.schedule.viewModel.ScheduleViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.setting.viewModel.SettingsViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.setting.viewModel.SyncHistoryViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.siteReports.viewModel.ProjectReportAttachmentsViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.siteReports.viewModel.ProjectReportPhotoViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.siteReports.viewModel.ProjectReportTicketsViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.siteReports.viewModel.ProjectReportViewerViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.siteReports.viewModel.SiteReportAddTicketsViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.siteReports.viewModel.SiteReportCreateReportViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.siteReports.viewModel.SiteReportTicketsViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.siteReports.viewModel.SiteReportsViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.siteReports.viewModel.TicketSelectionViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.siteView.ui.connect.CameraConnectViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.siteView.ui.create.tips.RunStartingTipsViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.siteView.viewmodels.PointViewerViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.siteView.viewmodels.RecordRunVideoViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.siteView.viewmodels.RunCompareViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.siteView.viewmodels.RunDetailsViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.siteView.viewmodels.RunListViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.siteView.viewmodels.RunPointHistoryViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.siteView.viewmodels.RunPositionViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.siteView.viewmodels.RunRecordingCompleteViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.siteView.viewmodels.RunTransferViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.siteView.viewmodels.RunsMapViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.siteView.viewmodels.RunsViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.template.viewModels.ReportTemplateUserSelectionViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.template.viewModels.ReportTemplateUsersViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.template.viewModels.ReportTemplateViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.ticketReports.viewModels.TicketReportViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.tickets.viewModels.ExportPdfViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.tickets.viewModels.TicketListViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.tickets.viewModels.TicketsViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.tickets.viewModels.bim.BIMFloorPlanViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.tickets.viewModels.bim.BimIFCTreeViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.tickets.viewModels.bim.BimNodeViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.tickets.viewModels.bim.IfcModelsViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.tickets.viewModels.map.MapViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.tickets.viewModels.plan.PlanComparisonViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.tickets.viewModels.plan.PlanVersionsViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.ui.changeLayer.ProjectLayerViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.ui.documents.document.viewModel.DocumentViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.ui.fileViewer.image.ImageViewerViewModel_HiltModules.BindsModule.class,
          com.allaNor.ui.fileViewer.media.MediaViewerViewModel_HiltModules.BindsModule.class,
          com.allaNor.ui.forgotPin.viewModel.ForgotPinViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.ui.geoLocation.TicketLocationViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.ui.imageViewer.viewModel.GalleryViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.ui.imageViewer.viewModel.ImageViewerViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.ui.pdf.viewModels.PdfViewerViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.ui.projectDetails.ProjectDetailsViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.ui.projectStatistics.ProjectStatisticViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.ui.ticket.unSynced.viewModel.TicketUnSyncedViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.ui.ticketDetails.dialogs.bimPosition.viewModels.BimPositionViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.ui.ticketDetails.dialogs.journal.viewModel.TicketJournalViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.ui.ticketDetails.dialogs.parent.viewModels.TicketParentViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.ui.ticketDetails.dialogs.signature.viewModels.SignaturesViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels.SubTicketAddViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels.SubTicketListViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.ui.ticketDetails.dialogs.ticketUsers.viewModels.TicketUsersViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.ui.ticketDetails.viewModel.TicketDetailsViewModelImpl_HiltModules.BindsModule.class,
          com.allaNor.ui.voice.VoiceViewModelImpl_HiltModules.BindsModule.class,
          com.lorsarix.ui.dialog.time.TimeViewModelImpl_HiltModules.BindsModule.class,
          com.lorsarix.ui.exportPdf.viewModel.ExportAttachTicketViewModelImpl_HiltModules.BindsModule.class,
          com.lorsarix.ui.exportPdf.viewModel.ProjectListViewModelImpl_HiltModules.BindsModule.class,
          com.lorsarix.ui.exportPdf.viewModel.ProjectTicketListViewModelImpl_HiltModules.BindsModule.class,
          com.lorsarix.ui.journal.viewModel.JournalListViewModelImpl_HiltModules.BindsModule.class,
          com.lorsarix.ui.plan.viewModel.PlanPositionViewModelImpl_HiltModules.BindsModule.class,
          com.lorsarix.ui.recurringReminder.viewModel.RecurringReminderViewModelImpl_HiltModules.BindsModule.class,
          com.lorsarix.ui.signIn.viewModel.PrivacyPolicyViewModelImpl_HiltModules.BindsModule.class,
          com.lorsarix.ui.signIn.viewModel.SignInViewModelImpl_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Maps class names to assisted factories for ViewModels that take assisted arguments. The
    // values are typed Object because each factory has its own interface, and HiltViewModelFactory
    // consults this map instead of the provider map when it creates such a ViewModel with a
    // creation callback.
    @Override
    @HiltViewModelAssistedMap
    public abstract Map<String, Object> getHiltViewModelAssistedMap();

    // Maps class names to Providers. For example, when an activity asks for TicketsViewModelImpl,
    // the factory finds that name in the key set, builds a ViewModelC, looks up the same name
    // here, and calls get() on the Provider. Nothing is constructed until that get() call, so
    // listing many ViewModels costs no work up front.
    @Override
    @HiltViewModelMap
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();

    // HiltViewModelFactory fills this builder with a SavedStateHandle and a ViewModelLifecycle
    // before build(). Both are required instances.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
      /**
       * Returns the library's ViewModelComponent type, from which the factory reads the two maps
       * through ViewModelFactoriesEntryPoint.
       */
      @Override
      ViewModelComponent build();

      @Override
      @BindsInstance
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);

      @Override
      @BindsInstance
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The builder that viewComponentBuilder() on ActivityC returns. It needs the View before
     * build().
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
      /**
       * Returns the library's ViewComponent type, which ViewComponentManager uses to inject the
       * view.
       */
      ViewComponent build();

      /**
       * Binds the View being injected. It is required, so build() fails if this setter is not
       * called first.
       */
      @BindsInstance
      ViewComponentBuilder view(View view);
    }
  }

  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements ExportAttachTicketDialogFragment_GeneratedInjector,
      ProjectListDialogFragment_GeneratedInjector,
      ProjectTicketListDialogFragment_GeneratedInjector,
      PlanPositionDialogFragment_GeneratedInjector,
      RecurringReminderFragment_GeneratedInjector,
      PrivacyPolicyDialogFragment_GeneratedInjector,
      CreateAccountFragment_GeneratedInjector,
      EnterpriseLoginFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      MailCheckFragment_GeneratedInjector,
      TutorialFragment_GeneratedInjector,
      BgSyncFragment_GeneratedInjector,
      HierarchyListDialogFragment_GeneratedInjector,
      HierarchySelectDialogFragment_GeneratedInjector,
      TicketLayoutListMultiDialogFragment_GeneratedInjector,
      TicketLayoutListSingleDialogFragment_GeneratedInjector,
      ListEntryDialogFragment_GeneratedInjector,
      LongTextDialogFragment_GeneratedInjector,
      ShortTextDialogFragment_GeneratedInjector,
      TicketFormDialogFragment_GeneratedInjector,
      StatusDialogFragment_GeneratedInjector,
      TimeDialogFragment_GeneratedInjector,
      FilterCriteriaListDialogFragment_GeneratedInjector,
      FilterCriteriaDetailsDialogFragment_GeneratedInjector,
      FilterCriteriaDetailsListDialogFragment_GeneratedInjector,
      FilterCriteriaDetailsSelectedDialogFragment_GeneratedInjector,
      FilterDetailsFragment_GeneratedInjector,
      FilteringFragment_GeneratedInjector,
      SaveFilterDialogFragment_GeneratedInjector,
      FilterSavedListFragment_GeneratedInjector,
      LayerSelectionDialogFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ProjectMenuFragment_GeneratedInjector,
      ProjectsAccountFragment_GeneratedInjector,
      ReactDMSFragment_GeneratedInjector,
      ReactProjectFragment_GeneratedInjector,
      ScheduleChartFragment_GeneratedInjector,
      ScheduleDetailsFragment_GeneratedInjector,
      ScheduleHierarchyDetailsFragment_GeneratedInjector,
      ScheduleHierarchyFragment_GeneratedInjector,
      ScheduleListFragment_GeneratedInjector,
      LicenseShowDialogFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SyncHistoryDialogFragment_GeneratedInjector,
      ProjectReportAttachmentsFragment_GeneratedInjector,
      ProjectReportCreateFragment_GeneratedInjector,
      ProjectReportPhotoDialogFragment_GeneratedInjector,
      ProjectReportsListFragment_GeneratedInjector,
      ReportAddTicketFragment_GeneratedInjector,
      ReportTicketsFragment_GeneratedInjector,
      TicketSelectionDialogFragment_GeneratedInjector,
      PointViewerDialogFragment_GeneratedInjector,
      RunCompareDialogFragment_GeneratedInjector,
      RunDetailsFragment_GeneratedInjector,
      RunListFragment_GeneratedInjector,
      RunPointHistoryDialogFragment_GeneratedInjector,
      RunsFragment_GeneratedInjector,
      RunsMapFragment_GeneratedInjector,
      CameraConnectFragment_GeneratedInjector,
      RunPositionFragment_GeneratedInjector,
      RecordRunVideoFragment_GeneratedInjector,
      RunStartingTipsFragment_GeneratedInjector,
      RunRecordingCompleteFragment_GeneratedInjector,
      RunTransferFragment_GeneratedInjector,
      ReportTemplateDialogFragment_GeneratedInjector,
      ReportTemplateUserInfoDialogFragment_GeneratedInjector,
      ReportTemplateUserSelectDialogFragment_GeneratedInjector,
      TicketReportListFragment_GeneratedInjector,
      TicketsFragment_GeneratedInjector,
      ExportPdfFragment_GeneratedInjector,
      MapFragment_GeneratedInjector,
      TicketListFragment_GeneratedInjector,
      BimFloorPlanFragment_GeneratedInjector,
      BimIFCModelTreeFragment_GeneratedInjector,
      BimIFCModelsFragment_GeneratedInjector,
      BimNodeFragment_GeneratedInjector,
      PlanComparisonDialogFragment_GeneratedInjector,
      PlanVersionsDialogFragment_GeneratedInjector,
      ProjectLayerDialogFragment_GeneratedInjector,
      DocumentsFragment_GeneratedInjector,
      ImageViewerFragment_GeneratedInjector,
      MediaViewerFragment_GeneratedInjector,
      ForgotPinCodeDialogFragment_GeneratedInjector,
      TicketLocationDialogFragment_GeneratedInjector,
      GalleryViewerFragmentDialog_GeneratedInjector,
      ImageViewerDialogFragment_GeneratedInjector,
      MediaViewerDialogFragment_GeneratedInjector,
      PanoramaImageViewerDialogFragment_GeneratedInjector,
      ProjectDetailsFragment_GeneratedInjector,
      ProjectTicketsLocationDialogFragment_GeneratedInjector,
      com.allaNor.ui.projectDetails.fragments.TicketLocationDialogFragment_GeneratedInjector,
      ProjectStatisticFragment_GeneratedInjector,
      ScanQrCodeFragment_GeneratedInjector,
      TicketUnSyncedDialogFragment_GeneratedInjector,
      TicketDetailsFragment_GeneratedInjector,
      BimPositionDialogFragment_GeneratedInjector,
      TicketJournalDialogFragment_GeneratedInjector,
      TicketParentDialogFragment_GeneratedInjector,
      SignatureDialogFragment_GeneratedInjector,
      SubTicketAddDialogFragment_GeneratedInjector,
      SubTicketsListDialogFragment_GeneratedInjector,
      TicketAssigneeDialogFragment_GeneratedInjector,
      TicketSubscribersDialogFragment_GeneratedInjector,
      VoiceDialogFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Supplies the factory source that DefaultViewModelFactories uses for a fragment owner, just
    // as ActivityC's method does for activities. A fragment's ViewModels are still created in a
    // ViewModelC under ActivityRetainedC, not under this component.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Returns ViewWithFragmentC.Builder, resolved through ViewWithFragmentCBuilderModule.
    // ViewComponentManager reaches it through ViewWithFragmentComponentBuilderEntryPoint for views
    // whose context belongs to a Hilt fragment.
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // The builder that fragmentComponentBuilder() on ActivityC returns. It needs the Fragment
    // before build().
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
      /**
       * Returns the library's FragmentComponent type. FragmentComponentManager holds one per
       * fragment and injects through the injector interfaces above.
       */
      @Override
      FragmentComponent build();

      /**
       * Binds the Fragment being injected so fragment-level and view-with-fragment bindings can
       * depend on it. It is required, so Dagger rejects null and build() fails if this setter is
       * skipped.
       */
      @Override
      @BindsInstance
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * The builder that viewWithFragmentComponentBuilder() on FragmentC returns. It needs the View
     * before build().
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
      /**
       * Returns the library's ViewWithFragmentComponent type, which ViewComponentManager uses to
       * inject the view.
       */
      ViewWithFragmentComponent build();

      /**
       * Binds the View being injected. It is required, so Dagger rejects null and build() fails
       * without it.
       */
      @BindsInstance
      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  @Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * This is an abstract alias with no body. Whenever ViewWithFragmentComponentBuilder is
     * requested, Dagger hands out a new ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Resolves FragmentComponentBuilder to FragmentC.Builder. That resolution is what lets
     * fragmentComponentBuilder() on ActivityC have an implementation.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed on ActivityC, which attaches ViewC below each activity.
   */
  @Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Resolves ViewComponentBuilder to ViewC.Builder for viewComponentBuilder() on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed on ActivityRetainedC rather than ActivityC. As a result, ViewModels see retained and
   * root bindings but never activity- or fragment-scoped ones.
   */
  @Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Resolves ViewModelComponentBuilder to ViewModelC.Builder. ActivityC's
     * getViewModelComponentBuilder() inherits this binding from its parent.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed on ActivityRetainedC, which attaches one ActivityC per activity instance below the
   * retained component.
   */
  @Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Resolves ActivityComponentBuilder to ActivityC.Builder for activityComponentBuilder() on
     * ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed on the root component, which attaches ActivityRetainedC directly below the application.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Resolves ActivityRetainedComponentBuilder to ActivityRetainedC.Builder for
     * retainedComponentBuilder() on the root.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed on the root component, which attaches ServiceC directly below the application.
   */
  @Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Resolves ServiceComponentBuilder to ServiceC.Builder for serviceComponentBuilder() on the
     * root, giving a new builder on each request.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
