/*
 * Static bridge between the viewer and the app. It keeps the viewer's UnityCallback and the app's
 * UnityAndroidCallback in static fields, so every instance and static caller share them. Instance
 * methods receive viewer events, log them and forward them to unityAndroidCallback when it is set,
 * otherwise they only log. flyToPin and cancelLoadingModel send commands back and do nothing until
 * viewerInitialized has stored the callback and set the flag. loadingProcessComplete then starts
 * viewer data collection and performance recording.
 */
package allanor.unity.android;

import allanor.bim.dto.Marker;

import timber.log.Timber;

public class UnityCallbackManger {

    /**
     * Marker's PinData constructor checks for this same string, so markers built with it get code
     * 2 (CreatePin).
     */
    public static final String CREATE_TICKET_ID = "CREATE_TEMP_TICKET_ID";
    /**
     * Set to true only by viewerInitialized; nothing here sets it back to false.
     */
    public static boolean viewerInitialized;

    /**
     * Replaces the shared static callback but leaves viewerInitialized alone, so the gated
     * commands stay no-ops until viewerInitialized runs.
     */
    public void setCallBackListener(UnityCallback callback){
       Timber.d(":::: setCallBackListener ");
        _UnityCallback = callback;
    }

    /**
     * Assigned from outside; while it is null, events are only logged.
     */
    public static UnityAndroidCallback unityAndroidCallback;
    private static UnityCallback _UnityCallback;

    public static UnityCallback getCallBackListener(){
        return _UnityCallback;
    }

    /**
     * Sends one default Marker (code 0, null fields); a callback must already be registered or
     * this throws NullPointerException.
     */
    public static void LoadMarkers(float x, float y, float z, String s){
        Marker[] newTickets = {new Marker()};
        _UnityCallback.UpdateMarkers(newTickets);
    }

    public static void flyToPin(String pinId, boolean playAnim) {
        if (_UnityCallback == null || !viewerInitialized)
            return;

        _UnityCallback.flyToPin(pinId, playAnim);
    }

    public static void cancelLoadingModel() {
        Timber.d("::::: cancelLoadingModel :::::::");
        if (_UnityCallback == null || !viewerInitialized)
            return;

        _UnityCallback.cancelLoadingModel();
    }

    /**
     * Stores the callback and sets the flag before notifying the app, so a listener reacting to
     * viewerInitialized can issue commands right away.
     */
    public void viewerInitialized(UnityCallback callback) {
        Timber.d("::::: viewerInitialized :::::::");
        _UnityCallback = callback;
        viewerInitialized = true;
        if (unityAndroidCallback != null)
            unityAndroidCallback.viewerInitialized(callback);
    }

    /**
     * Notifies the app first, then asks the viewer to collect data and start performance
     * recording, but only if a viewer callback exists.
     */
    public void loadingProcessComplete() {
        Timber.d("::::: loadingProcessComplete :::::::");
        if (unityAndroidCallback != null)
            unityAndroidCallback.loadingProcessComplete();

        if (_UnityCallback != null) {
            _UnityCallback.collectViewerData();
            _UnityCallback.beginPerformanceRecording();
        }
    }

    public void modelLoaded(String modelId) {
        Timber.d("::::: modelLoaded %s :::::::", modelId);
        if (unityAndroidCallback != null)
            unityAndroidCallback.modelLoaded(modelId);
    }

    public void modelLoadingFailed(String modelId, String errorMessage) {
        Timber.d("::::: modelLoadingFailed %s: %s :::::::", modelId, errorMessage);
        if (unityAndroidCallback != null)
            unityAndroidCallback.modelLoadingFailed(modelId, errorMessage);
    }

    /**
     * value is read by the log call before any null check, so it must be non-null.
     */
    public void onUiChanged(UIElementScreenRatios value) {
        Timber.d("::::: onUiChanged TL: %f -- TR: %f -- BL: %f -- BR: %f :::::::",
                value.getTopLeft(), value.getTopRight(), value.getBottomLeft(), value.getBottomRight());
        if (unityAndroidCallback != null)
            unityAndroidCallback.onUiChanged(value);
    }

    public void markerCreated(PinData value) {
        Timber.d("A new marker created at  game object : ${marker.getId()}");
    }

    public void markerClicked(String value) {
        Timber.d("A new marker has ben clicked at $name");
    }

    public void viewerIsReady() {
        Timber.d("::::: viewerIsReady :::::::");
        if (unityAndroidCallback != null)
            unityAndroidCallback.viewerIsReady();
    }

    public void calloutClicked(String value) {
        Timber.d(":::: CALLOUTCLICKED WITH ID: %s", value);
        if (unityAndroidCallback != null)
            unityAndroidCallback.calloutClicked(value);
    }

