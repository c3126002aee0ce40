/*
 * Lets a Hilt component inject the dependencies of an ExportAttachTicketDialogFragment.
 */
package com.lorsarix.ui.exportPdf;

public interface ExportAttachTicketDialogFragment_GeneratedInjector {
  void injectExportAttachTicketDialogFragment(ExportAttachTicketDialogFragment exportAttachTicketDialogFragment);
}
