package com.pspdfkit.internal.annotations.resources

/**
 * Annotation resource class that synchronizes Java side structures with the native annotation
 * object. It provides lifecycle calls that are called before and after synchronization of the
 * native annotation and when the resource is detached from its native annotation.
 *
 *
 * This class is used with the annotations using a similar approach as [androidx.lifecycle.LifecycleOwner]
 * is used with the activities and fragments.
 */
internal abstract class AnnotationResource {

    /**
     * Is set to true if the native annotation structure must be synchronized with the java
     * structures before being saved.
     */
    var isModified: Boolean = false

    /**
     * Is set to true when the java side is modified but is not ready to be synchronized
     * with the native annotation.
     */
    var needsSyncingToCore: Boolean = false

    /**
     * This lifecycle method is called before the Java side structures are synchronized
     * with the native annotation objects.
     *
     * @return True if there were changed applied and the native annotation needs to be sync.
     */
    open fun onBeforeAnnotationSynchronizesToNativeObject(): Boolean {
        // The default reports no changes, so subclasses that have nothing to push before a sync
        // need not override this.
        return false
    }

    /**
     * This lifecycle method is called after the Java side structures are synchronized
     * with the native annotation objects.
     *
     * @return True if the native annotation needs to be synchronizes again (because additional
     * modification were made.
     */
    abstract fun onAfterAnnotationSynchronizedToNativeObject(): Boolean

    /**
     * Resets only the modified flag; needsSyncingToCore is left as it is, so a change held back
     * from syncing stays pending after this call.
     */
    fun clearModified() {
        isModified = false
    }

    /**
     * Called when this resource is detached from its native annotation.
     */
    open fun detachFromNativeAnnotation() {}
}
