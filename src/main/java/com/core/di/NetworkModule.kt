/*
 * Builds the app's HTTP stack for Hilt: a Gson setup with custom adapters, a user-agent string,
 * authorization interceptors, and several OkHttp clients and Retrofit instances that differ in
 * interceptors and caching. Every client starts from provideOkHttp's fresh builder with fixed
 * timeouts. Each provider then adds an offline check, authorization, an HTTP cache or a progress
 * interceptor as its API needs. The two cached clients share one Cache held in this object for the
 * life of the process. Retrofit converters get their Gson by calling provideGsonBuilder directly
 * rather than through injection.
 */
package com.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import javax.inject.Named

import android.app.Application
import android.content.pm.PackageInfo
import android.os.Build
import com.core.api.ApiCached
import com.core.api.ApiDownload
import com.core.api.ApiS3
import com.core.base.BaseApp
import com.core.dto.CameraModelParser
import com.core.dto.KeyValueList
import com.core.dto.Notification
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.embedded.Annotations
import com.core.dto.embedded.FilterItems
import com.core.dto.embedded.KeyValues
import com.core.dto.embedded.MappedFields
import com.core.dto.embedded.Permissions
import com.core.dto.embedded.ProjectTypedValues
import com.core.dto.embedded.StaticFields
import com.core.dto.embedded.TypedFields
import com.core.dto.enums.DocumentType
import com.core.dto.tables.Run
import com.core.dto.tables.Signatures
import com.core.dto.tables.Tickets
import com.core.dto.tables.TileHashList
import com.core.useCase.impl.ProgressInterceptor
import com.core.utils.extension.baseFolder
import com.core.utils.extension.isNetworkAvailable
import com.core.utils.glide.GlideOkHttp
import com.core.utils.glide.GlideOkHttpImpl
import com.core.utils.interceptor.AuthorizationInterceptor
import com.core.utils.interceptor.CacheInterceptor
import com.core.utils.interceptor.ForceCacheInterceptor
import com.core.utils.interceptor.S3Interceptor
import com.core.utils.jsonDeserializer.AnnotationsDeserializer
import com.core.utils.jsonDeserializer.BaseEntityDeserializer
import com.core.utils.jsonDeserializer.CameraModelDeserializer
import com.core.utils.jsonDeserializer.CameraModelParserDeserializer
import com.core.utils.jsonDeserializer.DateTypeDeserializer
import com.core.utils.jsonDeserializer.DateTypeSerializer
import com.core.utils.jsonDeserializer.DocumentTypeDeserializer
import com.core.utils.jsonDeserializer.FilterItemsDeserializer
import com.core.utils.jsonDeserializer.KeyValuesDeserializer
import com.core.utils.jsonDeserializer.MappedFieldsDeserializer
import com.core.utils.jsonDeserializer.NotificationDeserializer
import com.core.utils.jsonDeserializer.PermissionsDeserializer
import com.core.utils.jsonDeserializer.ProjectTypedValuesDeserializer
import com.core.utils.jsonDeserializer.RunDeserializer
import com.core.utils.jsonDeserializer.RunSerializer
import com.core.utils.jsonDeserializer.StaticFieldsDeserializer
import com.core.utils.jsonDeserializer.TicketsDeserializer
import com.core.utils.jsonDeserializer.TileHashDeserializer
import com.core.utils.jsonDeserializer.TypedFieldsDeserializer
import com.lorsarix.ui.SettingManager
import com.google.gson.GsonBuilder
import com.allaNor.ui.ticketDetails.dialogs.signature.mapper.SignatureSerializer
import java.io.File
import java.net.UnknownHostException
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Base URL used by every Retrofit instance here except the download pair, which receive theirs
     * as an injected named string.
     */
    @JvmField
    val baseUrl = "http://base_url/"

    /**
     * Holds the last Cache created by httpCache; it is kept for the whole process.
     */
    private var sharedHttpCache: Cache? = null

    /**
     * Returns the held Cache when its directory equals the requested one, otherwise creates and
     * stores a new one. This lets provideApiCached and provideOkHttpCached, which both use
     * cacheDir/http-cache, share one object instead of opening that directory twice. On reuse,
     * maxSize is ignored. Synchronized so two providers cannot create caches at the same moment.
     */
    @Synchronized
    private fun httpCache(directory: File, maxSize: Long): Cache =
        sharedHttpCache?.takeIf { it.directory == directory } ?: Cache(directory, maxSize).also { sharedHttpCache = it }

    val deviceName: String
        get() {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // Avoids repeating the maker when the model already names it: manufacturer "abc" with
            // model "abc 5" gives "Abc 5", while model "z9" gives "Abc z9"; capitalize only
            // uppercases the first character.
            return if (model.startsWith(manufacturer)) {
                model.capitalize(Locale.ROOT)
            } else {
                manufacturer.capitalize(Locale.ROOT) + " " + model
            }
        }

    val androidVersion: String
        get() {
            val osVersion = Build.VERSION.RELEASE
            // For example, SDK_INT 33 with release "13" yields "Android SDK: 33 (13)".
            return "Android SDK: " + Build.VERSION.SDK_INT + " (" + osVersion + ")"
        }

    /**
     * Builds "lorsarix/<versionName> Android SDK: <sdk> (<release>) <device>"; if building it
     * throws, the agent falls back to "unknown".
     */
    fun agent(info: PackageInfo): String {
        return try {
            "lorsarix/${info.versionName} ${androidVersion} ${deviceName}"
        } catch (e: Exception) {
            "unknown"
        }
    }

    @Provides
    fun provideGsonBuilder(): GsonBuilder {
        // Lenient parsing accepts JSON that strict Gson would reject. Date and Run each get a
        // separate adapter for reading and for writing, and the other types get custom
        // deserializers or serializers.
        return GsonBuilder()
            .setLenient()
            .registerTypeAdapter(BaseEntity::class.java, BaseEntityDeserializer())
            .registerTypeAdapter(DocumentType::class.java, DocumentTypeDeserializer())
            .registerTypeAdapter(Date::class.java, DateTypeDeserializer())
            .registerTypeAdapter(Date::class.java, DateTypeSerializer())
            .registerTypeAdapter(StaticFields::class.java, StaticFieldsDeserializer())
            .registerTypeAdapter(TypedFields::class.java, TypedFieldsDeserializer())
            .registerTypeAdapter(FilterItems::class.java, FilterItemsDeserializer())
            .registerTypeAdapter(TileHashList::class.java, TileHashDeserializer())
            .registerTypeAdapter(KeyValueList::class.java, CameraModelDeserializer())
            .registerTypeAdapter(CameraModelParser::class.java, CameraModelParserDeserializer())
            .registerTypeAdapter(Permissions::class.java, PermissionsDeserializer())
            .registerTypeAdapter(Annotations::class.java, AnnotationsDeserializer())
            .registerTypeAdapter(MappedFields::class.java, MappedFieldsDeserializer())
            .registerTypeAdapter(KeyValues::class.java, KeyValuesDeserializer())
            .registerTypeAdapter(Tickets::class.java, TicketsDeserializer())
            .registerTypeAdapter(ProjectTypedValues::class.java, ProjectTypedValuesDeserializer())
            .registerTypeAdapter(Run::class.java, RunDeserializer())
            .registerTypeAdapter(Run::class.java, RunSerializer())
            .registerTypeAdapter(Notification::class.java, NotificationDeserializer())
            .registerTypeAdapter(Signatures::class.java, SignatureSerializer())
    }


    @Provides
    @Named("userAgent")
    fun userAgent(pInfo: PackageInfo): String {
        // The named qualifier lets the interceptors and the Glide client receive the same agent
        // string.
        return "${agent(pInfo)}"
    }

    @Provides
    fun authorization(application: Application, setting: SettingManager, @Named("userAgent") userAgent: String): Interceptor {
        return AuthorizationInterceptor(application, userAgent, baseUrl, setting)
    }

    @Provides
    @Named("s3")
    fun authorizationS3(application: Application, setting: SettingManager, @Named("userAgent") userAgent: String): Interceptor {
        return S3Interceptor(application, userAgent, setting)
    }


    @Provides
    fun basePathDirectory(application: Application): String {
        return if (application is BaseApp) {
            val basePath = application.basePath
            if (basePath.isEmpty()) {
                application.baseFolder()
            } else
                basePath
        } else
            application.baseFolder()
    }

    @Provides
    fun cacheDirectory(application: Application): File {
        return application.cacheDir
    }

    @Provides
    fun providePackageInfo(application: Application): PackageInfo {
        // Flags 0 request only the basic package data, which is enough for versionName in the
        // agent string.
        return application.packageManager.getPackageInfo(
            application.packageName, 0
        )
    }

    @Provides
    fun provideOkHttp() = OkHttpClient
        .Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)


    @Provides
    fun provideGlideModule(
        @Named("userAgent") userAgent: String,
        gsonBuilder: GsonBuilder,
        application: Application,
        settingManager: SettingManager,
    ): GlideOkHttp {
        return GlideOkHttpImpl(application, gsonBuilder, baseUrl, userAgent, settingManager)
    }


    @Provides
    @Singleton
    fun provideRetrofit(
        application: Application,
        authorization: Interceptor,
        clientBuilder: OkHttpClient.Builder,
    ): Retrofit {
        val client = clientBuilder
            // Fails fast with the request URL when the device is offline
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    // Throwing UnknownHostException with the URL as message makes an offline
                    // device surface like an ordinary lookup failure, without opening a
                    // connection.
                    if (!application.isNetworkAvailable())
                        throw UnknownHostException(chain.request().url.toString())
                    return chain.proceed(chain.request())
                }
            })
            .addInterceptor(authorization)
            .build()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(provideGsonBuilder().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    @Named("assets")
    fun provideRetrofitAssets(
        clientBuilder: OkHttpClient.Builder,
    ): Retrofit {
        val client = clientBuilder
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    Timber.d("-------------------- I'm using the AssetsCreateOrUpdate annotation ")
                    return chain.proceed(chain.request())
                }
            })
            .retryOnConnectionFailure(false)
            .cache(null)
            .build()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(provideGsonBuilder().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }


    @Provides
    fun provideApiS3(
        application: Application,
        clientBuilder: OkHttpClient.Builder,
        authorization: Interceptor,
    ): ApiS3 =
        Retrofit.Builder()
            .client(
                clientBuilder
                    .addInterceptor(object : Interceptor {
                        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                            if (!application.isNetworkAvailable())
                                throw UnknownHostException(chain.request().url.toString())
                            return chain.proceed(chain.request())
                        }
                    })
                    .addInterceptor(authorization)
                    .addInterceptor(ProgressInterceptor())
                    .build()
            )
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(provideGsonBuilder().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiS3::class.java)


    @Provides
    fun provideApiCached(
        application: Application,
        authorization: Interceptor,
        client: OkHttpClient.Builder,
    ): ApiCached {

        // 10 * 1024 * 1024 = 10,485,760 bytes.
        val cacheSize = 10 * 1024 * 1024L // 10 MB
        val cache = httpCache(File(application.cacheDir, "http-cache"), cacheSize)

        // apply mutates the injected builder in place; since that builder is unscoped, no other
        // client sees these additions.
        val finalClient = client.apply {
            addInterceptor(authorization)
            cache(cache)
            addNetworkInterceptor(CacheInterceptor())
            addInterceptor(ForceCacheInterceptor(application))
        }.build()


        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(finalClient)
            .addConverterFactory(GsonConverterFactory.create(provideGsonBuilder().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

            .create(ApiCached::class.java)
    }

    @Provides
    @Named("download")
    fun provideOkHttpDownload(appContext: Application, settingManager: SettingManager, @Named("userAgent") userAgent: String): OkHttpClient =
        provideOkHttp()
            .addInterceptor(authorizationS3(appContext, settingManager, userAgent))
            .build()

    @Provides
    @Named("cached")
    fun provideOkHttpCached(appContext: Application, settingManager: SettingManager, @Named("userAgent") userAgent: String): OkHttpClient =
        provideOkHttp()
            .addInterceptor(authorizationS3(appContext, settingManager, userAgent))
            .cache(httpCache(File(appContext.cacheDir, "http-cache"), 10 * 1024 * 1024L))
            .addNetworkInterceptor(CacheInterceptor())
            .build()

    @Provides
    @Singleton
    @Named("download")
    fun provideDownload(@Named("baseUrl") baseUrl: String, @Named("download") okhttpDownload: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okhttpDownload)
        .addConverterFactory(GsonConverterFactory.create(provideGsonBuilder().create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    @Provides
    @Singleton
    @Named("downloadCached")
    fun provideDownloadCached(@Named("baseUrl") baseUrl: String, @Named("cached") okhttpCached: OkHttpClient): Retrofit = provideDownload(baseUrl, okhttpCached)

    @Provides
    fun provideApiDownload(@Named("download") retrofit: Retrofit): ApiDownload = retrofit.create(ApiDownload::class.java)

}
