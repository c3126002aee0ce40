package com.lorsarix.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * The program's start (`mvn -B -Pstart test`): Robolectric boots the application class the
 * manifest names, the app's base-URL setting is pointed at the server stand-in on 127.0.0.1, the
 * launcher activity is found through the package manager as Android's launcher finds it, started,
 * and a picture of its screen is saved as a PNG in the build directory. The default test run
 * leaves this class out.
 */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartApp {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val server = System.getProperty("start.server.url") ?: com.lorsarix.stubserver.StubServer.seedDemo(com.lorsarix.stubserver.StubServer()).start().url
        // BaseApp holds the injected SettingManager; its baseUrl is the app's server setting.
        val settings = app.javaClass.getMethod("getSettingManager").invoke(app)
        settings.javaClass.getMethod("setBaseUrl", String::class.java).invoke(settings, server)

        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        val activityClass = Class.forName(info.name).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, launcher.setClassName(app, info.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val out = File(System.getProperty("start.out", "target"), "start-screen.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${app.javaClass.name} -> ${info.name} against $server; screen saved to ${out.absolutePath}")
    }
}
