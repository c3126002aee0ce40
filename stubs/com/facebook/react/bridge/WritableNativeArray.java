// Stand-in for React Native's com.facebook.react.bridge.WritableNativeArray (react-android), whose
// storage lives in React Native's JNI library, which this JVM can't load: the same writable array,
// held in Java (as JavaOnlyArray holds it). The app builds these for replies to the JS side.
package com.facebook.react.bridge;

public class WritableNativeArray extends JavaOnlyArray {
    public WritableNativeArray() {
        super();
    }
}
