/*
 * Declares the method Hilt's component uses to fill the injected fields of
 * ReportTemplateDialogFragment.
 */
package com.allaNor.template.ui;

public interface ReportTemplateDialogFragment_GeneratedInjector {
  void injectReportTemplateDialogFragment(ReportTemplateDialogFragment reportTemplateDialogFragment);
}
