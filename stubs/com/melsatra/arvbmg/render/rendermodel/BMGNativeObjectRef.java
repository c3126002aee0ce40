package com.melsatra.arvbmg.render.rendermodel;

// Stand-in for the kit's base of native renderer handles (the native renderer is not here): holds
// the handle and its name; free() runs once and drops the handle.
public class BMGNativeObjectRef {
    protected long mNativePtr;
    protected final String mName;
    private boolean mFreed;

    public BMGNativeObjectRef(long nativePtr, String name) {
        mNativePtr = nativePtr;
        mName = name;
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