    /**
     * Without an app listener it builds a temporary Marker (sequencialId "-1", code 2) and adds it
     * straight to the viewer, which needs _UnityCallback set.
     */
    public void TicketCreated(PinData pinData, byte[] bytes){
        Timber.e("::: I GOT PINDATA: ID: "+pinData.getId()+" IFC: "+pinData.getIfcElementName()+" CAMPOS: "+pinData.getCamPosition()+" POS: "+pinData.getPosition()+" ROT: "+pinData.getRotation()+" LOOKT: "+pinData.getLookAt());
        if (unityAndroidCallback != null)
            unityAndroidCallback.pinAdded(pinData);
        else {
            Marker tkt = new Marker(CREATE_TICKET_ID, "NEW TICKET", -1, pinData);
            Timber.e(":::: ADDING MARKER::: %s",tkt);
            _UnityCallback.addTickets(new Marker[]{tkt});
        }
    }

    public void showInfoForElement(String value1, String value2) {
        if (unityAndroidCallback != null)
            unityAndroidCallback.showInfoForElement(value1, value2);
        else Timber.e(":::: SHOW INFO FOR ELEMENT::: %s : %s", value1, value2);
    }

    /**
     * Forwards id, name, total and img in that order; byteLength is not passed on.
     */
    public void SnapshotReady(String id, byte[] img, int byteLength, String name, int total) {
        if (unityAndroidCallback != null) {
            unityAndroidCallback.snapshotReady(id, name, total, img);
        } else {
            Timber.e("::: SNAPSHOT READY BUT NO CALLBACK:::: ID: "+id+"  name: "+name+"  total: "+total);
        }
    }

    /**
     * Static, so the viewer can report without an instance; the JSON is dropped when no listener
     * is set.
     */
    public static void collectFPS(String json) {
        if (unityAndroidCallback != null) unityAndroidCallback.submitPerformance(json);
    }

    /**
     * getViewerState is called only when the app listener exists, and _UnityCallback must be
     * non-null then.
     */
    public void CollapsibleMenuClicked() {
        if (unityAndroidCallback != null)
            unityAndroidCallback.showNativeDropdown(_UnityCallback.getViewerState());
        else Timber.e("::::: CollapsibleMenuClicked ::::");
    }

    public void joysticksEnabled(boolean value) {
        if (unityAndroidCallback != null) unityAndroidCallback.joysticksEnabled(value);
        else Timber.e("::::: joysticksEnabled ::::");
    }

    public void elementSelectionChanged(String id, String modelId) {
        Timber.e(":::::::: ELEMENTSELECTIONCHANGED id: "+id+" :: modelId: "+modelId+"   :::::");
        if (unityAndroidCallback != null) unityAndroidCallback.elementSelectionChanged(id, modelId);
    }

    /**
     * With no listener the log reads oItems.length, so oItems must be non-null.
     */
    public void showIfcFiltersResponse(String[] oItems) {
        if (unityAndroidCallback != null) unityAndroidCallback.showIfcFiltersResponse(oItems);
        else Timber.e(":::::::: showIfcFiltersResponse "+oItems.length+" :::::");
    }

    public void trackEvent(String value) {
        // %S upper-cases the value in this debug line, as it does in error, onUnityMessage and
        // measurementsEnabled.
        Timber.d("::::: trackEvent %S :::::::",value);
        if (unityAndroidCallback != null) unityAndroidCallback.trackEvent(value);
        else Timber.e(":::: trackEvent::: %s", value);
    }

    public void error(String value) {
        Timber.d("::::: error %S :::::::",value);
        if (unityAndroidCallback != null) unityAndroidCallback.error(value);
        else Timber.e(value);
    }

    public void onUnityMessage(String value, String info) {
        Timber.d("::::: onUnityMessage %S,, %s :::::::",value, info);

        if (unityAndroidCallback != null) unityAndroidCallback.onUnityMessage(value, info);
        else Timber.e("%s %s", value, info);

    }

    public void measurementsEnabled(boolean aValue) {
        Timber.d("::::: measurementsEnabled %S :::::::",aValue);
        if (unityAndroidCallback != null) unityAndroidCallback.measurementsEnabled(aValue);
        else Timber.e("no callback for measurementsEnabled "+aValue);
    }

    /**
     * Unlike most handlers, nothing is logged as a fallback when no listener is set.
     */
    public void viewerDataCollected(String JSONData) {
        Timber.d("::::: viewerDataCollected JSON: "+JSONData);
        if (unityAndroidCallback != null) unityAndroidCallback.viewerDataCollected(JSONData);

    }
}
