package com.allaNor.reactNative

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import com.allaNor.reactNative.dto.NavigationReact
import com.allaNor.reactNative.dto.show
import com.core.db.AllaNorDatabase
import com.facebook.react.ReactNativeHost
import com.lorsarix.R
import com.lorsarix.start.AppProcess
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import org.junit.After
import org.junit.Assert.assertTrue
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Before
import org.robolectric.Robolectric

/**
 * The app signed in on its main screen, for the React Native screens (jobs 17 and 18): the JS bundle
 * and the Hermes engine can't run here, so tests call the screen's native modules as the bundle does.
 */
abstract class ReactNativeScreens {
    private val crashes = mutableListOf<Throwable>()
    val shell = AppShell()
    val server get() = shell.server
    val db get() = AllaNorDatabase.INSTANCE!!
    lateinit var main: NavigationActivity

    @Before
    fun signIn() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> if (AppProcess.ofThisApp(e)) crashes += e }
        shell.signIn().awaitSync()
        main = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        shell.awaitSync()
    }

    @After
    fun tearDown() {
        server.stop()
        // the JS engine (Hermes) is a native library: its start fails on the JVM, in its own thread
        assertTrue("$crashes", crashes.all { it is UnsatisfiedLinkError && "hermes" in it.message.orEmpty() })
    }

    /** Project -> its menu -> the entry titled [title]. */
    fun menuEntry(title: Int) = shell.menuEntry(main, title)

    /** The open React Native screen, if any. */
    fun screen() = main.supportFragmentManager.all().filterIsInstance<ReactNativeFragment<*>>().singleOrNull()

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * Project menu -> Documents with [bytes] held by the server as dms/[name]; the document's first version as the bundle
     * hands it over from that screen.
     */
    fun documentsWith(name: String, bytes: ByteArray): JavaOnlyMap {
        server.files["dms/$name"] = bytes
        menuEntry(R.string.document_overview)
        shell.await("documents screen") { screen() as? ReactDMSFragment }
        return JavaOnlyMap.of("type", "file-attachment-versions", "attributes", JavaOnlyMap.of("node-id", "n1", "uuid", "v1", "revision", 1,
            "file-url", server.url + "files/dms/$name", "file-data", JavaOnlyMap.of("metadata", JavaOnlyMap.of("mime_type", "application/pdf", "filename", name, "size", bytes.size))))
    }

    fun open(page: NavigationReact) {
        page.show(main.supportFragmentManager)
        shell.await("screen") { screen() }
    }

    /** The modules the bridge registers: those of the host's packages, for the open screen's view model. */
    inline fun <reified T : NativeModule> module(): T {
        val getPackages = ReactNativeHost::class.java.getDeclaredMethod("getPackages").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val packages = getPackages.invoke((shell.app as ReactNativeApplication).reactNativeHost) as List<ReactPackage>
        return packages.filterIsInstance<AppReactPackage>().flatMap { it.createNativeModules(ReactApplicationContext(shell.app)) }.filterIsInstance<T>().single()
            .also { ReactEventEmitter.reactContext = null } // no JS instance runs here: events to JS are dropped, as without a context
    }

    /** Calls [call] with a callback as the bridge gives one and waits for the module's first reply. */
    fun reply(call: (Callback) -> Unit): Any {
        var reply: Any? = null
        call(Callback { reply = it[0] })
        return shell.await("the bundle's reply") { reply }
    }

    /** A JS object as the bridge hands it over: its values, and its JSON text as the bridge's native map prints itself. */
    fun bridged(json: String): ReadableMap = bridged(JSONObject(json))

    private fun bridged(o: JSONObject): JavaOnlyMap = object : JavaOnlyMap() { override fun toString() = o.toString() }.apply {
        o.keys().forEach { k ->
            when (val v = o.get(k)) {
                is JSONObject -> putMap(k, bridged(v)); is JSONArray -> putArray(k, bridged(v)); is Number -> putDouble(k, v.toDouble())
                is Boolean -> putBoolean(k, v); JSONObject.NULL -> putNull(k); else -> putString(k, v.toString())
            }
        }
    }

    private fun bridged(a: JSONArray): JavaOnlyArray = JavaOnlyArray().apply {
        for (i in 0 until a.length()) when (val v = a.get(i)) {
            is JSONObject -> pushMap(bridged(v)); is JSONArray -> pushArray(bridged(v)); is Number -> pushDouble(v.toDouble())
            is Boolean -> pushBoolean(v); else -> pushString(v.toString())
        }
    }
}
