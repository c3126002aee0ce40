/*
 * Injection entry point that sets the dependencies of a LicenseShowDialogFragment.
 */
package com.allaNor.setting.ui;

public interface LicenseShowDialogFragment_GeneratedInjector {
  void injectLicenseShowDialogFragment(LicenseShowDialogFragment licenseShowDialogFragment);
}
