// Stand-in for the Unity engine's com.unity3d.player.IUnityPlayerLifecycleEvents (Unity "unityLibrary"
// export): the player reports through it that it was unloaded or has quit.
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
