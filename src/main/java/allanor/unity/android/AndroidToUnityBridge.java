/*
 * Declares the commands Android code sends into the Unity viewer: loading and unloading models,
 * placing and updating markers, showing, hiding and isolating models, IFC filters, elements,
 * storeys and pins, switching camera modes, taking snapshots, changing the UI and recording
 * performance. An implementation reaches Android through UnityCallbackManager.viewerInitialized,
 * which keeps it in a static field for getAndroidToUnityBridge and hands it to the registered
 * UnityAndroidCallbackInterface. Most methods return nothing; five return a ViewerState, an
 * IfcFilterState or a String straight to the caller.
 */
package allanor.unity.android;

public interface AndroidToUnityBridge {
    public void printMessage(String text);

    public void Close();

    /**
     * Takes a whole array of models in one call, while loadAdditiveModel takes one Model at a
     * time.
     */
    void LoadModels(Model[] modelInfo, String apiServerUrl);

    //Temp ticket
    public void CreateMarker(float x, float z);

    //set tickets
    public void addTickets(Marker[] markers);

    public void removeAllTickets();

    public void removeTicket(Marker marker);

    public void updateTicket(Marker marker);

    public void flyToPin(String pinId);

    /**
     * Same as the one-argument flyToPin, with a flag that also controls isolation.
     */
    public void flyToPin(String pinId, boolean setIsolate);

    public void unloadModel(String modelId);

    public void cancelLoadingModel();

    /**
     * Returns an object whose three getters report the mode codes as plain ints.
     */
    public ViewerState getViewerState();

    public void enterPerspectiveMode();

    public void enterOrthographicMode();

    public void editMarkerPosition(String pinId);

    public void loadAdditiveModel(Model modelInfo);

    public void openMarkerCreation();

    public void openMarkerCreationOnWorldPos(Vector3 position);

    public IfcFilterState getIfcFilterState();

    public void toggleRuntimeConsole(boolean enabled);

    public void setMarkerCreationAbility(boolean canCreateMarkers);

    public void hideIfcFilters(String modelId, String[] filters);

    public void showIfcFilters(String modelId, String[] filters);

    public void showAllIfcFilters(String modelId);

    public void hideAllModels();

    public void showAllModels();

    public void hideModels(String[] modelIds);

    public void showModels(String[] modelIds);

    public void showOccludedPins(boolean showOcclutedPins);

    public void hideIfcElement(String modelId, String ifcElementId);

    public void unHideIfcElement(String modelId, String ifcElementId);

    public void unIsolateIfcElement();

    public void isolateIfcElement(String modelId, String ifcElementId);

    public void isolatePinId(String ticketId);

    public void resetViewer();

    public void requestSnapshot(String ticketId, int imageSize);

    public void setSceneInfo(String sceneInfo);

    public void setLocalization(String localization);

    public void hideBuildInfo();

    public void showTools();

    public void hideTools();

    public void showAllIfcFiltersForAllModels();

    public void hideAllPins();
    public void showAllPins();

    public void requestSnapshots(int imageSize);

    public void cancelSnapshots();

    public void hideUI();
    public void showUI();

    public void clearAllMeasurements();

    public void getIfcElementBounds(String ifcElementId);

    public String getModelIdByElementId(String ifcElementId);

    public void fitObjectWithID(String objectId, String viewId);

    public void beginPerformanceRecording();

    /**
     * The background colour is given only as red and green float components.
     */
    public void toggleProgressiveRendering(int lod, boolean lockColors,boolean lockBackground, boolean transparency,float backgroundR, float backgroundG);

    public String getAndEndPerformanceRecording();

    public String getPerformanceSnapshot();

    /**
     * Storeys are addressed either by an order key or by storey API URLs, depending on the method.
     */
    public void showAllStoreys(String orderKey);
    public void hideAllStoreys(String orderKey);
    public void showStoreys(String[] storeysApiUrls);
    public void toggleStorey(String orderKey, String storeyApiUrl, boolean hide);

    void startTopStoreyView(String modelId,String ApiStoreyId);

    public void stopTopStoreyView();
    public void collectViewerData();

    public void shiftUi(UIElementScreenRatios uiElementScreenRatios);
}
