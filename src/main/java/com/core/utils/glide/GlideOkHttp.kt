/*
 * Supplies the OkHttpClient that Glide image loads go through.
 */
package com.core.utils.glide

import okhttp3.OkHttpClient

interface GlideOkHttp {
    fun client():OkHttpClient
}
