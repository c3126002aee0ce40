// Stand-in for the Unity engine's com.unity3d.player.UnityPlayer (Unity "unityLibrary" export) and for
// the BIM viewer scene's scripts that run inside it. It renders nothing (a plain, blank view). Like the
// scene's scripts, once the player starts it hands the app a command object (a java.lang.reflect.Proxy
// of the bridge interfaces, as Unity's AndroidJavaProxy is) through the app's callback managers, takes
// each command as a UnitySendMessage-style message (object, method, payload) and answers, from what it
// was sent, through the same managers (model loaded or failed, loading complete, element selected,
// pin placed, snapshot ready, visibility changed, viewer data). The app's classes are reached by name
// (reflection), so this file depends on no project code.
package com.unity3d.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class UnityPlayer extends FrameLayout {
    private static final String TAG = "UnityPlayer";
    private static final String PKG = "allanor.unity.android.";
    /** The scene object that receives the app's commands. */
    public static final String VIEWER_OBJECT = "Viewer";

    private static final List<String[]> sentMessages = Collections.synchronizedList(new ArrayList<>());
    /** The main thread's handler, taken when posting (each app start under a test JVM has its own main looper). */
    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    // Scene state (one scene per process, as with the engine).
    private static final Map<String, Object> loadedModels = new LinkedHashMap<>();
    private static final Map<String, Double> loadingTimes = new LinkedHashMap<>();
    private static final Map<String, Object> markers = new LinkedHashMap<>();
    private static final Map<String, Set<String>> hiddenTypes = new LinkedHashMap<>();
    private static Object bridge;
    private static int cameraMode;
    private static int occludedPinsMode;
    private static int navigationMode;
    private static boolean markerCreation;
    private static boolean canCreateMarkers = true;
    private static String editedPinId;
    private static String selectedElement;
    private static long recordingStart = -1;
    private static int loadGeneration;

    private final IUnityPlayerLifecycleEvents lifecycleEvents;
    private boolean paused = true;

    /**
     * Unlike Unity's player, this starts no engine and renders nothing. The command object is
     * built once and kept in a static field, so a later player reuses it together with the scene
     * state left by the first.
     */
    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
        this.lifecycleEvents = lifecycleEvents;
        setFocusable(true);
        if (bridge == null) bridge = createBridge();
        // The scene starts with the player (one per process): its scripts hand the app the command object, then report ready.
        main().post(() -> {
            callManager("UnityCallbackManager", "viewerInitialized", bridge);
            callManager("UnityCallbackManger", "viewerInitialized", bridge);
            answer("viewerIsReady", new Object[0], "viewerIsReady", new Object[0]);
        });
    }

    /** Messages the scene was sent, oldest first: {object, method, payload}. */
    public static List<String[]> getSentMessages() {
        synchronized (sentMessages) {
            return new ArrayList<>(sentMessages);
        }
    }

    public static void UnitySendMessage(String gameObject, String methodName, String payload) {
        // Unity queues such a call for the named scene object's script. This stub only records and
        // logs it. Commands from the app reach the imitated scene through the bridge proxy, which
        // calls this and then receive.
        sentMessages.add(new String[]{gameObject, methodName, payload});
        Log.d(TAG, gameObject + "." + methodName + "(" + payload + ")");
    }

    public View getView() {
        return this;
    }

    public void windowFocusChanged(boolean hasFocus) {
        // Unity passes the focus change on to the engine, while here it only redraws the blank
        // view.
        if (hasFocus && !paused) invalidate();
    }

    public void pause() {
        // Only flips the flag that windowFocusChanged reads, whereas Unity's pause also halts the
        // engine's loop.
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void onPause() {
        pause();
    }

    public void onResume() {
        resume();
    }

    public void destroy() {
        // Unity's destroy shuts the engine down before reporting quit. Here nothing shuts down,
        // and the static scene state (models, pins, hidden types) survives for the next player.
        paused = true;
        if (lifecycleEvents != null) lifecycleEvents.onUnityPlayerQuitted();
    }

    public void unload() {
        // Unity unloads the running scene before reporting. Here the report comes at once and
        // every static map of the scene is kept as it was.
        if (lifecycleEvents != null) lifecycleEvents.onUnityPlayerUnloaded();
    }

    /** A tap while marker creation is open places the pin where the tap lands (the scene seen from the front: x, y, 0). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Unity's player hands every touch to the engine. This stub reacts only to a finger
        // lifting while marker creation is open, and passes all other touches to FrameLayout.
        if (event.getAction() == MotionEvent.ACTION_UP && markerCreation) {
            placePin(event.getX(), event.getY(), 0f);
            return true;
        }
        return super.onTouchEvent(event);
    }

    // ---- the scene's own buttons, as a user taps them ----------------------------------------

    /**
     * A tap on one of the scene's buttons: its menu ("models", "floors", "objects", "entityTypes")
     * asks the app to open that list; "createPin" opens pin creation (a tap on the view then places it).
     */
    public static void tapButton(String button) {
        if ("createPin".equals(button)) {
            markerCreation = canCreateMarkers;
            editedPinId = null;
            return;
        }
        answer(button + "MenuClick", new Object[0], button + "MenuClick", new Object[0]);
    }

    /**
     * A tap on an element of a loaded model, then on the scene's info button: the element is
     * selected and the app is asked to show its info. An element no loaded model holds selects nothing.
     */
    public static void tapElementInfo(String elementId) {
        String modelId = tapElement(elementId);
        if (modelId == null) return;
        answer("showInfoForElement", new Object[]{elementId, modelId}, "showInfoForElement", new Object[]{elementId, modelId});
    }

    /** A tap on an element of a loaded model selects it (a pin placed next lands on it); its model, or null when no loaded model holds it. */
    public static String tapElement(String elementId) {
        String modelId = modelIdByElementId(elementId);
        if (modelId == null) return null;
        selectedElement = elementId;
        answer("elementSelected", new Object[]{modelId, elementId, elementId, false, false, 1},
                "elementSelectionChanged", new Object[]{elementId, modelId});
        return modelId;
    }

    // ---- the command object -------------------------------------------------------------------

    private static Object createBridge() {
        List<Class<?>> types = new ArrayList<>();
        for (String name : new String[]{"AndroidToUnityBridge", "UnityCallback"}) {
            Class<?> c = load(PKG + name);
            if (c != null) types.add(c);
        }
        InvocationHandler handler = (proxy, method, args) -> {
            Object[] a = args == null ? new Object[0] : args;
            switch (method.getName()) {
                case "hashCode":
                    if (a.length == 0) return System.identityHashCode(proxy);
                    break;
                case "equals":
                    if (a.length == 1) return proxy == a[0];
                    break;
                case "toString":
                    if (a.length == 0) return "UnityViewerBridge";
                    break;
            }
            UnitySendMessage(VIEWER_OBJECT, method.getName(), Arrays.deepToString(a));
            return receive(method, a);
        };
        return Proxy.newProxyInstance(UnityPlayer.class.getClassLoader(), types.toArray(new Class<?>[0]), handler);
    }

    private static Object receive(Method method, Object[] a) {
        switch (method.getName()) {
            case "LoadModels":
                loadModels((Object[]) a[0], true);
                return null;
            case "loadAdditiveModel":
                loadModels(new Object[]{a[0]}, false);
                return null;
            case "unloadModel":
                loadedModels.remove((String) a[0]);
                return null;
            case "cancelLoadingModel":
                loadGeneration++;
                return null;
            case "resetViewer":
                hiddenTypes.clear();
                markerCreation = false;
                selectedElement = null;
                return null;
            case "collectViewerData":
                answer("viewerDataCollected", new Object[]{viewerData()}, "viewerDataCollected", new Object[]{viewerData()});
                return null;
            case "beginPerformanceRecording":
                recordingStart = System.currentTimeMillis();
                return null;
            case "getPerformanceSnapshot":
                return performance();
            case "getAndEndPerformanceRecording": {
                String json = performance();
                recordingStart = -1;
                return json;
            }
            case "getViewerState":
                return viewerState(method.getReturnType());
            case "getIfcFilterState":
                return ifcFilterState(method.getReturnType());
            case "enterPerspectiveMode":
                cameraMode = 0;
                return null;
            case "enterOrthographicMode":
                cameraMode = 1;
                return null;
            case "showOccludedPins":
                occludedPinsMode = (Boolean) a[0] ? 0 : 1;
                return null;
            case "addTickets":
            case "UpdateMarkers":
                if ("UpdateMarkers".equals(method.getName())) markers.clear();
                for (Object m : (Object[]) a[0]) markers.put(String.valueOf(field(m, "id")), m);
                return null;
            case "updateTicket":
                markers.put(String.valueOf(field(a[0], "id")), a[0]);
                return null;
            case "removeTicket":
                markers.remove(String.valueOf(field(a[0], "id")));
                return null;
            case "removeAllTickets":
                markers.clear();
                return null;
            case "setMarkerCreationAbility":
                canCreateMarkers = (Boolean) a[0];
                return null;
            case "openMarkerCreation":
                markerCreation = canCreateMarkers;
                editedPinId = null;
                return null;
            case "editMarkerPosition":
                markerCreation = true;
                editedPinId = (String) a[0];
                return null;
            case "openMarkerCreationOnWorldPos":
                placePin(num(field(a[0], "X")), num(field(a[0], "Y")), num(field(a[0], "Z")));
                return null;
            case "CreateMarker":
                placePin(((Number) a[0]).floatValue(), 0f, ((Number) a[1]).floatValue());
                return null;
            case "requestSnapshot":
                answer("snapshotReady", new Object[]{a[0], snapshot((Integer) a[1]), a[1], "png", 1},
                        "SnapshotReady", new Object[]{a[0], snapshot((Integer) a[1]), a[1], "png", 1});
                return null;
            case "requestSnapshots": {
                int size = (Integer) a[0];
                List<String> ids = new ArrayList<>(markers.keySet());
                for (String id : ids)
                    answer("snapshotReady", new Object[]{id, snapshot(size), size, "png", ids.size()},
                            "SnapshotReady", new Object[]{id, snapshot(size), size, "png", ids.size()});
                return null;
            }
            case "hideIfcFilters":
                types((String) a[0]).addAll(Arrays.asList((String[]) a[1]));
                answer("onVisibilityChanged", new Object[]{"TypeHidden", a[1]}, null, null);
                return null;
            case "showIfcFilters":
                types((String) a[0]).removeAll(Arrays.asList((String[]) a[1]));
                answer("onVisibilityChanged", new Object[]{"TypeShown", a[1]}, null, null);
                return null;
            case "showAllIfcFilters":
                types((String) a[0]).clear();
                answer("onVisibilityChanged", new Object[]{"Reset", new String[0]}, null, null);
                return null;
            case "showAllIfcFiltersForAllModels":
                hiddenTypes.clear();
                answer("onVisibilityChanged", new Object[]{"Reset", new String[0]}, null, null);
                return null;
            case "fitObjectWithID": {
                // The element is framed and selected; its model is the one whose metadata names it.
                String elementId = (String) a[0];
                String modelId = loadedModels.containsKey(elementId) ? elementId : modelIdByElementId(elementId);
                if (loadedModels.containsKey(elementId)) elementId = (String) a[1];
                selectedElement = elementId;
                answer("elementSelected", new Object[]{modelId, elementId, elementId, false, false, 1},
                        "elementSelectionChanged", new Object[]{elementId, modelId});
                return null;
            }
            case "getModelIdByElementId":
                return modelIdByElementId((String) a[0]);
            case "shiftUi":
                answer("onUiChanged", new Object[]{a[0]}, "onUiChanged", new Object[]{a[0]});
                return null;
            case "Close":
                loadGeneration++;
                loadedModels.clear();
                markers.clear();
                return null;
            default:
                return defaultValue(method.getReturnType());
        }
    }

    // ---- the scene's scripts -----------------------------------------------------------------

    private static void loadModels(Object[] models, boolean replace) {
        if (replace) {
            loadedModels.clear();
            loadingTimes.clear();
        }
        int generation = ++loadGeneration;
        main().post(() -> {
            if (generation != loadGeneration) return;
            for (Object model : models) {
                long start = System.nanoTime();
                String id = (String) field(model, "ModelId");
                String glb = (String) field(model, "GLBPath");
                if (glb == null || glb.isEmpty() || !new File(glb).isFile()) {
                    answer("modelLoadingFailed", new Object[]{id, "Model file not found: " + glb},
                            "modelLoadingFailed", new Object[]{id, "Model file not found: " + glb});
                    continue;
                }
                loadedModels.put(id, model);
                loadingTimes.put(id, (System.nanoTime() - start) / 1e9);
                answer("modelLoaded", new Object[]{id}, "modelLoaded", new Object[]{id});
            }
            answer("loadingProcessComplete", new Object[0], "loadingProcessComplete", new Object[0]);
        });
    }

    private static void placePin(float x, float y, float z) {
        markerCreation = false;
        String id = editedPinId != null ? editedPinId : UUID.randomUUID().toString();
        editedPinId = null;
        // the pin lands on the selected element, in its model
        String element = selectedElement != null && modelIdByElementId(selectedElement) != null ? selectedElement : "";
        String modelId = !element.isEmpty() ? modelIdByElementId(element) : loadedModels.isEmpty() ? "" : loadedModels.keySet().iterator().next();
        Class<?> pinType = load(PKG + "PinData");
        Class<?> vectorType = load(PKG + "IVector");
        if (pinType == null || vectorType == null) return;
        Object position = vector(vectorType, x, y, z);
        Object camera = vector(vectorType, x, y + 10f, z - 10f);
        Object zero = vector(vectorType, 0f, 0f, 0f);
        Object pin = Proxy.newProxyInstance(UnityPlayer.class.getClassLoader(), new Class<?>[]{pinType}, (p, m, args) -> {
            switch (m.getName()) {
                case "getId": return id;
                case "getPosition": return position;
                case "getLookAt": return position;
                case "getCamPosition": return camera;
                case "getRotation":
                case "getRotationVector": return zero;
                case "getIfcElementName": return element;
                case "getModelId": return modelId;
                case "toString": return "PinData(" + id + " at " + x + "," + y + "," + z + ")";
                case "hashCode": return id.hashCode();
                case "equals": return p == args[0];
                default: return null;
            }
        });
        byte[] image = snapshot(256);
        answer("ticketCreated", new Object[]{pin, image}, "TicketCreated", new Object[]{pin, image});
    }

    private static Object vector(Class<?> type, float x, float y, float z) {
        return Proxy.newProxyInstance(UnityPlayer.class.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            switch (m.getName()) {
                case "GetX": return x;
                case "GetY": return y;
                case "GetZ": return z;
                case "toString": return "(" + x + ", " + y + ", " + z + ")";
                case "hashCode": return Float.hashCode(x) * 31 + Float.hashCode(z);
                case "equals": return p == args[0];
                default: return null;
            }
        });
    }

    private static String modelIdByElementId(String elementId) {
        for (Map.Entry<String, Object> e : loadedModels.entrySet()) {
            String json = (String) field(e.getValue(), "JsonPath");
            try {
                if (json != null && new File(json).isFile()
                        && new String(Files.readAllBytes(new File(json).toPath()), StandardCharsets.UTF_8).contains(elementId))
                    return e.getKey();
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    private static String viewerData() {
        StringBuilder sb = new StringBuilder("{\"loadedModels\":{");
        int i = 0;
        for (Map.Entry<String, Double> e : loadingTimes.entrySet()) {
            if (i++ > 0) sb.append(',');
            sb.append('"').append(e.getKey()).append("\":{\"loadingTime (s)\":").append(e.getValue()).append('}');
        }
        return sb.append("}}").toString();
    }

    private static String performance() {
        if (recordingStart < 0) return null;
        double seconds = (System.currentTimeMillis() - recordingStart) / 1000.0;
        return "{\"recording_time\":" + seconds + ",\"loaded_models\":" + loadedModels.size() + "}";
    }

    private static Set<String> types(String modelId) {
        Set<String> set = hiddenTypes.get(modelId);
        if (set == null) {
            set = new LinkedHashSet<>();
            hiddenTypes.put(modelId, set);
        }
        return set;
    }

    private static Object viewerState(Class<?> type) {
        int camera = cameraMode, occluded = occludedPinsMode, navigation = navigationMode;
        return Proxy.newProxyInstance(UnityPlayer.class.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            switch (m.getName()) {
                case "getCameraMode": return camera;
                case "getOccludedPinsMode": return occluded;
                case "getNavigationMode": return navigation;
                default: return defaultValue(m.getReturnType());
            }
        });
    }

    private static Object ifcFilterState(Class<?> type) {
        int hidden = 0;
        for (Set<String> s : hiddenTypes.values()) hidden += s.size();
        int hiddenCount = hidden;
        return Proxy.newProxyInstance(UnityPlayer.class.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            switch (m.getName()) {
                case "getHiddenTypes": return hiddenCount;
                case "getShownTypes": return 0;
                case "getTotalTypes": return hiddenCount;
                case "getHasHiddenElements": return hiddenCount > 0;
                default: return defaultValue(m.getReturnType());
            }
        });
    }

    /** The blank frame the stand-in renders, as PNG. */
    private static byte[] snapshot(int size) {
        int side = Math.max(1, Math.min(size, 1024));
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF808080);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        bitmap.recycle();
        return out.toByteArray();
    }

    // ---- answering through the app's callback managers -------------------------------------

    /**
     * Sends an event to the listener the app registered with UnityCallbackManager (interface
     * UnityAndroidCallbackInterface) and to UnityCallbackManger's event methods, posted to the main
     * thread as the engine does.
     */
    private static void answer(String event, Object[] args, String legacyEvent, Object[] legacyArgs) {
        // The engine calls into Java on its own player thread, not the Android main thread. This
        // stub instead runs every answer later on the Android main thread, after the current
        // message has finished.
        main().post(() -> {
            Class<?> manager = load(PKG + "UnityCallbackManager");
            if (manager != null && event != null) {
                Object callback = invoke(null, method(manager, "getUnityAndroidCallback", 0), new Object[0]);
                Class<?> type = load(PKG + "UnityAndroidCallbackInterface");
                if (callback != null && type != null) invoke(callback, method(type, event, args.length), args);
            }
            if (legacyEvent != null) callManager("UnityCallbackManger", legacyEvent, legacyArgs);
        });
    }

    private static void callManager(String name, String methodName, Object... args) {
        Class<?> manager = load(PKG + name);
        if (manager == null) return;
        Method m = method(manager, methodName, args.length);
        if (m == null) return;
        try {
            invoke(manager.getDeclaredConstructor().newInstance(), m, args);
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "cannot reach " + name, e);
        }
    }

    private static Method method(Class<?> type, String name, int count) {
        for (Method m : type.getMethods())
            if (m.getName().equals(name) && m.getParameterTypes().length == count) return m;
        return null;
    }

    private static Object invoke(Object target, Method m, Object[] args) {
        if (m == null) return null;
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name, true, UnityPlayer.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static Object field(Object target, String name) {
        if (target == null) return null;
        try {
            Field f = target.getClass().getField(name);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static float num(Object value) {
        return value instanceof Number ? ((Number) value).floatValue() : 0f;
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == long.class) return 0L;
        if (type == double.class) return 0d;
        return null;
    }
}
