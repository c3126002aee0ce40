package com.allaNor.ui.ticketDetails.dialogs.bimPosition.viewModels;

import androidx.lifecycle.ViewModel;

/**
 * Pairs the binding of the view model as a ViewModel with the string key it is looked up by.
 */
public final class BimPositionViewModelImpl_HiltModules {
  private BimPositionViewModelImpl_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BimPositionViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must equal the view model's fully qualified class name, or the lookup key no longer
      // matches after a rename.
      return "com.allaNor.ui.ticketDetails.dialogs.bimPosition.viewModels.BimPositionViewModelImpl";
    }
  }
}
