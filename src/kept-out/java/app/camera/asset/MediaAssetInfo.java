/*
 * Declares the Precision scale, Accurate or Rough, that CameraAsset reports.
 */
package app.camera.asset;

public interface MediaAssetInfo {

    enum Precision {
        Accurate,
        Rough;
    }

}
