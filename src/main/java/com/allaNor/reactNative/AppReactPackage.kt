/*
 * Supplies React Native with the native module for one screen, chosen by the ReactModule value and
 * backed by the view model the application holds at that moment. createNativeModules reads
 * app.reactViewModel once and returns a one-element list only when that view model has the type
 * the chosen module needs; otherwise the list is empty. No view managers are registered.
 */
package com.allaNor.reactNative

import android.view.View

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager
import com.allaNor.reactNative.dto.ReactModule
import com.allaNor.reactNative.modules.DMSReactNativeModule
import com.allaNor.reactNative.modules.ProjectDetailsNativeModule
import com.allaNor.reactNative.viewModel.ReactDMSViewModel
import com.allaNor.reactNative.viewModel.ReactProjectViewModel

class AppReactPackage (val app: ReactNativeApplication, val module: ReactModule): ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        val viewModel = app.reactViewModel

        // The when is used as a value and has no else branch, so each ReactModule value needs its
        // own branch here.
        return when(module) {
            ReactModule.ProjectDetails -> {
                // A mismatched view model, e.g. a ReactDMSViewModel while module is
                // ProjectDetails, yields an empty list, so the script side gets no ProjectDetails
                // module.
                if (viewModel !is ReactProjectViewModel) mutableListOf()
                else mutableListOf(
                    ProjectDetailsNativeModule(
                        reactContext,
                        viewModel
                    )
                )
            }
            ReactModule.DMS ->  {
                if (viewModel !is ReactDMSViewModel) mutableListOf()
                else mutableListOf(
                    DMSReactNativeModule(
                        reactContext,
                        viewModel

                    )
                )
            }
        }
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> {
        return mutableListOf()
    }

}
