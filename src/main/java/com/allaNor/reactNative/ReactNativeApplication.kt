/*
 * Base Application that lazily builds one ReactNativeHost and keeps the most recently registered
 * BaseReactViewModel. The host adds two AppReactPackage entries, one for
 * ReactModule.ProjectDetails and one for ReactModule.DMS, to the autolinked package list. It turns
 * developer support off and uses Hermes as the JavaScript executor. Fragments reach the host
 * through reactNativeHost and register their view model through setReactNativeViewModel. Concrete
 * subclasses must implement the listed BaseApp callbacks.
 */
package com.allaNor.reactNative

import android.app.Activity
import android.os.Bundle
import com.adjust.sdk.AdjustAttribution
import com.core.base.BaseApp
import com.facebook.hermes.reactexecutor.HermesExecutorFactory
import com.facebook.react.PackageList
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.JavaScriptExecutorFactory
import com.facebook.react.defaults.DefaultReactNativeHost
import com.allaNor.reactNative.dto.ReactModule
import com.allaNor.reactNative.viewModel.BaseReactViewModel

abstract class ReactNativeApplication : BaseApp() {

    /**
     * Only setReactNativeViewModel writes this, and each call replaces the previous value.
     */
    var reactViewModel: BaseReactViewModel? = null
        private set

    /**
     * Created on first access to reactNativeHost, then reused for the application's lifetime.
     */
    private val mReactNativeHost: ReactNativeHost by lazy {
        object : DefaultReactNativeHost(this) {

            override fun getPackages(): MutableList<ReactPackage> {
                // Here this is the anonymous host object, not the application, so PackageList
                // receives the host itself.
                val packages = PackageList(this).packages
                packages.add(AppReactPackage(app = this@ReactNativeApplication, module = ReactModule.ProjectDetails))
                packages.add(AppReactPackage(app = this@ReactNativeApplication, module = ReactModule.DMS))
                return packages
            }

            /**
             * Developer support is off unconditionally, whatever the build type.
             */
            override fun getUseDeveloperSupport(): Boolean = false

            override fun getJSMainModuleName(): String = super.getJSMainModuleName()

            override fun getJavaScriptExecutorFactory(): JavaScriptExecutorFactory {
                return HermesExecutorFactory()
            }
        }
    }

    /**
     * Open so a subclass can supply a different host; by default it returns the lazily built one.
     */
    open val reactNativeHost: ReactNativeHost
        get() = mReactNativeHost

    fun setReactNativeViewModel(viewModel: BaseReactViewModel) {
        reactViewModel = viewModel
    }

    abstract override fun pushAdjustData(entry: AdjustAttribution?, configData: MutableMap<String, String>)
    abstract override fun logoutApp(activity: Activity?, reason: Int)
    abstract override fun loginAppConfig(appConfig: String)
    abstract override fun submitEvent(eventName: String, data: Bundle)
    abstract override fun handlePush(isEncrypted: Boolean)

}
