package com.allanor.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.mediaDataStore: DataStore<Preferences> by preferencesDataStore(name = "allanor_media")

/**
 * The one preferences file shared by the picker and the camera (a DataStore must be single per
 * file within the process, so it is always reached through the application context).
 */
fun Context.getDataStore(): DataStore<Preferences> = applicationContext.mediaDataStore
