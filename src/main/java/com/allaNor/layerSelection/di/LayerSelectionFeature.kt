/*
 * Hilt module in the singleton component that builds the layer-selection use case from the
 * database's project and component DAOs plus the setting manager.
 */
package com.allaNor.layerSelection.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.core.db.AllaNorDatabase
import com.lorsarix.ui.SettingManager
import com.allaNor.layerSelection.useCases.UseCaseLayerSelection
import com.allaNor.layerSelection.useCases.UseCaseLayerSelectionImpl

@Module
@InstallIn(SingletonComponent::class)
object LayerSelectionFeature {

    /**
     * The provider has no scope annotation, so Dagger calls it again and builds a new
     * UseCaseLayerSelectionImpl for each injection.
     */
    @Provides
    fun provideLayerSelectionUseCase(
        db: AllaNorDatabase,
        settingManager: SettingManager
    ): UseCaseLayerSelection {
        return UseCaseLayerSelectionImpl(
            daoProject = db.daoProject(),
            daoComponent = db.daoComponent(),
            settingManager = settingManager
        )
    }
}
