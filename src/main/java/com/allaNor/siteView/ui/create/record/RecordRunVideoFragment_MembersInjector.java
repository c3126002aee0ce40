/*
 * Fills the siteViewManager field of a RecordRunVideoFragment for Dagger. injectMembers pulls a
 * value from the stored provider, and the static setter assigns a value the caller already holds.
 */
package com.allaNor.siteView.ui.create.record;

import com.allaNor.siteView.camera.SiteViewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordRunVideoFragment_MembersInjector implements MembersInjector<RecordRunVideoFragment> {
  private final Provider<SiteViewManager> siteViewManagerProvider;

  public RecordRunVideoFragment_MembersInjector(Provider<SiteViewManager> siteViewManagerProvider) {
    this.siteViewManagerProvider = siteViewManagerProvider;
  }

  public static MembersInjector<RecordRunVideoFragment> create(
      Provider<SiteViewManager> siteViewManagerProvider) {
    return new RecordRunVideoFragment_MembersInjector(siteViewManagerProvider);
  }

  @Override
  public void injectMembers(RecordRunVideoFragment instance) {
    // Asks the provider again on every call, so injecting two fragments makes two get calls.
    injectSiteViewManager(instance, siteViewManagerProvider.get());
  }

  public static void injectSiteViewManager(RecordRunVideoFragment instance,
      SiteViewManager siteViewManager) {
    // This is a plain field write, so the fragment's field must be reachable from this package.
    instance.siteViewManager = siteViewManager;
  }
}
