/*
 * Builds TicketDetailsViewModelImpl for Dagger and holds one Provider for each constructor
 * dependency. get() asks every provider for a value on each call and passes the thirteen values to
 * newInstance, which calls the constructor. Each get() therefore returns a new view model, and the
 * scope of each binding decides whether a dependency is shared between them. create() is the
 * static way to build the factory. newInstance lets a caller that already has the values skip the
 * providers.
 */
package com.allaNor.ui.ticketDetails.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.core.repository.remote.RepositoryTickets;
import com.core.useCase.UseCaseAssets;
import com.core.useCase.UseCaseExportPdf;
import com.core.useCase.UseCaseLinks;
import com.core.utils.audio.AudioPlayer;
import com.core.utils.helper.FileHelper;
import com.lorsarix.ui.SettingManager;
import com.allaNor.schedule.useCases.UseCaseSchedule;
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketDetails;
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketDetailsAssets;
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketDetailsPopupMenu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketDetailsViewModelImpl_Factory implements Factory<TicketDetailsViewModelImpl> {
  /**
   * Supplies the SavedStateHandle, which is the first constructor argument.
   */
  private final Provider<SavedStateHandle> handleProvider;

  /**
   * Supplies the basePath String, the second constructor argument. It is the only String
   * parameter, so nothing else here can be confused with it by type.
   */
  private final Provider<String> basePathProvider;

  private final Provider<UseCaseTicketDetails> useCaseProvider;

  private final Provider<UseCaseTicketDetailsAssets> assetsProvider;

  private final Provider<UseCaseTicketDetailsPopupMenu> popupMenuProvider;

  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<UseCaseSchedule> useCaseScheduleProvider;

  private final Provider<UseCaseExportPdf> useCaseExportPdfProvider;

  private final Provider<RepositoryTickets> repositoryTicketsProvider;

  private final Provider<UseCaseAssets> useCaseAssetsProvider;

  private final Provider<UseCaseLinks> useCaseLinksProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  /**
   * Only stores the providers. No dependency is asked for until get() runs, so building the
   * factory creates nothing.
   */
  public TicketDetailsViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<String> basePathProvider, Provider<UseCaseTicketDetails> useCaseProvider,
      Provider<UseCaseTicketDetailsAssets> assetsProvider,
      Provider<UseCaseTicketDetailsPopupMenu> popupMenuProvider,
      Provider<FileHelper> fileHelperProvider, Provider<SettingManager> settingManagerProvider,
      Provider<UseCaseSchedule> useCaseScheduleProvider,
      Provider<UseCaseExportPdf> useCaseExportPdfProvider,
      Provider<RepositoryTickets> repositoryTicketsProvider,
      Provider<UseCaseAssets> useCaseAssetsProvider,
      Provider<UseCaseLinks> useCaseLinksProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    this.handleProvider = handleProvider;
    this.basePathProvider = basePathProvider;
    this.useCaseProvider = useCaseProvider;
    this.assetsProvider = assetsProvider;
    this.popupMenuProvider = popupMenuProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.useCaseScheduleProvider = useCaseScheduleProvider;
    this.useCaseExportPdfProvider = useCaseExportPdfProvider;
    this.repositoryTicketsProvider = repositoryTicketsProvider;
    this.useCaseAssetsProvider = useCaseAssetsProvider;
    this.useCaseLinksProvider = useCaseLinksProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  /**
   * Each call runs all thirteen providers in field order and builds a fresh view model from their
   * results.
   */
  @Override
  public TicketDetailsViewModelImpl get() {
    // The argument order matches the parameter order of newInstance and of the constructor. A
    // provider that throws stops the build before the view model exists.
    return newInstance(handleProvider.get(), basePathProvider.get(), useCaseProvider.get(), assetsProvider.get(), popupMenuProvider.get(), fileHelperProvider.get(), settingManagerProvider.get(), useCaseScheduleProvider.get(), useCaseExportPdfProvider.get(), repositoryTicketsProvider.get(), useCaseAssetsProvider.get(), useCaseLinksProvider.get(), audioPlayerProvider.get());
  }

  /**
   * Does the same as the constructor and gives the injection graph a static entry point. It does
   * not call any provider.
   */
  public static TicketDetailsViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<String> basePathProvider,
      Provider<UseCaseTicketDetails> useCaseProvider,
      Provider<UseCaseTicketDetailsAssets> assetsProvider,
      Provider<UseCaseTicketDetailsPopupMenu> popupMenuProvider,
      Provider<FileHelper> fileHelperProvider, Provider<SettingManager> settingManagerProvider,
      Provider<UseCaseSchedule> useCaseScheduleProvider,
      Provider<UseCaseExportPdf> useCaseExportPdfProvider,
      Provider<RepositoryTickets> repositoryTicketsProvider,
      Provider<UseCaseAssets> useCaseAssetsProvider,
      Provider<UseCaseLinks> useCaseLinksProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    return new TicketDetailsViewModelImpl_Factory(handleProvider, basePathProvider, useCaseProvider, assetsProvider, popupMenuProvider, fileHelperProvider, settingManagerProvider, useCaseScheduleProvider, useCaseExportPdfProvider, repositoryTicketsProvider, useCaseAssetsProvider, useCaseLinksProvider, audioPlayerProvider);
  }

  /**
   * Builds the view model straight from ready values with no providers involved. get() uses this
   * method, so the constructor call lives in one place.
   */
  public static TicketDetailsViewModelImpl newInstance(SavedStateHandle handle, String basePath,
      UseCaseTicketDetails useCase, UseCaseTicketDetailsAssets assets,
      UseCaseTicketDetailsPopupMenu popupMenu, FileHelper fileHelper,
      SettingManager settingManager, UseCaseSchedule useCaseSchedule,
      UseCaseExportPdf useCaseExportPdf, RepositoryTickets repositoryTickets,
      UseCaseAssets useCaseAssets, UseCaseLinks useCaseLinks, AudioPlayer audioPlayer) {
    // Passes the thirteen values to the constructor in the same order they were received.
    return new TicketDetailsViewModelImpl(handle, basePath, useCase, assets, popupMenu, fileHelper, settingManager, useCaseSchedule, useCaseExportPdf, repositoryTickets, useCaseAssets, useCaseLinks, audioPlayer);
  }
}
