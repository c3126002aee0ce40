/*
 * Declares the method Hilt's component uses to fill the injected fields of
 * ReportTemplateUserInfoDialogFragment.
 */
package com.allaNor.template.ui;

public interface ReportTemplateUserInfoDialogFragment_GeneratedInjector {
  void injectReportTemplateUserInfoDialogFragment(
      ReportTemplateUserInfoDialogFragment reportTemplateUserInfoDialogFragment);
}
