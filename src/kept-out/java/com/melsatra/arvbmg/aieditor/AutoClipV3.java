/*
 * Wraps a native clip-analysis object and defines the data types that cross its native boundary.
 * An instance created through nativeCreateObj is set up with init or reset from media paths, an
 * output file, a Stabilizer and a Config. It is then fed frames through processFrame and read out
 * through getMiddleResult, getPartialFrontendResult and getFrameIndex, while
 * loadPartialFrontendResult passes a saved partial result back in. The static
 * getMiddleResultByByteArray and getSections need no instance. The latter takes a list of
 * MiddleResult objects and a list meant to receive Section objects. Enum fields cross the boundary
 * as int indexes through setType and getType.
 */
package com.melsatra.arvbmg.aieditor;

import com.melsatra.algorithm.ImuSectionGenerator;
import com.melsatra.arvbmg.exporter.FrameExporterSample;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.graphicpath.render.util.Stabilizer;

import java.util.ArrayList;

public class AutoClipV3 extends BMGNativeObjectRef {
    /**
     * Settings passed to init and reset. flowState defaults to true here, unlike the
     * AutoClipConfig default of false, and yFov is in radians, about 0.966.
     */
    public static class Config{
        public int width;
        public int height;
        public double fps;
        public int frameCount;
        public String videoName;
        public String debugPath;
        public boolean flowState = true;
        public float yFov = (float) Math.toRadians(55.36);
        public float distance = 0;
        public String povModelPath;
        public String faceModelPath;
        public String occlusionModelPath;
        public String doingModelPath;
        public String emotionModelPath;
        public String babyModelPath;
        public String hightlightModelPath;
        public String personModelPath;
        public String placesModelPath;
        public String audioPath;
        public String animalModelPath;
        public String vadModelPath;
        public String relicModelPath;
        public boolean isSpecialVideo = false;
        public boolean isDebug = false;
    };

    public static class TimeScale {
        public float start;
        public float end;
        public float factor; // speed factor
        public float factorEnd;

        public void setStart(float start) {
            this.start = start;
        }

        public void setEnd(float end) {
            this.end = end;
        }

        public void setFactor(float factor) {
            this.factor = factor;
        }

        public void setFactorEnd(float factorEnd) {
            this.factorEnd = factorEnd;
        }
    };

    public static class AutoClipV3TimePair{
        public int start;
        public int end;

        public void setStart(int start) {
            this.start = start;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public int getStart() {
            return start;
        }

        public int getEnd() {
            return end;
        }
    };

    /**
     * serialize and deSerialize pass this whole object to static native methods and return their
     * boolean as is. The start fields and buffer have no public field access, only the getters and
     * setters below.
     */
    public static class PartialFrontendResult {
        private int startFrameIndex; // 起始编号
        private int startFrameId; // 起始帧

        // 将类序列化为字节数组
        private byte[] buffer;
        public String serializePath;
        public boolean isEncypt;

        public boolean serialize() {
            return nativeSerialize(this);
        }

        public boolean deSerialize() {
            return nativeDeSerialize(this);
        }

        public byte[] getBuffer() {
            return buffer;
        }

        public int getStartFrameId() {
            return startFrameId;
        }

        public int getStartFrameIndex() {
            return startFrameIndex;
        }

        public void setBuffer(byte[] buffer) {
            this.buffer = buffer;
        }

        public void setStartFrameId(int startFrameId) {
            this.startFrameId = startFrameId;
        }

        public void setStartFrameIndex(int startFrameIndex) {
            this.startFrameIndex = startFrameIndex;
        }

        public String getSerializePath() {
            return serializePath;
        }

        public boolean isEncypt() {
            return isEncypt;
        }

        private static native boolean nativeSerialize(PartialFrontendResult partialFrontendResult);
        private static native boolean nativeDeSerialize(PartialFrontendResult partialFrontendResult);
    };

    public enum MaterialType {
        video,
        image,
    }

