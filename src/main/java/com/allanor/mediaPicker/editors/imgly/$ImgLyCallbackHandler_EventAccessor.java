/*
 * Binds the UiStateMenu ACCEPT_AND_LEAVE event to ImgLyCallbackHandler.onLeaveToolWithAccept,
 * which runs synchronously with the UiStateMenu model taken from rootState; the main-thread and
 * worker-thread maps stay empty. initCall makes the same call when rootState reports that event
 * through hasInitCall.
 */
package com.allanor.mediaPicker.editors.imgly;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;

public class $ImgLyCallbackHandler_EventAccessor implements EventAccessorInterface {

    private static final TreeMap<String, Call> synchronyCalls = new TreeMap<>();
    private static final TreeMap<String, Call> mainThreadCalls;
    private static final TreeMap<String, Call> workerThreadCalls;

    static {
        // The handler argument is cast without a check, so this accessor must only be paired with
        // ImgLyCallbackHandler instances.
        synchronyCalls.put("UiStateMenu.ACCEPT_AND_LEAVE", (Call)(rootState, handler, params) -> ((ImgLyCallbackHandler)handler).onLeaveToolWithAccept(rootState.<UiStateMenu>getStateModel( UiStateMenu.class )));
        mainThreadCalls = new TreeMap<>();
        workerThreadCalls = new TreeMap<>();
    }

    private static Call initCall = (rootState, handler, params) -> {
        ImgLyCallbackHandler event = (ImgLyCallbackHandler)handler;

        {
            // Runs the accept-and-leave handling once if that event is flagged for this init.
            if(rootState.hasInitCall("UiStateMenu.ACCEPT_AND_LEAVE")) {
                event.onLeaveToolWithAccept(rootState.<UiStateMenu>getStateModel( UiStateMenu.class ));
            }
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
