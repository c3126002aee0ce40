/*
 * Unity player activity that publishes itself in the static instance from onCreate until
 * onDestroy, letting other code reach the live activity; subclasses supply showMainActivity.
 */
package allanor.unity.android;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

public abstract class OverrideUnityActivity extends UnityPlayerActivity {

    public static OverrideUnityActivity instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    public abstract void showMainActivity(String methodName);
}
