/*
 * Holds three shared static listener lists backed by CopyOnWriteArrayList, so they can be added to
 * while other threads iterate over them.
 */
package media.sdk.editor.core.util;

import app.lut.Lut;
import media.sdk.editor.core.model.style.StyleFilter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CallbackRegistry {
    public static final List<StyleFilter> preListeners = new CopyOnWriteArrayList<>();
    public static final List<Lut> postListeners = new CopyOnWriteArrayList<>();
    public static final List<StyleFilter> errorListeners = new CopyOnWriteArrayList<>();
}
