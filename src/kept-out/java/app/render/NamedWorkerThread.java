/*
 * Implements ExtraDataListener with a constructor that ignores its name and runnable.
 */
package app.render;

import app.media.extra.listener.ExtraDataListener;

public class NamedWorkerThread implements ExtraDataListener {

    public NamedWorkerThread(String name, Runnable runnable) {
    }
}
