// Stand-in for React Native's com.facebook.react.bridge.WritableNativeMap (react-android), whose
// storage lives in React Native's JNI library, which this JVM can't load: the same writable map,
// held in Java (as JavaOnlyMap holds it). The app builds these for replies and events to the JS side.
package com.facebook.react.bridge;

public class WritableNativeMap extends JavaOnlyMap {
    public WritableNativeMap() {
        super();
    }
}
