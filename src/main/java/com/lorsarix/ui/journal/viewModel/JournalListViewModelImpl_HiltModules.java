package com.lorsarix.ui.journal.viewModel;

import androidx.lifecycle.ViewModel;

public final class JournalListViewModelImpl_HiltModules {
  private JournalListViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel so Hilt's factory can hand it out.
     */
    public abstract ViewModel binds(JournalListViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key must equal the view model's fully qualified class name, or the factory will not find
     * the binding.
     */
    public static String provide() {
      return "com.lorsarix.ui.journal.viewModel.JournalListViewModelImpl";
    }
  }
}
