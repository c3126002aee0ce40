/*
 * Wraps a native backend object that works on a list of AutoClipV3.MiddleResult objects carried in
 * BackendInputConfig. After construction and init with an emotion model path, getResult takes a
 * config and a BackendResult holder and returns an AutoClipV3.Error. cancel forwards to native
 * code with no return value. validateInputData checks one MiddleResult without an instance.
 * Strategy and effect enums cross the boundary as int indexes.
 */
package com.melsatra.arvbmg.aieditor;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;

import java.util.ArrayList;

public class AutoClipV3Backend extends BMGNativeObjectRef {
    public static enum StrategyType {
        None,
        Highlight,
        FlashbackStory,
        Story,
        BurnCut,
    }

    public AutoClipV3Backend(){this(nativeCreateObj());}
    private AutoClipV3Backend(long nativeObj) {super(nativeObj, "AutoClipV3Backend");}

    public AutoClipV3.Error init(String emotionModelPath) {
        return nativeInit(emotionModelPath);
    }
    private static native long nativeCreateObj();
    private native AutoClipV3.Error nativeInit(String emotionModelPath);

    public static class MusicInfo{
        public float start = 0.0f;
        public float end = 0.0f;
        public void setStart(float start) {
            this.start = start;
        }

        public void setEnd(float end) {
            this.end = end;
        }
    }


    /**
     * requiredDurationS defaults to -1.0f. getStrategyType turns the enum into the int index that
     * BackendResult.setStrategyType turns back into an enum.
     */
    public static class BackendInputConfig {
        public StrategyType strategyType = StrategyType.None;
        public ArrayList<AutoClipV3.MiddleResult> middleResults;
        public float requiredDurationS = -1.0f; // 单位s
        public String musicPath; // audio path
        public String musicType;
        public MusicInfo musicInfo;
        /**
         * Indexes follow enum declaration order, None 0 through BurnCut 4, so they equal
         * strategyType.ordinal(). A null strategyType falls through and returns 0, like None.
         */
        public int getStrategyType() {
            if (strategyType == StrategyType.None) {
                return 0;
            } else if (strategyType == StrategyType.Highlight) {
                return 1;
            } else if (strategyType == StrategyType.FlashbackStory) {
                return 2;
            } else if (strategyType == StrategyType.Story) {
                return 3;
            } else if (strategyType == StrategyType.BurnCut) {
                return 4;
            }
            return 0;
        }
    }

    public static enum EffectType{
        normal,
        special
    }

    public static class EffectInfo{
        public EffectType type = EffectType.normal;
        public float time;

        public void setTime(float time) {
            this.time = time;
        }

        /**
         * 0 gives normal and 1 gives special; any other index keeps the current type, which is
         * normal by default.
         */
        public void setType(int typeIndex) {
            if (typeIndex == 0) {
                type = EffectType.normal;
            } else if (typeIndex == 1) {
                type = EffectType.special;
            }
        }
    }

    public static class BackendResult {
        public ArrayList<AutoClipV3.Section> videoSections;
        public ArrayList<AutoClipV3.Section> audioSections;
        public ArrayList<EffectInfo> effectInfos;
        public StrategyType strategyType;
        public MusicInfo musicInfo;

        /**
         * Inverse of BackendInputConfig.getStrategyType: 0 to 4 pick None through BurnCut. Any
         * other index leaves strategyType as it was, which is null on a fresh result.
         */
        public void setStrategyType(int strategyIndex) {
            if (strategyIndex == 0) {
                strategyType = StrategyType.None;
            } else if (strategyIndex == 1) {
                strategyType = StrategyType.Highlight;
            } else if (strategyIndex == 2) {
                strategyType = StrategyType.FlashbackStory;
            } else if (strategyIndex == 3) {
                strategyType = StrategyType.Story;
            } else if (strategyIndex == 4) {
                strategyType = StrategyType.BurnCut;
            }
        }

        public void setVideoSections(ArrayList<AutoClipV3.Section> videoSections) {
            this.videoSections = videoSections;
        }

        public void setAudioSections(ArrayList<AutoClipV3.Section> audioSections) {
            this.audioSections = audioSections;
        }

        public void setEffectInfos(ArrayList<EffectInfo> effectInfos) {
            this.effectInfos = effectInfos;
        }

        public void setMusicInfo(MusicInfo musicInfo) {
            this.musicInfo = musicInfo;
        }
    }

    public AutoClipV3.Error getResult(BackendInputConfig config, BackendResult result) {
        return nativeGetResult(config, result);
    }

    public void cancel() {
        nativeCancel();
    }

    private native AutoClipV3.Error nativeGetResult(BackendInputConfig config, BackendResult result);
    private native void nativeCancel();

    /**
     * Static, so it checks one MiddleResult without a backend instance or an init call.
     */
    public static AutoClipV3.Error validateInputData(AutoClipV3.MiddleResult middleResult) {
        return nativeValidateInputData(middleResult);
    }
    private static native AutoClipV3.Error nativeValidateInputData(AutoClipV3.MiddleResult middleResult);
}
