/*
 * Base class for animations backed by a native object. The constructor creates a native animation
 * of the given int type and passes its handle to NativeObjectRef. Serialization, state lookup at a
 * TimePosition and begin and end times all forward to native methods. The mRelease flag lets
 * release and free share one release path, so free calls nativeRelease only if release has not
 * already run and then always calls the base free. The nested classes carry serialization
 * parameters, a time range and two time-type constants.
 */
package com.melsatra.arvbmg.common;

import com.melsatra.insbase.nativeref.NativeObjectRef;

import java.util.Arrays;

public abstract class Animation extends NativeObjectRef {


    /**
     * Shared by release and free so that the native animation is released once on the free path.
     */
    private boolean mRelease = false;

    public Animation(int type, String tag) {
        super(nativeCreateAnimation(type), tag);
    }

    private static native long nativeCreateAnimation(int type);

    public String getType() {
        // Returns the runtime subclass name, not the int type given to the constructor; for
        // example, a TimeShiftAnimation4 reports its fully qualified class name.
        return this.getClass().getName();
    }

    public boolean serializeData(SerializerInfo serializerInfo) {
        return this.nativeSerialzeData(serializerInfo);
    }

    public boolean deSerializeData(SerializerInfo serializerInfo) {
        return this.nativeDeSerializeData(serializerInfo);
    }

    public ModelState getModelState(TimePosition timePosition) {
        // Always asks for the state clamped to the animation's time range.
        return nativeGetModelState(timePosition, true);
    }

    public ModelState[] getModelStates() {
        return null;
    }

    public TimePosition getBeginTime() {
        return nativeGetBeginTime();
    }

    public TimePosition getEndTime() {
        return nativeGetEndTime();
    }

    /**
     * The flag is set after the native call, so if nativeRelease throws, a later free tries again.
     */
    public void release() {
        nativeRelease();
        mRelease = true;
    }

    @Override
    public void free() {
        // Skips the native release when release was already called, then frees the base reference
        // either way.
        if (!mRelease) {
            nativeRelease();
            mRelease = true;
        }
        super.free();
    }

    public ModelState nativeGetModelState(TimePosition timePosition, boolean clampInRange) {
        return nativeGetModelState(timePosition, clampInRange, 1);
    }

    public native ModelState nativeGetModelState(TimePosition timePosition, boolean clampInRange, int type);

    public native TimePosition nativeGetBeginTime();

    public native TimePosition nativeGetEndTime();

    public native void nativeRelease();

    public static class SerializerInfo {
        public String serializedString;
        public String filePath;
        /**
         * Defaults to false. The native serializer receives all three fields together.
         */
        public boolean readWriteToFile = false;
    }

    public static class TimeRange {
        public TimePosition[] timePositions;
        public int type;

        public void setTimePositions(TimePosition[] timePositions) {
            this.timePositions = timePositions;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "TimeRange{" +
                    "timePositions=" + Arrays.toString(timePositions) +
                    ", type=" + type +
                    '}';
        }
    }

    public static class TimeType {
        public static final int normal = 0;
        public static final int repeat = 1;
    }

    public native boolean nativeSerialzeData(SerializerInfo serializerInfo);

    public native boolean nativeDeSerializeData(SerializerInfo serializerInfo);
}
