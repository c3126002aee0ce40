/*
 * Holds process-wide static state linking Android and the viewer: the registered callback, the
 * command bridge and an initialised flag. viewerInitialized must run first; it stores the bridge
 * and sets the flag before forwarding.
 */
package allanor.unity.android;

@SuppressWarnings("unused")
public class UnityCallbackManager {

    public static final String CREATE_TICKET_ID = "CREATE_TEMP_TICKET_ID";
    private static UnityAndroidCallbackInterface unityAndroidCallback;
    public static boolean viewerInitialized = false;

    private static AndroidToUnityBridge androidToUnityBridge;

    public static UnityAndroidCallbackInterface getUnityAndroidCallback() {
        return unityAndroidCallback;
    }

    public static void setUnityAndroidCallback(UnityAndroidCallbackInterface callback) {
        unityAndroidCallback = callback;
    }

    public static boolean isViewerInitialized() {
        return viewerInitialized;
    }

    public static AndroidToUnityBridge getAndroidToUnityBridge() {
        return androidToUnityBridge;
    }

    public void viewerInitialized(AndroidToUnityBridge viewerCommands) {
        // Stored before forwarding, so the callback can already use getAndroidToUnityBridge.
        androidToUnityBridge = viewerCommands;
        viewerInitialized = true;

        UnityAndroidCallbackInterface androidCallback = getUnityAndroidCallback();
        if (androidCallback != null) {
            androidCallback.viewerInitialized(viewerCommands);
        }
    }

    public void ticketCreated(PinData pinData, byte[] snapshot) {
        UnityAndroidCallbackInterface callback = getUnityAndroidCallback();
        if (callback != null)
            callback.ticketCreated(pinData, snapshot);
        else {
            // With no callback, the new pin is shown directly: the CREATE_TICKET_ID id gives it
            // the CreatePin type and -1 gives sequentialId "-1". This needs the bridge stored by
            // viewerInitialized beforehand.
            final Marker marker = new Marker(CREATE_TICKET_ID, "NEW TICKET", -1, pinData);
            androidToUnityBridge.addTickets(new Marker[]{marker});
        }
    }


}
