/*
 * Glide loader that serves each GlideUrl through an OkHttpStreamFetcher on one OkHttpClient. The
 * factory gives every built loader the client it received at registration. The GlideUrl itself is
 * the load's cache key.
 */
package com.core.utils.glide

import android.content.Context
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream
import okhttp3.OkHttpClient

class GlideModelLoader(private val client: OkHttpClient): ModelLoader<GlideUrl, InputStream> {
    override fun buildLoadData(
        model: GlideUrl,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream> =
        ModelLoader.LoadData(model, OkHttpStreamFetcher(client, model))

    /**
     * Accepts every GlideUrl, so no URL falls back to another loader.
     */
    override fun handles(model: GlideUrl): Boolean {
        return true
    }

    class Factory(private val context: Context, private val client: OkHttpClient) :
        ModelLoaderFactory<GlideUrl, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> =
            GlideModelLoader(client)
        /**
         * Nothing is released, so the client is not shut down here.
         */
        override fun teardown() {}
    }
}
