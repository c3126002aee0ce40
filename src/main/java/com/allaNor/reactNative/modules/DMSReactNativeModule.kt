/*
 * Bridges document-management actions from React Native JavaScript to ReactDMSViewModel. Each
 * @ReactMethod passes the JS ReadableMap and a FileAction to the view model, then answers through
 * the JS Callback. Single-file methods reply with one map built by successMap. Batch methods
 * always reply with an array of maps. Constants exported to JS come from the view model.
 */
package com.allaNor.reactNative.modules

import com.core.dto.tables.FileAction
import com.core.utils.extension.successMap
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap
import com.allaNor.reactNative.viewModel.ReactDMSViewModel
import timber.log.Timber

class DMSReactNativeModule(
    private val reactContext: ReactApplicationContext,
    private val viewModel: ReactDMSViewModel
) : BaseReactNativeModule(reactContext) {



    /**
     * JavaScript finds this module under this exact string, so renaming it breaks every JS call
     * into the module.
     */
    override fun getName(): String {
        return "DRDocumentManagment"
    }

    /**
     * React Native reads these constants when it sets up the module, so whatever initBundle
     * returns is fixed for JS from then on.
     */
    override fun getConstants(): MutableMap<String, Any> {
        return viewModel.initBundle()
    }

    @ReactMethod
    override fun trackEvent(events: String) {
        Timber.d(":::::::::: DMSReactNativeModule trackEvent %s ", events)
        viewModel.submitEvent(events)
    }

    @ReactMethod
    override fun backToNativeAppButtonPressed(backupResult: Double) {
        Timber.d(":::::::::: DMSReactNativeModule backToNativeAppButtonPressed %s ", backupResult)
        viewModel.backToNative()
    }

    @ReactMethod
    fun cacheFile(map: ReadableMap, rnCallback: Callback) {
        // A React Native Callback may be invoked only once, so each outcome invokes it a single
        // time. JS must read the path from "localPath" and the error from the key spelled exactly
        // "errorMesssage". The batch methods use "errorMessage".
        viewModel.handleFile(map, FileAction.OFFLINE_AVAILABLE, onSuccess = {
            Timber.e(":::: I HAVE one file PATH: $it")
            rnCallback.invoke(WritableNativeMap::class.successMap(true, "localPath" to it))
        }, onError = {
            rnCallback.invoke(WritableNativeMap::class.successMap(false, "errorMesssage" to it))
        })
    }

    @ReactMethod
    fun cacheFiles(map: ReadableMap, rnCallback: Callback) {
        // The reply is always an array. On success it holds one map per returned file, each with
        // success true; for example, two cached files give two maps. On error it holds a single
        // map with success false, so JS tells the cases apart by each element's success flag.
        viewModel.handleFiles(map, FileAction.OFFLINE_AVAILABLE, onSuccess = { filesPath ->
            val resultList = WritableNativeArray()
            for (file in filesPath) {
                val innerMap = WritableNativeMap()
                innerMap.putString("localPath", file.localPath)
                innerMap.putString("uuid", file.uuid)
                innerMap.putBoolean("success", true)
                resultList.pushMap(innerMap)
            }
            rnCallback.invoke(resultList)
        }, onError = { error ->
            val results = WritableNativeArray()
            val map = WritableNativeMap()
            map.putBoolean("success", false)
            map.putString("errorMessage", error)
            results.pushMap(map)
            rnCallback.invoke(results)
        })
    }

    @ReactMethod
    fun deleteCachedFile(map: ReadableMap, rnCallback: Callback) {
        // On success this replies with successMap's default arguments and adds no path. On failure
        // it logs the error text before replying.
        viewModel.handleFile(map, FileAction.DELETE_FROM_OFFLINE, onSuccess = {
            Timber.e(":::: POSITIVE DELETE")
            rnCallback.invoke(WritableNativeMap::class.successMap())
        }, onError = {
            Timber.e(":::: NEGATIVE DELETE $it")
            rnCallback.invoke(WritableNativeMap::class.successMap(false, "errorMesssage" to it))
        })
    }

    @ReactMethod
    fun deleteCachedFiles(map: ReadableMap, rnCallback: Callback) {
        // Gives the same array reply as cacheFiles, but for DELETE_FROM_OFFLINE, so JS can handle
        // both batch results with one parser.
        viewModel.handleFiles(map, FileAction.DELETE_FROM_OFFLINE, onSuccess = { filesPath ->
            val resultList = WritableNativeArray()
            for (file in filesPath) {
                val innerMap = WritableNativeMap()
                innerMap.putString("localPath", file.localPath)
                innerMap.putString("uuid", file.uuid)
                innerMap.putBoolean("success", true)
                resultList.pushMap(innerMap)
            }
            rnCallback.invoke(resultList)
        }, onError = { error ->
            val results = WritableNativeArray()
            val map = WritableNativeMap()
            map.putBoolean("success", false)
            map.putString("errorMessage", error)
            results.pushMap(map)
            rnCallback.invoke(results)
        })
    }

    @ReactMethod
    fun previewFile(map: ReadableMap, rnCallback: Callback) {
        // The success value from handleFile is dropped; JS only learns that the preview action
        // succeeded.
        viewModel.handleFile(map, FileAction.PREVIEW, onSuccess = {
            rnCallback.invoke(WritableNativeMap::class.successMap())
        }, onError = {
            rnCallback.invoke(WritableNativeMap::class.successMap(false, "errorMesssage" to it))
        })
    }

    @ReactMethod
    fun shareFile(map: ReadableMap, rnCallback: Callback) {
        // Like previewFile, only success or the error text reaches JS.
        viewModel.handleFile(map, FileAction.SHARE, onSuccess = {
            rnCallback.invoke(WritableNativeMap::class.successMap())
        }, onError = {
            rnCallback.invoke(WritableNativeMap::class.successMap(false, "errorMesssage" to it))
        })
    }

    @ReactMethod
    fun downloadFile(map: ReadableMap, rnCallback: Callback) {
        Timber.e(":::: I HAVE DOWNLOAD MAP: $map")
        // The request map is logged before the download begins. On success JS gets no local path,
        // unlike cacheFile.
        viewModel.handleFile(map, FileAction.JUST_DOWNLOAD, onSuccess = {
            rnCallback.invoke(WritableNativeMap::class.successMap())
        }, onError = {
            rnCallback.invoke(WritableNativeMap::class.successMap(false, "errorMesssage" to it))
        })
    }

    @ReactMethod
    fun addPhotosVideosFromCamera(rnCallback: Callback) {
        Timber.e(":::: I HAVE ADD PHOTOS VIDEOS FROM CAMERA")
        // A non-null capture result goes to JS unchanged. A null result is reported as a failure
        // with "No media captured", so JS always gets exactly one reply.
        viewModel.pickPhotosVideoFromCamera(FileAction.ADD_MEDIA_FROM_CAMERA, onSuccess = {
            if (it != null) rnCallback.invoke(it)
            else rnCallback.invoke(WritableNativeMap::class.successMap(false, "errorMesssage" to "No media captured"))

        }, onError = {
            rnCallback.invoke(WritableNativeMap::class.successMap(false, "errorMesssage" to it))
        })
    }

}
