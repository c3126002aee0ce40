/*
 * Turns a NavigationReact into an arguments Bundle and the fragment that displays it. show builds
 * the fragment through fragment(), which attaches bundle() as its arguments. JvmName exposes these
 * functions to Java on NavigationReactKt.
 */
@file:JvmName("NavigationReactKt")

package com.allaNor.reactNative.dto

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.allaNor.reactNative.ReactDMSFragment
import com.allaNor.reactNative.ReactNativeFragment
import com.allaNor.reactNative.ReactProjectFragment

/**
 * Every field is written, even when empty, so the receiving fragment finds every key present.
 */
fun NavigationReact.bundle(): Bundle =
    Bundle().apply {
        putString("customer_id_key", customerId)
        putString("project_id_key", projectId)
        putString("bundle_component_key", componentId)
        putString("react_module_key", page.page)
        putString("bundle_host_value_key", host)
        putString("bundle_dms_approval_uuid_key", approvalId)
        putBoolean("file_choose_key",chooseFile)
        putStringArray("layer_parents_key", parentLayers)
    }

/**
 * Only Documents gets the DMS fragment. Because this when is an expression over a sealed class, a
 * new subclass must be handled here for the code to compile.
 */
fun NavigationReact.fragment(): ReactNativeFragment<*> =
    when(this) {
        is NavigationReact.CreateProject, is NavigationReact.EditProject, is NavigationReact.Groups,
        is NavigationReact.Forms, is NavigationReact.Users,
        is NavigationReact.Layers, is NavigationReact.LayerDetails ->
            ReactProjectFragment().apply { arguments = bundle() }
        is NavigationReact.Documents ->
            ReactDMSFragment().apply { arguments = bundle() }
    }

fun NavigationReact.show(fragmentManager: FragmentManager) {
    fragment().show(fragmentManager, ReactNativeFragment::class.simpleName)
}
