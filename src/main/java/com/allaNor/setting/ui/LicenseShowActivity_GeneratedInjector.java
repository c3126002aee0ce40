/*
 * Declares the one method through which a component injects a LicenseShowActivity's members.
 */
package com.allaNor.setting.ui;

public interface LicenseShowActivity_GeneratedInjector {
  void injectLicenseShowActivity(LicenseShowActivity licenseShowActivity);
}
