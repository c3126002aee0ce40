// Stand-in for the editor kit's serializer annotations (img.ly PE/VE SDK serializer).
package ly.img.android.serializer._3.type

@Retention(AnnotationRetention.RUNTIME)
annotation class NumberRange(val from: Double, val to: Double)

@Retention(AnnotationRetention.RUNTIME)
annotation class Required

@Retention(AnnotationRetention.RUNTIME)
annotation class WriteAsString
