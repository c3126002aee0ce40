/*
 * Lists the events Android receives from the viewer: initialisation with the command bridge, model
 * loading progress and failures, menu clicks, tickets and snapshots, filter responses, UI and mode
 * changes, errors, element selection and collected viewer data. UnityCallbackManager keeps one
 * implementation in a static field and forwards events to it.
 */
package allanor.unity.android;

public interface UnityAndroidCallbackInterface {
    /**
     * The bridge passed here is the same object UnityCallbackManager stores for
     * getAndroidToUnityBridge.
     */
    public void viewerInitialized(AndroidToUnityBridge viewerCommands);

    public void modelLoaded(String ModelId);

    public void onVisibilityChanged(String modelId, String[] ids);

    public void loadingProcessComplete();

    public void modelLoadingFailed(String modelId, String errorMessage);

    public void modelsMenuClick();

    public void floorsMenuClick();

    public void objectsMenuClick();

    public void entityTypesMenuClick();


    public void calloutClicked(String calloutId);

    public void ticketCreated(PinData pinData, byte[] snapshot);

    public void snapshotReady(String ticketId, byte[] snapshot, int imageSize, String type, int totalCount);

    public void showIfcFiltersResponse(String[] filterMenuItems);

    public void onUiChanged(UIElementScreenRatios newUIElementsScreenRatios);

    public void measurementsEnabled(boolean areEnabled);

    public void joysticksEnabled(boolean areEnabled);

    public void error(String errorMessage);

    public void showInfoForElement(String elementId, String infoJson);

    public void onResetHiddenIsCalled();

    public void viewerIsReady();

    public void trackEvent(String eventId);

    public void onUnityMessage(String methodName, String message);

    /**
     * Arguments are matched by position, so implementers must keep this order even if they rename
     * the parameters.
     */
    public void elementSelected(String modelId, String elementId, String ifcElementUuid, boolean isPartOfAdditiveModel, boolean skipFlagsSet, int isolationState);

    public void viewerDataCollected(String viewerData);
}
