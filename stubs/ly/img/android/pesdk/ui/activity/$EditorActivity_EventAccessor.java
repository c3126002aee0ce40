// Stand-in for the event accessor that the editor kit's (img.ly PE/VE SDK) annotation processor
// generates for its EditorActivity: it routes the state handler's events to the activity's
// @OnEvent handlers (UI events at once, loading/display/export events on the main thread) and
// replays, when the activity registers, those that fired before (doInitCall).
package ly.img.android.pesdk.ui.activity;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;

public class $EditorActivity_EventAccessor implements EventAccessorInterface {

    private static final TreeMap<String, Call> synchronyCalls = new TreeMap<>();
    private static final TreeMap<String, Call> mainThreadCalls = new TreeMap<>();
    private static final TreeMap<String, Call> workerThreadCalls = new TreeMap<>();

    static {
        synchronyCalls.put("UiStateMenu.LEAVE_TOOL", (Call)(rootState, handler, params) -> ((EditorActivity)handler).openForceTool());
        synchronyCalls.put("UiStateMenu.ENTER_GROUND", (Call)(rootState, handler, params) -> ((EditorActivity)handler).onEnterMainMenu(rootState.<LayerListSettings>getStateModel(LayerListSettings.class)));
        synchronyCalls.put("UiStateMenu.ACCEPT_CLICKED", (Call)(rootState, handler, params) -> ((EditorActivity)handler).onAcceptClicked());
        synchronyCalls.put("UiStateMenu.CANCEL_CLICKED", (Call)(rootState, handler, params) -> ((EditorActivity)handler).onCancelClicked());
        synchronyCalls.put("UiStateMenu.CLOSE_CLICKED", (Call)(rootState, handler, params) -> ((EditorActivity)handler).onCloseClicked());
        synchronyCalls.put("UiStateMenu.SAVE_CLICKED", (Call)(rootState, handler, params) -> ((EditorActivity)handler).onSaveClicked());
        mainThreadCalls.put("LoadState.SOURCE_IS_BROKEN", (Call)(rootState, handler, params) -> ((EditorActivity)handler).showLoadingErrorDialogIfNecessary());
        mainThreadCalls.put("LoadState.SOURCE_IS_UNSUPPORTED", (Call)(rootState, handler, params) -> ((EditorActivity)handler).showLoadingErrorDialogIfNecessary());
        mainThreadCalls.put("LoadState.IS_READY", (Call)(rootState, handler, params) -> ((EditorActivity)handler).onSourceInfoReady());
        mainThreadCalls.put("EditorShowState.IMAGE_RECT", (Call)(rootState, handler, params) -> ((EditorActivity)handler).openForceTool());
        mainThreadCalls.put("UIConfigScreenOrientation.ORIENTATION_MODE_CHANGE", (Call)(rootState, handler, params) -> ((EditorActivity)handler).setScreenOrientation());
        mainThreadCalls.put("EditorSaveState.EXPORT_START_IN_BACKGROUND", (Call)(rootState, handler, params) -> ((EditorActivity)handler).onExportRenderingStarts());
    }

    /** Replays the events with doInitCall that fired before the activity registered. */
    private static final Call initCall = (rootState, handler, params) -> {
        EditorActivity activity = (EditorActivity)handler;
        if (rootState.hasInitCall("LoadState.SOURCE_IS_BROKEN") || rootState.hasInitCall("LoadState.SOURCE_IS_UNSUPPORTED")) {
            activity.showLoadingErrorDialogIfNecessary();
        }
        if (rootState.hasInitCall("LoadState.IS_READY")) {
            activity.onSourceInfoReady();
        }
        if (rootState.hasInitCall("EditorShowState.IMAGE_RECT") || rootState.hasInitCall("UiStateMenu.LEAVE_TOOL")) {
            activity.openForceTool();
        }
        if (rootState.hasInitCall("EditorSaveState.EXPORT_START_IN_BACKGROUND")) {
            activity.onExportRenderingStarts();
        }
        if (rootState.hasInitCall("UiStateMenu.SAVE_CLICKED")) {
            activity.onSaveClicked();
        }
    };

    @Override
    public Map<String, Call> getSynchronyCalls() {
        return synchronyCalls;
    }

    @Override
    public Map<String, Call> getMainThreadCalls() {
        return mainThreadCalls;
    }

    @Override
    public Map<String, Call> getWorkerThreadCalls() {
        return workerThreadCalls;
    }

    @Override
    public Call getInitCall() {
        return initCall;
    }
}
