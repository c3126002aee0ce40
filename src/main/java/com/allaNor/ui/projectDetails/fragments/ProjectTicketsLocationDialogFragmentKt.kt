/*
 * Declares one private string constant, visible only inside this file.
 */
@file:JvmName("ProjectTicketsLocationDialogFragmentKt")

package com.allaNor.ui.projectDetails.fragments

private const val MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey"
