/*
 * Wraps a shared UnityPlayer. view() hooks it once into an activity's lifecycle and the app's
 * component callbacks, and returns the player as the view to show. Lifecycle events pause and
 * resume the player, and pause and memory events also reach the current adapter.
 * replaceUnityAdapter notifies and pauses the old adapter, removes the player from its parent,
 * then wires the new adapter into UnityCallbackManager and a fragment's lifecycle. The adapter is
 * held only through a WeakReference, so every use goes through a null-safe get().
 */
package com.allanor.unityViewer.ui

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.allanor.unityViewer.UnityAdapter
import com.allanor.unityViewer.UnityAdapterImpl
import com.allanor.unityViewer.extensions.isUnityTablet
import com.allanor.unityViewer.provideUnityViewController
import com.allanor.unityViewer.UnityViewControllerInternals
import com.unity3d.player.UnityPlayer
import allanor.unity.android.UnityCallbackManager
import timber.log.Timber
import java.lang.ref.WeakReference

class UnityView(
    private val _unityPlayer: UnityPlayer,
    private var _unityAdapter: WeakReference<UnityAdapter>? = null
) : DefaultLifecycleObserver, ComponentCallbacks2 {

    /**
     * After a successful hook, later view() calls return the player without registering anything
     * again.
     */
    private var hookedToActivity = false

    fun view(activity: ComponentActivity): View? {
        if (hookedToActivity) {
            Timber.tag(TAG).d(" Unity player already hooked to activity")
            return _unityPlayer
        }
        activity.applicationContext.registerComponentCallbacks(this)
        activity.lifecycle.addObserver(this)
        Timber.tag(TAG).d(" Hook player to activity lifecycle ")

        return try {
            // Assigning systemUiVisibility replaces any earlier flags with LAYOUT_STABLE alone.
            // Clearing FLAG_FULLSCREEN takes the window out of fullscreen.
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

            // The flag is set before the listener is added, and the catch below resets it if
            // anything here throws.
            hookedToActivity = true
            // we add callback listener to report the attached / detached state to [UnityViewControllerInternals]
            _unityPlayer.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    Timber.tag(TAG).d(" ==== on UnityView AttachedToWindow ==== ")
                    (v as UnityPlayer).run {
                        // force the player to redraw, regain focus and resume once it is attached again
                        post {
                            invalidate()
                            requestFocus()
                            windowFocusChanged(true)
                            isFocusable = true
                            isFocusableInTouchMode = true
                            onResume()
                            Timber.tag(TAG).d(" ==== on UnityView AttachedToWindow refreshed player ==== ")
                        }
                    }

                    (provideUnityViewController() as? UnityViewControllerInternals)?.updateViewStatus(attachedToWindow = true)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    Timber.tag(TAG).d(" ==== on UnityView DetachedFromWindow ==== ")

                    (provideUnityViewController() as? UnityViewControllerInternals)?.updateViewStatus(attachedToWindow = false)
                }

            })

            _unityPlayer
        } catch (e: Exception) {
            // Any exception from window setup or listener registration yields null and clears the
            // flag, so a later call can try again.
            hookedToActivity = false
            Timber.tag(TAG).e(e)
            null
        }
    }

    fun replaceUnityAdapter(unityAdapter: UnityAdapter, fragment: Fragment) {
        Timber.tag(TAG).d("replaceUnityAdapter")
        val adapter = _unityAdapter?.get()
        // The old adapter hears it is being replaced before it is paused. It is paused only when
        // the player sits in a view tree with a lifecycle owner.
        adapter?.adapterIsBeingReplaced()
        _unityPlayer.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
            _unityAdapter?.get()?.onPause(lifecycleOwner)
        }
        // The player is removed from its parent before any of the new adapter's wiring.
        detachPlayerViewFromParentView()

        _unityAdapter = WeakReference(unityAdapter)
        // The new adapter must be a UnityAdapterImpl; any other implementation makes this cast
        // throw, after the old adapter has already been detached.
        val unityAdapterImpl = unityAdapter as UnityAdapterImpl
        val androidBridge = UnityCallbackManager.getAndroidToUnityBridge()
        // The bridge is set only when the callback manager returns one.
        androidBridge?.let { androidToUnityBridge -> unityAdapterImpl.setUnityBridge(androidToUnityBridge) }
        unityAdapter.setIsTablet(isUnityTablet(_unityPlayer.context))
        UnityCallbackManager.setUnityAndroidCallback(unityAdapter)
        // Observing the fragment's lifecycle lets the new adapter receive that fragment's
        // lifecycle events.
        fragment.lifecycle.addObserver(unityAdapter)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun onLowMemory() {
        _unityAdapter?.get()?.onLowMemory()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Timber.tag(TAG).d("onPause")
        _unityPlayer.onPause()
        // The player is paused first, then the adapter, if it is still reachable.
        _unityAdapter?.get()?.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Timber.tag(TAG).d("onResume")
        // Only the player is resumed here; the adapter gets resume events from the fragment
        // lifecycle it observes.
        _unityPlayer.onResume()
    }

    override fun onTrimMemory(level: Int) {
        // Only TRIM_MEMORY_RUNNING_CRITICAL is forwarded. Levels such as TRIM_MEMORY_RUNNING_LOW
        // or TRIM_MEMORY_UI_HIDDEN are ignored.
        if(level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL){
            _unityAdapter?.get()?.onLowMemory()
        }
    }


    /**
     * Pauses the player and removes it from its parent. On OutOfMemoryError it retries once after
     * a GC hint and a 100 ms sleep. If that also fails, it reports low memory to the adapter.
     */
    private fun detachPlayerViewFromParentView() {
        try {
            _unityPlayer.onPause()
            // First try standard approach
            System.gc() // Suggest garbage collection before memory-intensive operations

            // Try to remove the player from parent
            removeUnityPlayerFromParent()

        } catch (e: OutOfMemoryError) {
            Timber.tag(TAG).e(e, "OutOfMemoryError while detaching Unity player")
            System.gc()

            // Add a small delay to let system reclaim memory
            try {
                Thread.sleep(100)
                removeUnityPlayerFromParent()
            } catch (e2: OutOfMemoryError) {
                Timber.tag(TAG).e(e2, "Failed second attempt to detach Unity player")
                // At this point, we need to inform the adapter about the memory issue
                _unityAdapter?.get()?.onLowMemory()
            }
        } catch (e: Exception) {
            // Other exceptions are only logged, so the adapter swap goes on with the player
            // possibly still in its old parent.
            Timber.tag(TAG).e("Error while detaching Unity player: ${e.message}")
        }
    }

    private fun removeUnityPlayerFromParent() {
        val view = _unityPlayer
        val parent = view.parent
        // Nothing happens when the player has no parent or its parent is not a ViewGroup.
        if(parent != null && parent is ViewGroup){
            Timber.tag(TAG).d("remove player from parent")
            parent.removeView(view)
        }
    }

    companion object{
        const val TAG = "UnityView-Debug"
    }
}
