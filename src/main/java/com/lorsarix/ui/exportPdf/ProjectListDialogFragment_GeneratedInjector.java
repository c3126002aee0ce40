/*
 * Lets a Hilt component inject the dependencies of a ProjectListDialogFragment.
 */
package com.lorsarix.ui.exportPdf;

public interface ProjectListDialogFragment_GeneratedInjector {
  void injectProjectListDialogFragment(ProjectListDialogFragment projectListDialogFragment);
}
