/*
 * Declares the commands native code can issue to the 3D viewer. They cover storeys, models, IFC
 * filters and elements, tickets and markers, tools and UI, camera modes, snapshots and performance
 * recording. Most are void commands keyed by string ids. getModelIdByElementId, getViewerState and
 * the two performance methods return values. UnityCallbackManger holds one implementation
 * statically and calls several of these.
 */
package allanor.unity.android;

import allanor.bim.dto.Marker;

public interface UnityCallback {
    void hideAllStoreys(String id);

    void showAllStoreys(String id);

    void showStoreys(String[] ids);

    void startTopStoreyView(String id, String ifcEntity);

    void stopTopStoreyView();

    void toggleStorey(String id, String ifcEntity, boolean show);

    void isolateIfcElement(String id, String modelId);

    void updateTicket(Marker ticket);

    void hideModels(String[] models);

    void showModels(String[] models);

    void Close();

    void toggleRuntimeConsole(boolean show);

    void setSceneInfo(String id);
    
    void setLocalization(String lang);

    void enterPerspectiveMode();

    void enterOrthographicMode();

    void resetViewer();

    void CreateMarker(float x, float y);

    void hideIfcFilters(String id, String[] oItems);

    void showIfcFilters(String id, String[] oItems);

    void showAllIfcFilters(String id);

    void showAllIfcFiltersForAllModels();

    /**
     * Called by UnityCallbackManger.LoadMarkers with a one-element array.
     */
    void UpdateMarkers(Marker[] markers);

    void LoadModels(Model[] models, String layoutType);

    void showAllModels();

    void showAllModels(String[] models);

    void removeTicket(Marker marker);

    /**
     * UnityCallbackManger.TicketCreated uses this to place a temporary CreatePin marker when no
     * app listener is set.
     */
    void addTickets(Marker[] markers);

    void showTools();

    void hideTools();

    void showUI();

    void hideUI();

    void requestSnapshots(int snapShotSize);

    void removeAllTickets();

    void hideBuildInfo();

    void showAllPins();

    void hideAllPins();

    void unIsolateIfcElement();

    void hideAllModels();

    void clearAllMeasurements();

    void showOccludedPins(boolean show);

    void cancelSnapshots();

    String getModelIdByElementId(String id);

    /**
     * Queried by UnityCallbackManger.CollapsibleMenuClicked and passed to the app listener.
     */
    ViewerState getViewerState();

    void flyToPin(String pinId, boolean playAnim);

    void fitObjectWithID(String objectName, String modelId);

    void beginPerformanceRecording();

    String getPerformanceSnapshot();

    String getAndEndPerformanceRecording();

    /**
     * UnityCallbackManger.loadingProcessComplete calls this right before
     * beginPerformanceRecording.
     */
    void collectViewerData();

    void viewerDataCollected(String funName);

    void cancelLoadingModel();
}
