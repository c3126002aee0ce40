/*
 * Method the component implements to inject dependencies into an ExportPdfFragment.
 */
package com.allaNor.tickets.dialogs;

public interface ExportPdfFragment_GeneratedInjector {
  void injectExportPdfFragment(ExportPdfFragment exportPdfFragment);

}
