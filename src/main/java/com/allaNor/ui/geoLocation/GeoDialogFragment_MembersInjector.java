/*
 * Fills the fileHelper field of a GeoDialogFragment: injectMembers takes one FileHelper from the
 * provider and assigns it through the public static injectFileHelper.
 */
package com.allaNor.ui.geoLocation;

import com.core.utils.helper.FileHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeoDialogFragment_MembersInjector implements MembersInjector<GeoDialogFragment> {
  private final Provider<FileHelper> fileHelperProvider;

  public GeoDialogFragment_MembersInjector(Provider<FileHelper> fileHelperProvider) {
    this.fileHelperProvider = fileHelperProvider;
  }

  public static MembersInjector<GeoDialogFragment> create(Provider<FileHelper> fileHelperProvider) {
    return new GeoDialogFragment_MembersInjector(fileHelperProvider);
  }

  @Override
  public void injectMembers(GeoDialogFragment instance) {
    // The provider is asked again on each injectMembers call, so injecting two fragments draws two
    // values from it.
    injectFileHelper(instance, fileHelperProvider.get());
  }

  public static void injectFileHelper(GeoDialogFragment instance, FileHelper fileHelper) {
    instance.fileHelper = fileHelper;
  }
}
