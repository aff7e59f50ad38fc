package com.briderix.pie.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.briderix.arch.AppContext
import com.briderix.arch.data.DiskCache
import com.briderix.pie.data.db.AppDatabase
import com.briderix.pie.data.disk.PrefsRepo
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.EnvelopeConverterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The app-wide object graph's module: how the JSON converter, the HTTP stack, the preferences, the
 * database, the backend interface and the disk cache are made. The generated factories
 * (MoshiModule, OkHttpModule, ...) call these methods when the component first needs each object.
 */
@Module
class AppModule {

    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    /** The platform's default trust manager: servers are checked against the system's certificates. */
    @Provides
    fun provideTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    @Provides
    fun provideSslContext(trustManager: X509TrustManager): SSLContext =
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }

    @Provides
    @Singleton
    fun provideOkHttpClient(trustManager: X509TrustManager, sslContext: SSLContext): OkHttpClient =
        OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustManager)
            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()

    @Provides
    @Singleton
    fun provideSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences(PrefsRepo.PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * The backend's address is the line the user selected ("server_cdn_select") when there is one,
     * else the setting [BASE_URL_PROPERTY] (default [DEFAULT_BASE_URL]).
     */
    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, moshi: Moshi, preferences: SharedPreferences): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl(preferences))
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(EnvelopeConverterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

    @Provides
    @Singleton
    fun provideAppDatabase(application: Application): AppDatabase =
        Room.databaseBuilder(application, AppDatabase::class.java, DATABASE_NAME).build()

    @Provides
    @Singleton
    fun provideDataService(retrofit: Retrofit): DataService = retrofit.create(DataService::class.java)

    @Provides
    @Singleton
    fun provideDiskCache(moshi: Moshi): DiskCache =
        DiskCache(File(AppContext.context.cacheDir, DISK_CACHE_DIR), moshi)

    companion object {
        /** System property naming the backend's base URL. */
        const val BASE_URL_PROPERTY = "pie.baseUrl"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"
        /** Preference holding the server line the user selected. */
        const val SELECTED_LINE_KEY = "server_cdn_select"
        const val DATABASE_NAME = "pie.db"
        const val DISK_CACHE_DIR = "disk_cache"
        private const val CONNECT_TIMEOUT_SECONDS = 15L
        private const val READ_TIMEOUT_SECONDS = 30L

        @JvmStatic
        fun baseUrl(preferences: SharedPreferences): String {
            val line = preferences.getString(SELECTED_LINE_KEY, null)
            val url = if (!line.isNullOrBlank()) line else System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL)!!
            return if (url.endsWith("/")) url else "$url/"
        }
    }
}
