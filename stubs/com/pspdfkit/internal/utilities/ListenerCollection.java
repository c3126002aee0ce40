/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.utilities;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/** Registered listeners, each once, in the order added; safe to change while it is being iterated. */
public class ListenerCollection<T> implements Iterable<T> {
    private final CopyOnWriteArrayList<T> listeners = new CopyOnWriteArrayList<>();

    public void add(T listener) { listeners.addIfAbsent(listener); }
    public void remove(T listener) { listeners.remove(listener); }
    public boolean isEmpty() { return listeners.isEmpty(); }
    @Override public Iterator<T> iterator() { return listeners.iterator(); }
}
