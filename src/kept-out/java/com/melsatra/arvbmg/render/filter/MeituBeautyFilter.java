/*
 * Routes GL resource creation, drawing and teardown to a NativeGlListner tagged CallerType.MEITU,
 * together with whatever object setParam stored. When no listener is set, init and destroy do
 * nothing and draws use the adapter's default onDrawToTexture.
 */
package com.melsatra.arvbmg.render.filter;

import com.melsatra.graphicpath.render.filter.NativeGLFilter;
import com.melsatra.graphicpath.render.filter.NativeGLFilterAdapter;

public class MeituBeautyFilter extends NativeGLFilterAdapter {

    private NativeGlListner mMeituBeautyFilterListener;

    private Object mObject;

    public MeituBeautyFilter() {
        this("MeituBeautyFilter");
    }

    /**
     * Private, so instances always get the tag from the no-argument constructor.
     */
    private MeituBeautyFilter(String filterTag) {
        super(filterTag);
    }

    @Override
    public void onInitGLResource() {
        if (mMeituBeautyFilterListener != null) {
            mMeituBeautyFilterListener.onCreateGlResource(NativeGlListner.CallerType.MEITU, mObject);
        }
    }

    @Override
    public void onDestroyGLResource() {
        if (mMeituBeautyFilterListener != null) {
            mMeituBeautyFilterListener.onDestoryGlResource(NativeGlListner.CallerType.MEITU, mObject);
            // Dropped after teardown, so later draws fall back to the default path and a new
            // listener is needed before the next init.
            mMeituBeautyFilterListener = null;
        }
    }

    @Override
    public int onDrawToTexture(NativeGLFilter.TextureInfo[] inputTextures) {
        if (mMeituBeautyFilterListener != null) {
            return mMeituBeautyFilterListener.onDrawToTexture(inputTextures, NativeGlListner.CallerType.MEITU, mObject);
        }
        return super.onDrawToTexture(inputTextures);
    }

    /**
     * Set this before onInitGLResource, or the listener misses resource creation.
     */
    public void setMeituBeautyFilterListener(NativeGlListner listener) {
        mMeituBeautyFilterListener = listener;
    }

    public void setParam(Object obj) {
        mObject = obj;
    }

    public Object getParam() {
        return mObject;
    }

}
