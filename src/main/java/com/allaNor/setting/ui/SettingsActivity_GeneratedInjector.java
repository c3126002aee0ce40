/*
 * Entry point that Hilt_SettingsActivity.inject() calls to fill SettingsActivity's fields.
 */
package com.allaNor.setting.ui;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
