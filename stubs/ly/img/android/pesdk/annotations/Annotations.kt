// Stand-in for the editor kit's event annotations (img.ly PE/VE SDK). Their handlers are called
// through the generated $X_EventAccessor classes.
package ly.img.android.pesdk.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class OnEvent(vararg val value: String, val doInitCall: Boolean = true, val ignoreReverts: Boolean = false, val triggerDelay: Long = 0)

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ImglyEvents

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class StateEvents
