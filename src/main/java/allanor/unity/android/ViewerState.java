/*
 * Integer codes for the viewer's navigation, occluded-pin and camera modes.
 */
package allanor.unity.android;

public interface ViewerState {
    public int getNavigationMode();
    public int getOccludedPinsMode();
    public int getCameraMode();

}
