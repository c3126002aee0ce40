package com.allaNor.dialogs.list.viewModels;

import androidx.lifecycle.ViewModel;

public final class TicketLayoutListViewModelImpl_HiltModules {
  private TicketLayoutListViewModelImpl_HiltModules() {
  }

  /**
   * Binds the view model into the ViewModel multibinding; never instantiated, hence the private
   * constructor.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TicketLayoutListViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key string matches the view model's fully qualified class name and must stay unique among
     * keyed view models.
     */
    public static String provide() {
      return "com.allaNor.dialogs.list.viewModels.TicketLayoutListViewModelImpl";
    }
  }
}
