/*
 * Hands a filter's GL lifecycle to an outside NativeGlListner. GL resource creation, each draw and
 * teardown are forwarded to the listener, tagged CallerType.BYTEDANCE_BEAUTY, together with the
 * object stored by setParam. With no listener set, init and destroy do nothing and drawing falls
 * back to the adapter's own onDrawToTexture. Destroy drops the listener, so a listener must be set
 * again before a later init.
 */
package com.melsatra.arvbmg.render.filter;

import com.melsatra.graphicpath.render.filter.NativeGLFilter;
import com.melsatra.graphicpath.render.filter.NativeGLFilterAdapter;

public class ByteDanceBeautyFilter extends NativeGLFilterAdapter {

    private NativeGlListner mByteDanceBeautyFilterListener;

    private Object mObject;

    public ByteDanceBeautyFilter() {
        this("ByteDanceBeautyFilter");
    }

    public ByteDanceBeautyFilter(String filterTag) {
        super(filterTag);
    }

    @Override
    public void onInitGLResource() {
        if (mByteDanceBeautyFilterListener != null) {
            mByteDanceBeautyFilterListener.onCreateGlResource(NativeGlListner.CallerType.BYTEDANCE_BEAUTY, mObject);
        }
    }

    @Override
    public void onDestroyGLResource() {
        if (mByteDanceBeautyFilterListener != null) {
            mByteDanceBeautyFilterListener.onDestoryGlResource(NativeGlListner.CallerType.BYTEDANCE_BEAUTY, mObject);
            // Cleared after teardown so later draws use the adapter's default path.
            mByteDanceBeautyFilterListener = null;
        }
    }

    @Override
    public int onDrawToTexture(NativeGLFilter.TextureInfo[] inputTextures) {
        if (mByteDanceBeautyFilterListener != null) {
            return mByteDanceBeautyFilterListener.onDrawToTexture(inputTextures, NativeGlListner.CallerType.BYTEDANCE_BEAUTY, mObject);
        }
        return super.onDrawToTexture(inputTextures);
    }

    public void setFilterListener(NativeGlListner listener) {
        mByteDanceBeautyFilterListener = listener;
    }

    public void setParam(Object obj) {
        mObject = obj;
    }

    public Object getParam() {
        return mObject;
    }

}
