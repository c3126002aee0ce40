/*
 * Holds process-wide media settings in static fields: the Application, a logging callback, storage
 * folders, a stabilizer cache path, a color model path and several boolean switches. Each setter
 * overwrites its field and each getter returns it as is, so the last write wins for every reader.
 * init stores the Application and fills in default data and cache folders under the app's external
 * files directory, but only for folders still null, so a path set through setDataFolder or
 * setCachePath before init survives it, while one set after init replaces the default.
 */
package com.melsatra.insta360.basemedia;

import android.app.Application;
import android.content.Context;

import java.io.File;

public class MediaModule {

    /**
     * Null until init runs; the fields are public, so code can also assign them directly without
     * going through the setters.
     */
    public static Application application;
    public static LoggerCallback loggerCallback;
    public static String dataFolder;
    public static String cacheFolder;
    public static String[] fmgFolders;
    public static String stabilizerCacheRootPath;

    /**
     * All switches start false except debugViewEnabled, which starts true.
     */
    public static boolean repeatRender = false;
    public static boolean previewUseLTM = false;
    public static boolean previewUseColorPlus = false;
    public static boolean debugViewEnabled = true;
    public static boolean crashWhenPlayerLeak = false;
    public static boolean mediaCodecDontSetYuv420Flexible = false;
    public static String colorPlusModelPath;

    public static void init(Application application) {
        MediaModule.application = application;
        if (null == dataFolder) {
            // With getSimpleName giving "MediaModule", the default is the external files directory
            // followed by "/MediaModule_Data/"; the trailing separator lets callers append a file
            // name directly.
            dataFolder = application.getExternalFilesDir("") + File.separator + MediaModule.class.getSimpleName() + "_Data" + File.separator;
        }
        if (null == cacheFolder) {
            // Same scheme as the data folder, ending in "/MediaModule_Cache/".
            cacheFolder = application.getExternalFilesDir("") + File.separator + MediaModule.class.getSimpleName() + "_Cache" + File.separator;
        }
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * Needs init first, because application is still null before it and the call would throw
     * NullPointerException.
     */
    public static Context getApplicationContext() {
        return application.getApplicationContext();
    }

    public static void setLoggerCallback(LoggerCallback loggerCallback) {
        MediaModule.loggerCallback = loggerCallback;
    }

    public static LoggerCallback getLoggerCallback() {
        return loggerCallback;
    }

    public static void setDataFolder(String dataFolder) {
        MediaModule.dataFolder = dataFolder;
    }

    /**
     * Writes cacheFolder, the field that getCacheFolder reads and that init leaves alone once it
     * is set.
     */
    public static void setCachePath(String cachePath) {
        MediaModule.cacheFolder = cachePath;
    }

    public static String getDataFolder() {
        return dataFolder;
    }

    public static String getCacheFolder() {
        return cacheFolder;
    }

    /**
     * Stores the array reference itself, so later changes to the caller's array show through
     * getFmgFolders.
     */
    public static void setFmgFolders(String[] fmgFolders) {
        MediaModule.fmgFolders = fmgFolders;
    }

    public static String[] getFmgFolders() {
        return fmgFolders;
    }

    public static void setIsPreviewUseLTM(boolean previewUseLTM) {
        MediaModule.previewUseLTM = previewUseLTM;
    }

    public static boolean isIsPreviewUseLTM() {
        return previewUseLTM;
    }

    public static void setRepeatRender(boolean repeatRender) {
        MediaModule.repeatRender = repeatRender;
    }

    public static boolean isRepeatRender() {
        return repeatRender;
    }

    public static void setIsPreviewUseColorPlus(boolean previewUseColorPlus) {
        MediaModule.previewUseColorPlus = previewUseColorPlus;
    }

    public static boolean isPreviewUseColorPlus() {
        return previewUseColorPlus;
    }

    public static void setIsDebugViewEnabled(boolean debugViewEnabled) {
        MediaModule.debugViewEnabled = debugViewEnabled;
    }

    public static boolean isDebugViewEnabled() {
        return debugViewEnabled;
    }

    public static void setCrashWhenPlayerLeak(boolean crashWhenPlayerLeak) {
        MediaModule.crashWhenPlayerLeak = crashWhenPlayerLeak;
    }

    public static boolean isCrashWhenPlayerLeak() {
        return crashWhenPlayerLeak;
    }

    public static void setColorPlusModelPath(String colorPlusModelPath) {
        MediaModule.colorPlusModelPath = colorPlusModelPath;
    }

    public static String getColorPlusModelPath() {
        return colorPlusModelPath;
    }

    public static void setMediaCodecDontSetYuv420Flexible(boolean mediaCodecDontSetYuv420Flexible) {
        MediaModule.mediaCodecDontSetYuv420Flexible = mediaCodecDontSetYuv420Flexible;
    }

    public static boolean isMediaCodecDontSetYuv420FlexibleOn() {
        return mediaCodecDontSetYuv420Flexible;
    }

    public static void setStabilizerCacheRootPath(String stabilizerCacheRootPath) {
        MediaModule.stabilizerCacheRootPath = stabilizerCacheRootPath;
    }

    public static String getStabilizerCacheRootPath() {
        return stabilizerCacheRootPath;
    }

    /**
     * Contract for a host-supplied logger, installed with setLoggerCallback and read back with
     * getLoggerCallback; a null callback may be stored.
     */
    public interface LoggerCallback {

        void logThrowable(String logTag, Throwable throwable);

        void log(String logTag, String format);

        void logThrowableAt(String logTag, Throwable throwable, String logTag2, long value);

        void logWithSystemFlag(String logTag, String format, boolean isSystemEvent);

        void writeLog(String logTag, String format);
    }

}
