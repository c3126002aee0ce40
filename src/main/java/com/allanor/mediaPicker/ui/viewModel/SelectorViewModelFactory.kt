/*
 * Builds the selector view model with constructor arguments, which the default factory cannot
 * supply. Each create call wires a new SelectorViewModelImpl with the SavedStateHandle, the
 * application, a UseCaseFileImpl backed by a BitmapHelperImpl, and the given data store
 * repository.
 */
package com.allanor.mediaPicker.ui.viewModel

import android.app.Application
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.allanor.camera.handlers.BitmapHelperImpl
import com.allanor.datastore.DataStoreRepo
import com.allanor.mediaPicker.useCase.UseCaseFileImpl

internal class SelectorViewModelFactory(
        private val application: Application,private val dataStoreRepo: DataStoreRepo,

        ) : AbstractSavedStateViewModelFactory() {

    override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle,
    ): T {
        // modelClass is not consulted: whatever class is asked for, a new SelectorViewModelImpl is
        // returned through an unchecked cast to T.
        return SelectorViewModelImpl(
                handle,
                application,
                 UseCaseFileImpl( application,
        BitmapHelperImpl(application)), editorDataStoreRepo = dataStoreRepo
        ) as T
    }
}
