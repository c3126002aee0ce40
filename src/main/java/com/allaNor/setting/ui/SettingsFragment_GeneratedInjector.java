/*
 * Injection entry point that sets the dependencies of a SettingsFragment.
 */
package com.allaNor.setting.ui;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
