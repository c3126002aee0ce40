/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

import android.graphics.Bitmap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Drawn page regions by key, least recently used dropped first. */
public class NativePageCache {
    private final Map<String, Bitmap> entries;
    public NativePageCache(final int maxEntries) {
        entries = new LinkedHashMap<String, Bitmap>(16, 0.75f, true) {
            @Override protected boolean removeEldestEntry(Map.Entry<String, Bitmap> e) { return size() > maxEntries; }
        };
    }
    public synchronized Bitmap get(String key) { return entries.get(key); }
    public synchronized void put(String key, Bitmap bitmap) { entries.put(key, bitmap); }
}
