package com.melsatra.insbase.nativeref;

// Stand-in for the kit's base of native object handles (the native side is not here).
public class NativeObjectRef {
    protected long mNativePtr;
    protected final String mName;
    private boolean mFreed;

    public NativeObjectRef(long nativePtr, String name) {
        mNativePtr = nativePtr;
        mName = name;
    }

    public long getNativePtr() {
        return mNativePtr;
    }

    public synchronized void free() {
        if (!mFreed) {
            mFreed = true;
            mNativePtr = 0;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        free();
        super.finalize();
    }

    @Override
    public String toString() {
        return mName + "@" + Long.toHexString(mNativePtr);
    }
}
