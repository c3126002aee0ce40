/*
 * Reports the fire-appdistribution-ktx library name and version to Firebase as a single component.
 */
package com.google.firebase.appdistribution.ktx

import androidx.annotation.Keep
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent

/**
 * Keep stops code shrinking from stripping or renaming this registrar.
 */
@Keep
class FirebaseAppdistributionApiLegacyRegistrar : ComponentRegistrar {
  override fun getComponents(): List<Component<*>> =
    listOf(
      LibraryVersionComponent.create("fire-appdistribution-ktx", "16.0.0-beta14"),
    )
}
