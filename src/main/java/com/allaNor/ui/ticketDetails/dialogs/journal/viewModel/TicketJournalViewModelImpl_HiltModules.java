/*
 * Makes TicketJournalViewModelImpl reachable through Hilt's view-model map. BindsModule, in the
 * view-model component, maps the class's fully qualified name to the instance as a ViewModel.
 * KeyModule, in the singleton component, contributes that same name to the key set. The two string
 * literals must stay identical, so renaming or moving the class means changing both.
 */
package com.allaNor.ui.ticketDetails.dialogs.journal.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = TicketJournalViewModelImpl.class
)
public final class TicketJournalViewModelImpl_HiltModules {
  private TicketJournalViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = TicketJournalViewModelImpl.class
  )
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here must equal the string KeyModule.provide returns below. The bound value is
     * the TicketJournalViewModelImpl instance, exposed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.allaNor.ui.ticketDetails.dialogs.journal.viewModel.TicketJournalViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketJournalViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = TicketJournalViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.ui.ticketDetails.dialogs.journal.viewModel.TicketJournalViewModelImpl";
    }
  }
}