    /**
     * Unlike PartialFrontendResult, serialize hands native code only buffer plus the path, name
     * and encryption flag, while deSerialize hands it the whole object; type defaults to video.
     */
    public static class MiddleResult {
        public String videoName;
        public boolean isEncypt = false;
        public String filePath;
        private byte[] buffer; // 将类序列化为字节数组
        public ArrayList<AutoClipV3TimePair> trimSections;
        public ImuSectionGenerator.ImuSection imuSection;

        public MaterialType type = MaterialType.video;

        public String getFilePath() {
            return filePath;
        }

        public String getVideoName() {
            return videoName;
        }

        public byte[] getBuffer() {
            return buffer;
        }

        public ImuSectionGenerator.ImuSection getImuSection() {
            return imuSection;
        }

        public ArrayList<AutoClipV3TimePair> getTrimSections() {
            return trimSections;
        }

        /**
         * Reads fps from the byte buffer through native code rather than from a field, so it
         * depends on buffer having been set first, for example by setBufferAndVideoName.
         */
        public float getFps() {
            return nativeGetFps(buffer);
        }

        private static native float nativeGetFps(byte[] buffer);
        /**
         * Sets the name and buffer together; filePath is left as it was.
         */
        public void setBufferAndVideoName(String videoName, byte[] buffer) {
            this.videoName = videoName;
            this.buffer = buffer;
        }
        private static native boolean nativeSerialize(byte[] buffer, String filePath, String videoName, boolean isEncypt);
        private static native boolean nativeDeSerialize(MiddleResult partialFrontendResult, String filePath, String videoName, boolean isEncypt);

        /**
         * Maps 0 to video and 1 to image. Any other index leaves type unchanged; for example,
         * setType(2) on a fresh object keeps video.
         */
        public void setType(int typeIndex) {
            if (typeIndex == 0) {
                type = MaterialType.video;
            } else if (typeIndex == 1) {
                type = MaterialType.image;
            }
        }

        /**
         * Inverse of setType. A null type, possible because the field is public, falls through
         * both checks and returns 0, the same as video.
         */
        public int getType() {
            if (type == MaterialType.video) {
                return 0;
            } else if (type == MaterialType.image) {
                return 1;
            }
            return 0;
        }

        /**
         * Returns the native serialize result. Set filePath and
         * videoName first.
         */
        public boolean serialize() {
            return nativeSerialize(buffer, filePath, videoName, isEncypt);
        }
        /**
         * Same contract as serialize: this returns what the native load reports.
         */
        public boolean deSerialize() {
            return nativeDeSerialize(this, filePath, videoName, isEncypt);
        }
    };

    /**
     * imageDuration defaults to -1.0f and changes only through setImageDuration or direct
     * assignment. setType and getType follow the same 0 and 1 mapping as MiddleResult, with 0
     * returned for a null type.
     */
    public static class Section {
        public int start;
        public int end;
        public float score;
        public String videoName;
        public ArrayList<String> tags;
        public ArrayList<AutoClipV3TimePair> audioDuckSection;
        public ArrayList<TimeScale> timeScales;
        public String speedEffectType;

        public MaterialType type = MaterialType.video;

        public float imageDuration = -1.0f;

        public void setStart(int start) {
            this.start = start;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public void setTags(ArrayList<String> tags) {
            this.tags = tags;
        }

        public void setAudioDuckSection(ArrayList<AutoClipV3TimePair> audioDuckSection) {
            this.audioDuckSection = audioDuckSection;
        }

        public void setTimeScales(ArrayList<TimeScale> timeScales) {
            this.timeScales = timeScales;
        }

        public void setSpeedEffectType(String speedEffectType) {
            this.speedEffectType = speedEffectType;
        }

        public String getSpeedEffectType() {
            return speedEffectType;
        }

        public void setType(int typeIndex) {
            if (typeIndex == 0) {
                type = MaterialType.video;
            } else if (typeIndex == 1) {
                type = MaterialType.image;
            }
        }

        public int getType() {
            if (type == MaterialType.video) {
                return 0;
            } else if (type == MaterialType.image) {
                return 1;
            }
            return 0;
        }

        public void setImageDuration(float imageDuration) {
            this.imageDuration = imageDuration;
        }
    };


