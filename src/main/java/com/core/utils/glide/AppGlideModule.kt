/*
 * Glide app module that, at registration, takes the OkHttp provider from a Hilt entry point. It
 * makes GlideModelLoader the loader for every GlideUrl, so image downloads go through that client
 * and its interceptor.
 */
package com.core.utils.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.model.GlideUrl
import com.core.base.BaseObserver
import com.core.di.entryPoints.GlideModelModule
import com.google.gson.GsonBuilder
import com.lorsarix.ui.SettingManager
import dagger.hilt.EntryPoints
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Named

@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule(), BaseObserver {
    @Inject @field:Named("userAgent") lateinit var userAgent: String
    @Inject lateinit var basePath: String
    @Inject @field:Named("baseUrl") lateinit var baseUrl: String
    @Inject lateinit var settingManager: SettingManager
    @Inject lateinit var jsonBuilder: GsonBuilder

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // replace drops Glide's existing GlideUrl-to-stream loaders rather than adding one beside
        // them.
        EntryPoints.get(context, GlideModelModule::class.java).glideOkHttp().run {
            registry.replace(GlideUrl::class.java, InputStream::class.java, GlideModelLoader.Factory(context, client()))
        }
    }
}
