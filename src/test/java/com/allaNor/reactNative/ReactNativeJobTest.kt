package com.allaNor.reactNative

import android.os.Looper
import com.allaNor.NavigationActivity
import com.allaNor.navigation.dto.ProjectMenuType
import com.allaNor.reactNative.modules.DMSReactNativeModule
import com.core.base.BaseApp
import com.core.db.AllaNorDatabase
import com.core.worker.syncDb.SignedInApp
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.lorsarix.start.AppStartRunner
import com.lorsarix.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * Job 17: the documents screen's native module, called as the JS bundle calls them (the
 * bundle and the Hermes engine can't run here).
 */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReactNativeJobTest {

    private val crashes = mutableListOf<Throwable>()
    private lateinit var app: BaseApp
    private lateinit var server: StubServer

    @Before
    fun signIn() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        SignedInApp.start().let { app = it.first; server = it.second }
    }

    @After
    fun tearDown() {
        server.stop()
        // the JS engine (Hermes) is a native library: its start fails on the JVM, in its own thread
        assertTrue("$crashes", crashes.all { it is UnsatisfiedLinkError && "hermes" in it.message.orEmpty() })
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
        throw AssertionError(what)
    }

    /** The modules the bridge registers: those of the host's packages, for the open screen's view model. */
    private inline fun <reified T : NativeModule> module(): T {
        val getPackages = ReactNativeHost::class.java.getDeclaredMethod("getPackages").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val packages = getPackages.invoke((app as ReactNativeApplication).reactNativeHost) as List<ReactPackage>
        return packages.filterIsInstance<AppReactPackage>().flatMap { it.createNativeModules(ReactApplicationContext(app)) }.filterIsInstance<T>().single()
            .also { ReactEventEmitter.reactContext = null } // no JS instance runs here: events to JS are dropped, as without a context
    }

    private fun navigation() = Robolectric.buildActivity(NavigationActivity::class.java).setup().get().also {
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun documentsScreenCachesAFileForOffline() {
        server.files["dms/plan.pdf"] = "%PDF-1.4 plan".toByteArray()
        navigation().onProjectMenuSelected(ProjectMenuType.Documents, "1_7", "3")
        shadowOf(Looper.getMainLooper()).idle()

        var reply: ReadableMap? = null
        val metadata = JavaOnlyMap.of("mime_type", "application/pdf", "filename", "plan.pdf", "size", 13)
        module<DMSReactNativeModule>().cacheFile(JavaOnlyMap.of("type", "file-attachment-versions", "attributes",
            JavaOnlyMap.of("node-id", "n1", "uuid", "v1", "revision", 1, "file-url", server.url + "files/dms/plan.pdf",
                "file-data", JavaOnlyMap.of("metadata", metadata))), Callback { reply = it[0] as ReadableMap })

        idleUntil("the bundle gets its reply") { reply != null }
        val stored = AllaNorDatabase.INSTANCE!!.daoDMSFile().fetchDMSFile("1_7", "3", "v1")!!
        assertEquals(stored.offlinePath, reply!!.getString("localPath"))
        assertEquals("%PDF-1.4 plan", File(stored.offlinePath).readText())
    }
}
