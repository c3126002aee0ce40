/*
 * Forwards a filter's GL lifecycle to a NativeGlListner tagged CallerType.MEISHE, passing the
 * setParam object on each call. Without a listener, init and destroy do nothing and drawing uses
 * the adapter's default onDrawToTexture. Destroy clears the listener after notifying it, so it
 * must be set again before reuse.
 */
package com.melsatra.arvbmg.render.filter;

import com.melsatra.graphicpath.render.filter.NativeGLFilter;
import com.melsatra.graphicpath.render.filter.NativeGLFilterAdapter;

public class MeisheFilter extends NativeGLFilterAdapter {
    private NativeGlListner mFilterListener;
    private Object mObject;

    public MeisheFilter() {
        this("MeisheFilter");
    }

    /**
     * Private, so every instance uses the fixed tag from the no-argument constructor.
     */
    private MeisheFilter(String filterTag) {
        super(filterTag);
    }

    @Override
    public void onInitGLResource() {
        if (mFilterListener != null) {
            mFilterListener.onCreateGlResource(NativeGlListner.CallerType.MEISHE, mObject);
        }
    }

    @Override
    public void onDestroyGLResource() {
        if (mFilterListener != null) {
            mFilterListener.onDestoryGlResource(NativeGlListner.CallerType.MEISHE, mObject);
            mFilterListener = null;
        }
    }

    @Override
    public int onDrawToTexture(NativeGLFilter.TextureInfo[] inputTextures) {
        if (mFilterListener != null) {
            return mFilterListener.onDrawToTexture(inputTextures, NativeGlListner.CallerType.MEISHE, mObject);
        }
        return super.onDrawToTexture(inputTextures);
    }

    public void setFilterListener(NativeGlListner listener) {
        mFilterListener = listener;
    }

    public void setParam(Object obj) {
        mObject = obj;
    }

    public Object getParam() {
        return mObject;
    }
}