    /**
     * Status object returned by init, reset, processFrame and the other Error-typed calls here and
     * in the backend; code starts at 0 and desc stays null unless set.
     */
    public static class Error {
        public int code = 0;
        public String desc; // 可选

        public void setCode(int code) {
            this.code = code;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    };

    /**
     * The public constructor creates the native object first. The long constructor is private, so
     * an AutoClipV3 can't be made from outside around an existing handle.
     */
    public AutoClipV3() {this(nativeCreateObj());}
    private AutoClipV3(long nativeObj) {super(nativeObj, "AutoClipV3");}

    public Error init(String[] mp4Paths, String outputFile, Stabilizer stabilizer, Config config) {
        return nativeInit(mp4Paths, outputFile, stabilizer, config);
    }
    /**
     * Same argument list as init, forwarded to nativeReset instead.
     */
    public Error reset(String[] mp4Paths, String outputFile, Stabilizer stabilizer, Config config) {
        return nativeReset(mp4Paths, outputFile, stabilizer, config);
    }
    public int[] getFrameIndex(){
        return nativeGetFrameIndexArray();
    }
    /**
     * Pure Java: converts a frame index to milliseconds as 1000 * index / fps, so frame 45 at 30
     * fps gives 1500.0. With fps 0 this double division gives Infinity, or NaN for frame 0.
     */
    public static double getCurrentTimeMs(int frameIndx, double fps){
        return 1000.0 * frameIndx / fps;
    }

    /**
     * framePos is passed alongside the sample, and the Error comes back from native code as is.
     */
    public Error processFrame(FrameExporterSample sample, int framePos) {
        return nativeProcessFrame(sample, framePos);
    }

    public Error getMiddleResult(MiddleResult mresult) {
        return nativeGetMiddleResult(mresult);
    }

    public Error getPartialFrontendResult(PartialFrontendResult presult) {
        return nativeGetPartialFrontendResult(presult);
    }

    public Error loadPartialFrontendResult(PartialFrontendResult presult) {
        return nativeLoadPartialFrontendResult(presult);
    }

    /**
     * Static, so it needs no instance. It passes the raw bytes plus the video's path, fps, size,
     * frame count and encryption flag to native code, together with the caller's middleResult.
     */
    public static Error getMiddleResultByByteArray(byte[] byteArray, String videoPath, float fps, int width, int height, int frameCount, boolean isEncypt, MiddleResult middleResult) {
        return nativeGetMiddleResultByBytes(byteArray, videoPath, fps, width, height, frameCount, isEncypt, middleResult);
    }

    /**
     * Takes every MiddleResult at once, together with caseNames and a per-case cap, and passes the
     * caller's sections list to native code alongside them.
     */
    public static Error getSections(ArrayList<MiddleResult> middleResults, ArrayList<Section> sections, ArrayList<String> caseNames, int maxVideoNumPerCase) {
        return nativeGetSection(middleResults, sections, caseNames, maxVideoNumPerCase);
    }

    private native int[] nativeGetFrameIndexArray();
    private static native long nativeCreateObj();
    private native Error nativeInit(String[] mp4Paths, String outputFile, Stabilizer stabilizer, Config config);
    private native Error nativeReset(String[] mp4Paths, String outputFile, Stabilizer stabilizer, Config config);
    private native Error nativeProcessFrame(FrameExporterSample sample, int framePos);
    private native Error nativeGetMiddleResult(MiddleResult result);
    private native Error nativeGetPartialFrontendResult(PartialFrontendResult partialFrontendResult);
    private native Error nativeLoadPartialFrontendResult(PartialFrontendResult partialFrontendResult);
    private static native Error nativeGetMiddleResultByBytes(byte[] byteArray, String videoPath, float fps, int width, int height, int frameCount, boolean isEncypt, MiddleResult middleResult);
    private static native Error nativeGetSection(ArrayList<MiddleResult> middleResults, ArrayList<Section> sections, ArrayList<String> caseNames, int maxVideoNumPerCase);
}
