/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.bitmaps;

import com.pspdfkit.internal.jni.NativePageCache;

/** Cache of drawn page bitmaps shared by the page views. */
public class PageBitmapCache {
    private final NativePageCache nativeCacheInstance = new NativePageCache(32);
    public NativePageCache getNativeCacheInstance() { return nativeCacheInstance; }
}
