/*
 * Declares the one method through which a component injects an ExportAttachTicket's members.
 */
package com.lorsarix.ui.exportPdf;

public interface ExportAttachTicket_GeneratedInjector {
  void injectExportAttachTicket(ExportAttachTicket exportAttachTicket);
}
