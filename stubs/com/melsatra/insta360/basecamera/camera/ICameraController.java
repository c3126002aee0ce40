package com.melsatra.insta360.basecamera.camera;

// Stand-in for the kit's camera controller interface (not in the project): the option fetch
// listener that the camera answers.
public interface ICameraController {
    interface IFetchOptionsListener {
        void onFetchOptionsResult(int result);
    }
}
