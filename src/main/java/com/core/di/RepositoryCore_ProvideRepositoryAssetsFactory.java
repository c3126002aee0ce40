/*
 * Supplies a RepositoryAsset from nine inputs passed to RepositoryCore.provideRepositoryAssets.
 * The inputs are the Application, Retrofit, ApiS3, a FileHelper and five local repositories for
 * video, image, audio, document and site report photo assets. Every get() resolves all nine
 * providers in declaration order and calls the module once. The factory keeps nothing between
 * calls. Several other factories in this package take a RepositoryAsset provider, so this one sits
 * beneath the local ticket, project, media player and download chains.
 */
package com.core.di;

import android.app.Application;

import com.core.api.ApiS3;
import com.core.repository.local.LocalRepositoryAssetAudio;
import com.core.repository.local.LocalRepositoryAssetDocument;
import com.core.repository.local.LocalRepositoryAssetImage;
import com.core.repository.local.LocalRepositoryAssetVideo;
import com.core.repository.local.LocalRepositorySiteReportPhoto;
import com.core.repository.remote.RepositoryAsset;
import com.core.utils.helper.FileHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryCore_ProvideRepositoryAssetsFactory implements Factory<RepositoryAsset> {
  private final RepositoryCore module;

  /**
   * The Android Application, passed first to the module.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Provider of the ApiS3 instance handed to the module beside Retrofit.
   */
  private final Provider<ApiS3> apiS3Provider;

  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<LocalRepositoryAssetVideo> localAssetVideoProvider;

  private final Provider<LocalRepositoryAssetImage> localAssetImageProvider;

  private final Provider<LocalRepositoryAssetAudio> localAssetAudioProvider;

  private final Provider<LocalRepositoryAssetDocument> localAssetDocumentProvider;

  /**
   * Provider of the site report photo repository. Its own factory in this package builds it from a
   * path string and the shared database.
   */
  private final Provider<LocalRepositorySiteReportPhoto> localSiteReportPhotoProvider;

  /**
   * Stores the module and nine providers without resolving any of them. The argument order here
   * must line up with the fields used in get().
   */
  public RepositoryCore_ProvideRepositoryAssetsFactory(RepositoryCore module, Provider<Application> applicationProvider, Provider<Retrofit> retrofitProvider, Provider<ApiS3> apiS3Provider, Provider<FileHelper> fileHelperProvider, Provider<LocalRepositoryAssetVideo> localAssetVideoProvider, Provider<LocalRepositoryAssetImage> localAssetImageProvider, Provider<LocalRepositoryAssetAudio> localAssetAudioProvider, Provider<LocalRepositoryAssetDocument> localAssetDocumentProvider, Provider<LocalRepositorySiteReportPhoto> localSiteReportPhotoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.retrofitProvider = retrofitProvider;
    this.apiS3Provider = apiS3Provider;
    this.fileHelperProvider = fileHelperProvider;
    this.localAssetVideoProvider = localAssetVideoProvider;
    this.localAssetImageProvider = localAssetImageProvider;
    this.localAssetAudioProvider = localAssetAudioProvider;
    this.localAssetDocumentProvider = localAssetDocumentProvider;
    this.localSiteReportPhotoProvider = localSiteReportPhotoProvider;
  }

  @Override
  public RepositoryAsset get() {
    // Providers resolve left to right: application, Retrofit, ApiS3, file helper, then video,
    // image, audio, document and photo repositories. If, for example, the audio provider throws,
    // the first six have already run and the module is not called.
    return provideRepositoryAssets(module, applicationProvider.get(), retrofitProvider.get(), apiS3Provider.get(), fileHelperProvider.get(), localAssetVideoProvider.get(), localAssetImageProvider.get(), localAssetAudioProvider.get(), localAssetDocumentProvider.get(), localSiteReportPhotoProvider.get());
  }

  public static RepositoryAsset provideRepositoryAssets(RepositoryCore instance,
      Application application, Retrofit retrofit, ApiS3 apiS3, FileHelper fileHelper,
      LocalRepositoryAssetVideo localAssetVideo, LocalRepositoryAssetImage localAssetImage,
      LocalRepositoryAssetAudio localAssetAudio, LocalRepositoryAssetDocument localAssetDocument,
      LocalRepositorySiteReportPhoto localSiteReportPhoto) {
    // The module's result must be non-null; checkNotNullFromProvides throws a NullPointerException
    // otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryAssets(application, retrofit, apiS3, fileHelper, localAssetVideo, localAssetImage, localAssetAudio, localAssetDocument, localSiteReportPhoto));
  }
}
