/*
 * Declares the method Hilt's component uses to fill the injected fields of
 * ReportTemplateUserSelectDialogFragment.
 */
package com.allaNor.template.ui;

public interface ReportTemplateUserSelectDialogFragment_GeneratedInjector {
  void injectReportTemplateUserSelectDialogFragment(
      ReportTemplateUserSelectDialogFragment reportTemplateUserSelectDialogFragment);
}
