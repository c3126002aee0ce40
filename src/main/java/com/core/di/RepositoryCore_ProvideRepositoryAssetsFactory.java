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

import retrofit2.Retrofit;

/**
 * Factory for RepositoryAsset; it combines Retrofit, ApiS3, the file helper and every local asset
 * repository, namely video, image, audio, document and site report photo.
 */
public final class RepositoryCore_ProvideRepositoryAssetsFactory implements Factory<RepositoryAsset> {
  public static RepositoryAsset provideRepositoryAssets(RepositoryCore instance,
      Application application, Retrofit retrofit, ApiS3 apiS3, FileHelper fileHelper,
      LocalRepositoryAssetVideo localAssetVideo, LocalRepositoryAssetImage localAssetImage,
      LocalRepositoryAssetAudio localAssetAudio, LocalRepositoryAssetDocument localAssetDocument,
      LocalRepositorySiteReportPhoto localSiteReportPhoto) {
    // Nine arguments pass in exact signature order; two arguments of the same type swapped would
    // still compile, so keep them aligned. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryAssets(application, retrofit, apiS3, fileHelper, localAssetVideo, localAssetImage, localAssetAudio, localAssetDocument, localSiteReportPhoto));
  }
}
