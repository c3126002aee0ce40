/*
 * Implements every callback of UnityAndroidCallbackInterface with an empty body, so a subclass
 * overrides only the events it needs and the rest are ignored. It also adds five methods that are
 * not part of the interface; calls made through the interface type never reach them, so they only
 * run when invoked on this class or a subclass directly.
 */
package allanor.unity.android;

public class UnityAndroidCallback implements UnityAndroidCallbackInterface {
    @Override
    public void viewerInitialized(AndroidToUnityBridge viewerCommands) {

    }

    @Override
    public void modelLoaded(String modelId) {

    }

    @Override
    public void onVisibilityChanged(String modelId, String[] ids) {

    }

    @Override
    public void loadingProcessComplete() {

    }

    @Override
    public void modelLoadingFailed(String modelId, String errorMessage) {

    }

    @Override
    public void modelsMenuClick() {

    }

    @Override
    public void floorsMenuClick() {

    }

    @Override
    public void objectsMenuClick() {

    }

    @Override
    public void entityTypesMenuClick() {

    }
    @Override
    public void onUnityMessage(String methodName, String message){

    }


    @Override
    public void calloutClicked(String calloutId) {

    }

    @Override
    public void ticketCreated(PinData pinData, byte[] snapshot) {

    }

    @Override
    public void snapshotReady(String ticketId, byte[] snapshot, int imageSize, String type, int totalCount) {

    }

    @Override
    public void showIfcFiltersResponse(String[] filterMenuItems) {

    }

    @Override
    public void onUiChanged(UIElementScreenRatios uiElementScreenRatios) {

    }

    @Override
    public void measurementsEnabled(boolean areEnabled) {

    }

    @Override
    public void joysticksEnabled(boolean areEnabled) {

    }

    @Override
    public void error(String errorMessage) {

    }

    @Override
    public void showInfoForElement(String elementId, String Name) {

    }

    @Override
    public void onResetHiddenIsCalled() {

    }

    @Override
    public void viewerIsReady() {

    }

    @Override
    public void trackEvent(String eventName) {

    }

    @Override
    public void elementSelected(String modelId, String elementId, String UUID, boolean IsPartOfAdditiveModel, boolean closedValue, int splitterType) {

    }

    @Override
    public void viewerDataCollected(String viewerData) {

    }

    // The events as UnityCallbackManger passes them on.
    public void viewerInitialized(UnityCallback callback) {

    }

    /**
     * Not an interface method; it receives PinData alone, unlike ticketCreated which also receives
     * snapshot bytes.
     */
    public void pinAdded(PinData pinData) {

    }

    /**
     * A separate overload, not the interface's snapshotReady: it has four parameters in a
     * different order, so overriding one does not handle calls to the other.
     */
    public void snapshotReady(String ticketId, String name, int totalCount, byte[] snapshot) {

    }

    public void submitPerformance(String performance) {

    }

    public void showNativeDropdown(ViewerState viewerState) {

    }

    /**
     * Takes elementId before modelId, the reverse of the order used by elementSelected.
     */
    public void elementSelectionChanged(String elementId, String modelId) {

    }

}
