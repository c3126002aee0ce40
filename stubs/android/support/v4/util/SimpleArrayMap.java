// Stand-in for the pre-AndroidX support library class of the same name, which the material-dialogs
// 0.9 library (built before AndroidX) calls and which no served artifact holds; Jetifier would map
// it to AndroidX in a Gradle build. Delegates to the AndroidX class.
package android.support.v4.util;

public class SimpleArrayMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
}
