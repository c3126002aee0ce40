/*
 * Maps imgly state event names to calls on an AllaNorTextPanel handler, split by the thread they
 * run on: synchronyCalls holds ACCEPT_CLICKED, mainThreadCalls holds REDO and UNDO, and
 * workerThreadCalls is empty. Each Call casts the handler and hands it the state model fetched
 * from rootState. initCall runs the same handlers for events that rootState reports through
 * hasInitCall, and keeps the same thread split.
 */
package com.allanor.mediaPicker.editors.imgly;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $AllaNorTextPanel_EventAccessor implements EventAccessorInterface {

    private static final TreeMap<String, Call> synchronyCalls = new TreeMap<>();
    private static final TreeMap<String, Call> mainThreadCalls;
    private static final TreeMap<String, Call> workerThreadCalls;

    static {
        // Runs on the dispatching thread; onAccept then copies the trimmed field text into
        // AllaNorCustomSettings.
        synchronyCalls.put("UiStateMenu.ACCEPT_CLICKED", (Call)(rootState, handler, params) -> ((AllaNorTextPanel)handler).onAccept(rootState.<UiStateMenu>getStateModel(UiStateMenu.class)));
        mainThreadCalls = new TreeMap<>();
        // REDO and UNDO share one handler because onHistoryChanged recomputes both buttons from
        // the current HistoryState either way.
        mainThreadCalls.put("HistoryState.REDO", (Call)(rootState, handler, params) -> ((AllaNorTextPanel)handler).onHistoryChanged(rootState.<HistoryState>getStateModel( HistoryState.class )));
        mainThreadCalls.put("HistoryState.UNDO", (Call)(rootState, handler, params) -> ((AllaNorTextPanel)handler).onHistoryChanged(rootState.<HistoryState>getStateModel( HistoryState.class )));
        workerThreadCalls = new TreeMap<>();
    }

    private static Call initCall = (rootState, handler, params) -> {
        AllaNorTextPanel event = (AllaNorTextPanel)handler;

        final AllaNorTextPanel object = event;
        // Either history event is enough, and onHistoryChanged runs once even if both are flagged;
        // it is posted to the main thread to match mainThreadCalls.
        if(rootState.hasInitCall("HistoryState.REDO") || rootState.hasInitCall("HistoryState.UNDO")) {
            ThreadUtils.runOnMainThread(new ly.img.android.pesdk.utils.ThreadUtils.MainThreadRunnable() {
                public void run() {
                    object.onHistoryChanged( rootState.<HistoryState>getStateModel( HistoryState.class ) );
                }
            });
        }

        if(rootState.hasInitCall("UiStateMenu.ACCEPT_CLICKED")) {
            event.onAccept(rootState.<UiStateMenu>getStateModel(UiStateMenu.class));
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
