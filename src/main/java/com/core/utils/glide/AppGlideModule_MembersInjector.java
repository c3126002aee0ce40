/*
 * Copies five dependencies into an AppGlideModule instance: the constructor keeps one Provider per
 * dependency, and injectMembers asks each provider for a value and writes it through the matching
 * static inject method. The static methods assign the instance's fields directly, so a single
 * field can also be set without a provider. Fields are filled in a fixed order: user agent, base
 * path, base URL, setting manager, then JSON builder.
 */
package com.core.utils.glide;

import com.lorsarix.ui.SettingManager;
import com.google.gson.GsonBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppGlideModule_MembersInjector implements MembersInjector<AppGlideModule> {
  private final Provider<String> userAgentProvider;

  private final Provider<String> basePathProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<GsonBuilder> jsonBuilderProvider;

  public AppGlideModule_MembersInjector(Provider<String> userAgentProvider,
      Provider<String> basePathProvider, Provider<String> baseUrlProvider,
      Provider<SettingManager> settingManagerProvider, Provider<GsonBuilder> jsonBuilderProvider) {
    this.userAgentProvider = userAgentProvider;
    this.basePathProvider = basePathProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.jsonBuilderProvider = jsonBuilderProvider;
  }

  @Override
  public void injectMembers(AppGlideModule instance) {
    AppGlideModule_MembersInjector.injectUserAgent(instance, userAgentProvider.get());
    AppGlideModule_MembersInjector.injectBasePath(instance, basePathProvider.get());
    AppGlideModule_MembersInjector.injectBaseUrl(instance, baseUrlProvider.get());
    AppGlideModule_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    AppGlideModule_MembersInjector.injectJsonBuilder(instance, jsonBuilderProvider.get());
  }

  public static void injectUserAgent(AppGlideModule instance, String userAgent) {
    instance.userAgent = userAgent;
  }

  public static void injectBasePath(AppGlideModule instance, String basePath) {
    instance.basePath = basePath;
  }

  public static void injectBaseUrl(AppGlideModule instance, String baseUrl) {
    instance.baseUrl = baseUrl;
  }

  public static void injectSettingManager(AppGlideModule instance, SettingManager settingManager) {
    instance.settingManager = settingManager;
  }

  public static void injectJsonBuilder(AppGlideModule instance, GsonBuilder jsonBuilder) {
    instance.jsonBuilder = jsonBuilder;
  }
}
