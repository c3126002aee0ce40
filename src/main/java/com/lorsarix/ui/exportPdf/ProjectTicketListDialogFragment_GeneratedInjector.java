/*
 * Lets a Hilt component inject the dependencies of a ProjectTicketListDialogFragment.
 */
package com.lorsarix.ui.exportPdf;

public interface ProjectTicketListDialogFragment_GeneratedInjector {
  void injectProjectTicketListDialogFragment(ProjectTicketListDialogFragment projectTicketListDialogFragment);
}
