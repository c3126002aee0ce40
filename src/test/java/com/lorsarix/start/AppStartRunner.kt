package com.lorsarix.start

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.MultiInstanceInvalidationService
import androidx.startup.AppInitializer
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.core.db.AllaNorDatabase
import com.facebook.soloader.SoLoader
import com.github.omadahealth.lollipin.lib.managers.LockCompatManager
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadow.api.Shadow
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Robolectric as Android starts an app process: the manifest's content providers (Firebase's init
 * provider among them) are created before Application.onCreate, as ActivityThread does; React
 * Native's SoLoader, which the app starts, is put in its test mode (the JVM has no Android native
 * libraries); and Room's invalidation service, which the database binds, answers the binding.
 * Test classes run with it are annotated `@LazyApplication(LazyApplication.LazyLoad.ON)`, so that
 * the service is in place before the application is created.
 */
class AppStartRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    companion object {
        init {
            // An uncaught exception of the app's threads is printed: Crashlytics, finding no handler before its own, would end the JVM.
            Thread.setDefaultUncaughtExceptionHandler { thread, error -> System.err.println("Uncaught in ${thread.name}:"); error.printStackTrace() }
            // The app ends its process on logout and on quitting (exitProcess): here that ends the test's app, not the JVM.
            val guard = object : SecurityManager() {
                override fun checkExit(status: Int) {
                    if (Thread.currentThread().stackTrace.any { it.className.startsWith("com.allaNor.") || it.className.startsWith("com.google.firebase.crashlytics.") }) {
                        throw SecurityException("The app ended its process ($status)")
                    }
                }
                override fun checkPermission(permission: java.security.Permission) {}
            }
            // run once before it guards, so that it loads no class while it checks a class load
            guard.checkPermission(RuntimePermission("exitVM"))
            guard.checkExit(0)
            @Suppress("DEPRECATION")
            System.setSecurityManager(guard)
        }
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        environment = (sandbox as AndroidSandbox).testEnvironment
        installContentProviders(true)
        sandbox.bootstrappedClass<Any>(SoLoader::class.java).getMethod("setInTestMode").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        sandbox.bootstrappedClass<Any>(AppProcess::class.java).getMethod("bindServices").invoke(null)
        sandbox.bootstrappedClass<Any>(AppProcess::class.java).getMethod("forgetLastApp").invoke(null)
        sandbox.bootstrappedClass<Any>(AppProcess::class.java).getMethod("freshProcessLifecycle").invoke(null)
        sandbox.bootstrappedClass<Any>(AppProcess::class.java).getMethod("freshUiDispatcher").invoke(null)
    }

    /** The test's app ends: its work stops before its databases close, so that none of it runs on into the next test. */
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        Class.forName(AppProcess::class.java.name, true, bootstrappedMethod.declaringClass.classLoader).getMethod("stopWork").invoke(null)
        super.afterTest(method, bootstrappedMethod)
    }

    private var environment: Any? = null

    private fun installContentProviders(install: Boolean) {
        environment?.let { it.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(it, install) }
    }

    /** The sandbox is shared with plain Robolectric tests, which start no app process. */
    override fun finallyAfterTest(method: FrameworkMethod) {
        installContentProviders(false)
        super.finallyAfterTest(method)
    }
}

object AppProcess {
    /** A new process per test: the last test's ML Kit context, WorkManager, database and app lock go. */
    @JvmStatic
    fun forgetLastApp() {
        listOf(MlKitContext::class.java, WorkManagerImpl::class.java, AllaNorDatabase::class.java, LockCompatManager::class.java).forEach(::forget)
    }

    private fun forget(type: Class<*>) = type.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == type }
        .forEach { it.isAccessible = true; it.set(null, null) }

    /**
     * WorkManager for [app]: the last test's sync, still running, makes it again for its own app when it
     * updates its notification after the reset; its workers would then sync with the last app's settings.
     */
    @JvmStatic
    fun ownWorkManager(app: Context) {
        while ((WorkManager.getInstance(app) as WorkManagerImpl).applicationContext !== app) forget(WorkManagerImpl::class.java)
    }

    @JvmStatic
    fun stopWork() {
        val workManager = WorkManagerImpl.getInstance() ?: return
        workManager.cancelAllWork().result.get(5, TimeUnit.SECONDS)
        val end = System.currentTimeMillis() + 10_000
        while (workManager.processor.hasWork() && System.currentTimeMillis() < end) Thread.sleep(50)
        // what the stopped work left on WorkManager's task thread (its rescheduling) runs now too
        repeat(2) { CountDownLatch(1).also { done -> workManager.workTaskExecutor.executeOnTaskThread { done.countDown() } }.await(5, TimeUnit.SECONDS) }
    }

    /** Whether [error] is of this test's app, not of a leftover of an earlier test's app failing on that app's closed databases. */
    @JvmStatic
    fun ofThisApp(error: Throwable): Boolean = error.message.orEmpty().let {
        "/robolectric-" !in it || ApplicationProvider.getApplicationContext<Context>().dataDir.path in it
    }

    /** The process lifecycle follows the new application: androidx.startup attaches it again. */
    @JvmStatic
    fun freshProcessLifecycle() {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val owner = ProcessLifecycleOwner.get()
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true, "registry" to LifecycleRegistry(owner))
            .forEach { (name, value) -> ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value) }
    }

    /**
     * Compose's main-thread dispatcher lives on from test to test; the dispatch it had scheduled when
     * the last test ended went with the looper's reset, and it would schedule none again (no
     * recomposition, no snapshot notifications): it schedules it afresh.
     */
    @JvmStatic
    fun freshUiDispatcher() {
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        val dispatcher = (if (main.isInitialized()) main.value as CoroutineContext else return)[ContinuationInterceptor] as AndroidUiDispatcher
        val scheduled = listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").map { AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true } }
        synchronized(AndroidUiDispatcher::class.java.getDeclaredField("lock").apply { isAccessible = true }.get(dispatcher)) {
            if (scheduled.none { it.getBoolean(dispatcher) }) return
            scheduled.forEach { it.setBoolean(dispatcher, false) }
        }
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }

    @JvmStatic
    @OptIn(androidx.room.ExperimentalRoomApi::class)
    fun bindServices() {
        val instrumentation = Shadow.extract<Any>(InstrumentationRegistry.getInstrumentation())
        val service = MultiInstanceInvalidationService()
        val binder = service.onBind(Intent()) as IBinder
        instrumentation.javaClass.getDeclaredMethod("setComponentNameAndServiceForBindService", ComponentName::class.java, IBinder::class.java)
            .apply { isAccessible = true }
            .invoke(instrumentation, ComponentName("com.lorsarix", MultiInstanceInvalidationService::class.java.name), binder)
    }
}
