/*
 * Provides three app-wide bindings: a file export helper backed by the local ticket store, the
 * privacy-policy use case built from the account API and customer DAO, and the forgot-PIN
 * view-model factory.
 */
package com.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import android.app.Application
import com.core.api.ApiAccount
import com.core.db.AllaNorDatabase
import com.core.repository.local.LocalRepositoryTicket
import com.core.utils.helper.FileExportHelper
import com.core.utils.helper.FileExportHelperImpl
import com.lorsarix.ui.signIn.useCases.UseCasePrivacyPolicy
import com.lorsarix.ui.signIn.useCases.UseCasePrivacyPolicyImpl
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ViewModelFactory {

    @Provides
    fun provideFileExportHelper(
        application: Application,
        localRepositoryTicket: LocalRepositoryTicket
    ): FileExportHelper = FileExportHelperImpl(application, localRepositoryTicket)


    @Provides
    fun provideUseCasePrivacy(
        retrofit: Retrofit,
        database: AllaNorDatabase,
    ): UseCasePrivacyPolicy {
        // Creates its own ApiAccount proxy from Retrofit, separate from the one built in
        // provideRepositoryAccount.
        return UseCasePrivacyPolicyImpl(
            retrofit.create(ApiAccount::class.java),
            database.daoCustomer()
        )
    }

    /**
     * Fully qualified types take the place of imports, and the factory receives the settings use
     * case and then the diagnosis-upload use case.
     */
    @Provides
    fun provideForgotPinViewModelFactory(
        useCaseSettings: com.core.useCase.UseCaseSettings,
        uploadDiagnosis: com.core.useCase.UseCaseUploadDiagnosisFile,
    ): com.allaNor.ui.forgotPin.viewModel.ForgotPinViewModelFactory =
        com.allaNor.ui.forgotPin.viewModel.ForgotPinViewModelFactory(useCaseSettings, uploadDiagnosis)
}
