/*
 * Assembles a UseCaseTicketDetails from eight inputs: clipboard handler, security helper,
 * Retrofit, settings manager, database, assets use case, and the typed and static field-update use
 * cases. These are handed to TicketDetailsFeature.INSTANCE.provideUseCaseTicketDetails. Each get()
 * asks every provider again and calls the module again, and null results are rejected.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseAssets;
import com.core.utils.helper.ClipboardHandler;
import com.core.utils.security.SecurityHelper;
import com.lorsarix.ui.SettingManager;
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketDetails;
import com.allaNor.ui.ticketDetails.useCases.UseCaseUpdateStaticFields;
import com.allaNor.ui.ticketDetails.useCases.UseCaseUpdateTypedFields;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TicketDetailsFeature_ProvideUseCaseTicketDetailsFactory implements Provider<UseCaseTicketDetails> {
    private final Provider<ClipboardHandler> clipboardHandlerProvider;

    private final Provider<SecurityHelper> securityHelperProvider;

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<SettingManager> settingManagerProvider;

    private final Provider<AllaNorDatabase> dbProvider;

    private final Provider<UseCaseAssets> useCaseAssetsProvider;

    /**
     * typedValueProvider supplies UseCaseUpdateTypedFields, the same type the hierarchy and
     * layout-list factories take, so these use cases receive one shared instance or separate ones
     * according to the binding behind this provider.
     */
    private final Provider<UseCaseUpdateTypedFields> typedValueProvider;

    private final Provider<UseCaseUpdateStaticFields> useCaseUpdateStaticFieldsProvider;

    /**
     * All eight parameter types differ, so a wrong argument order fails to compile; the
     * constructor stores them without calling any provider.
     */
    public TicketDetailsFeature_ProvideUseCaseTicketDetailsFactory(Provider<ClipboardHandler> clipboardHandlerProvider, Provider<SecurityHelper> securityHelperProvider, Provider<Retrofit> retrofitProvider, Provider<SettingManager> settingManagerProvider, Provider<AllaNorDatabase> dbProvider, Provider<UseCaseAssets> useCaseAssetsProvider, Provider<UseCaseUpdateTypedFields> typedValueProvider, Provider<UseCaseUpdateStaticFields> useCaseUpdateStaticFieldsProvider) {
        this.clipboardHandlerProvider = clipboardHandlerProvider;
        this.securityHelperProvider = securityHelperProvider;
        this.retrofitProvider = retrofitProvider;
        this.settingManagerProvider = settingManagerProvider;
        this.dbProvider = dbProvider;
        this.useCaseAssetsProvider = useCaseAssetsProvider;
        this.typedValueProvider = typedValueProvider;
        this.useCaseUpdateStaticFieldsProvider = useCaseUpdateStaticFieldsProvider;
    }

    @Override
    public UseCaseTicketDetails get() {
        // Providers are called in argument order, clipboard handler first and static-field use
        // case last; an exception from one leaves the later ones uncalled.
        return provideUseCaseTicketDetails(clipboardHandlerProvider.get(), securityHelperProvider.get(), retrofitProvider.get(), settingManagerProvider.get(), dbProvider.get(), useCaseAssetsProvider.get(), typedValueProvider.get(), useCaseUpdateStaticFieldsProvider.get());
    }

    /**
     * Static form for when the eight objects already exist; it gives the same non-null guarantee
     * as get().
     */
    public static UseCaseTicketDetails provideUseCaseTicketDetails(ClipboardHandler clipboardHandler, SecurityHelper securityHelper, Retrofit retrofit, SettingManager settingManager, AllaNorDatabase db, UseCaseAssets useCaseAssets, UseCaseUpdateTypedFields typedValue, UseCaseUpdateStaticFields useCaseUpdateStaticFields) {
        return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseTicketDetails(clipboardHandler, securityHelper, retrofit, settingManager, db, useCaseAssets, typedValue, useCaseUpdateStaticFields));
    }
}
