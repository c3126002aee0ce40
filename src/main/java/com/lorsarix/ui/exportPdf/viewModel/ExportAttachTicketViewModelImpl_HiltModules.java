package com.lorsarix.ui.exportPdf.viewModel;

import androidx.lifecycle.ViewModel;

public final class ExportAttachTicketViewModelImpl_HiltModules {
  private ExportAttachTicketViewModelImpl_HiltModules() {
  }

  /**
   * Binds ExportAttachTicketViewModelImpl as a ViewModel so the Hilt view-model factory can build
   * it.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ExportAttachTicketViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key must match the fully qualified name of ExportAttachTicketViewModelImpl.
     */
    public static String provide() {

      return "com.lorsarix.ui.exportPdf.viewModel.ExportAttachTicketViewModelImpl";
    }
  }
}
