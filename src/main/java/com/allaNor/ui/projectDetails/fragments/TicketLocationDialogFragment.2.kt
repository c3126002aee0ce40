package com.allaNor.ui.projectDetails.fragments

/**
 * This is the key under which the map view's saved state is kept inside the fragment's bundle.
 */
private const val MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey"
