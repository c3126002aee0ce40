/*
 * Keeps the embedded-file list and outline theme together in one StateFlow that the UI observes.
 * Loading replaces only the file list and applyTheme replaces only the theme. Each does so by
 * copying the current state, so neither update drops the other's field. Instances come from the
 * companion Factory.
 */
package com.pspdfkit.internal.views.outline.embed

import androidx.annotation.RestrictTo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.pspdfkit.document.files.EmbeddedFilesProvider
import com.pspdfkit.internal.configuration.theming.OutlineViewThemeConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class EmbeddedFilesViewModel : ViewModel() {
    private val _state = MutableStateFlow(EmbeddedFilesState())
    /**
     * Read-only view for collectors; all writes go through _state.
     */
    val state = _state.asStateFlow()

    fun getEmbeddedFiles(
        provider: EmbeddedFilesProvider?,
        includeFileAnnotation: Boolean
    ) {
        // The coroutine is cancelled with the ViewModel, and the provider call runs on
        // viewModelScope's main dispatcher, since no other dispatcher is given.
        viewModelScope.launch {
            // A null provider sets embeddedFiles to null rather than keeping the previous list.
            _state.update { state ->
                state.copy(
                    embeddedFiles = provider?.getEmbeddedFiles(includeFileAnnotation)
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        /**
         * Ignores modelClass and extras and always builds an EmbeddedFilesViewModel, cast
         * unchecked to the requested type.
         */
        val Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras
            ): T {
                return EmbeddedFilesViewModel() as T
            }
        }
    }

    fun applyTheme(themeConfiguration: OutlineViewThemeConfiguration?) {
        // update retries its copy if the state changed concurrently, so a theme change and a file
        // load cannot overwrite each other.
        _state.update { state ->
            state.copy(
                themeConfiguration = themeConfiguration
            )
        }
    }
}
