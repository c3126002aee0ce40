package com.core.utils.interceptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import timber.log.Timber;

public class UserAgentInterceptor implements Interceptor {

    private final String userAgent;

    public UserAgentInterceptor(Context context) {
        userAgent = getUserAgent(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build());
    }

    /**
     * Gets the current device name.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Two spaces separate manufacturer and model, and the agent string carries both.
        return manufacturer + "  " + model;
    }

    /**
     * Gets the current android version.
     */
    public static String getAndroidVersion() {
        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;
        return "Android SDK: " + sdkVersion + " (" + release + ")";
    }

    @SuppressLint("TimberArgCount")
    public static String getUserAgent(Context context) {
        // Builds the agent string as "lorsarix/<versionName> Android SDK: <int> (<release>)
        // <manufacturer>  <model>", e.g. "lorsarix/2.1 Android SDK: 33 (13) Pixel  7". Any
        // exception from the package lookup leaves the value as "unknown", so callers always get a
        // non-null string.
        String name = "UserAgentInterceptor";
        String userAgent = "unknown";

        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            String appVersion = packageInfo.versionName;
            String androidVersion = getAndroidVersion();
            String deviceName = getDeviceName();
            userAgent = "lorsarix/" + appVersion + " " + androidVersion + " " + deviceName;
        } catch (Exception e) {
            Timber.w(name, "device not detected");
        }
        return userAgent;
    }


}
