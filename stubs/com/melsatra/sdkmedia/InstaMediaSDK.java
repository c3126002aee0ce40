package com.melsatra.sdkmedia;

import android.app.Application;

import com.melsatra.graphicpath.render.RenderLibsLoader;

// Stand-in for the kit's media SDK entry (not in the project): init() loads the (stand-in) render
// layer and keeps the application.
public class InstaMediaSDK {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
        RenderLibsLoader.load();
    }
}
