/*
 * Fills the siteViewManager field of an existing RunListFragment with a value from its provider
 * when injectMembers is called.
 */
package com.allaNor.siteView.ui;

import com.allaNor.siteView.camera.SiteViewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunListFragment_MembersInjector implements MembersInjector<RunListFragment> {
  private final Provider<SiteViewManager> siteViewManagerProvider;

  public RunListFragment_MembersInjector(Provider<SiteViewManager> siteViewManagerProvider) {
    this.siteViewManagerProvider = siteViewManagerProvider;
  }

  public static MembersInjector<RunListFragment> create(
      Provider<SiteViewManager> siteViewManagerProvider) {
    return new RunListFragment_MembersInjector(siteViewManagerProvider);
  }

  @Override
  public void injectMembers(RunListFragment instance) {
    // The fragment's field stays unset until this call, so code that reads it must run after
    // injection.
    injectSiteViewManager(instance, siteViewManagerProvider.get());
  }

  public static void injectSiteViewManager(RunListFragment instance,
      SiteViewManager siteViewManager) {
    // Writes the field directly, so siteViewManager must not be private in RunListFragment.
    instance.siteViewManager = siteViewManager;
  }
}
