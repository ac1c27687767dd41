/*
 * Supplies the app-wide singletons: a Gson, a Retrofit client built on that Gson, the
 * CallApiService made from that Retrofit, and the PrefManager. Data flows in one chain,
 * provideGson into provideRetrofit into provideCallApiService, so every API call uses the same
 * HTTP client, timeouts, JSON headers and converters.
 */
package brite.pandoraBox.di

import android.content.Context
import brite.pandoraBox.BuildConfig
import brite.pandoraBox.api.CallApiService
import brite.pandoraBox.constants.ApiConst
import brite.pandoraBox.data.local.PrefManager
import brite.pandoraBox.utils.AppUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
object AppModule {
    /**
     * Seconds, applied alike to connect, read and write, so a stalled call fails after 15 seconds
     * in any phase.
     */
    private const val TIMEOUT = 15

    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson): Retrofit {
        val interceptor = HttpLoggingInterceptor()
        // Debug builds log the full headers and body of every request and response; release
        // builds log nothing.
        interceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .writeTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .build()
        // Built on the logging client, so its timeouts and logging stay with the JSON headers.
        val clientBuilder = okHttpClient.newBuilder()
        // Application interceptors run in the order they are added, so the logging interceptor
        // sees the request before these headers are set.
        clientBuilder.addInterceptor { chain ->
            val original = chain.request()
            val requestBuilder = original.newBuilder()
            header.forEach {
                // header() replaces any earlier value of the same name, so these three override
                // the same headers set on a single API method.
                requestBuilder.header(it.key, it.value)
            }
            chain.proceed(requestBuilder.build())
        }
        val client = clientBuilder.build()

        // Retrofit asks converter factories in the order they are added: scalars take String and
        // primitive bodies first, and Gson handles the other types.
        return Retrofit.Builder()
            .baseUrl(ApiConst.DOMAIN_NAME)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
    }


    @Provides
    @Singleton
    fun provideGson(): Gson {
        // serializeNulls writes null fields as JSON nulls, setLenient accepts loosely formed JSON,
        // and every String field goes through StringConverter.
        return GsonBuilder()
            .serializeNulls()
            .setLenient()
            .setPrettyPrinting()
            .registerTypeAdapter(
                String::class.java, AppUtils.Companion.StringConverter()
            )
            .create()
    }


    @Provides
    @Singleton
    fun provideCallApiService(retrofit: Retrofit): CallApiService {
        return retrofit.create(CallApiService::class.java)
    }

    @Provides
    @Singleton
    fun providePrefManager(
        @ApplicationContext context: Context,
    ): PrefManager {
        // Runs once, and @Singleton keeps the result for the whole application component.
        return PrefManager.getInstance(context)
    }
    /**
     * A getter, so each read builds a new map of the three headers.
     */
    private val header
        get() = hashMapOf(
            "Content-Type" to "application/json",
            "Accept" to "application/json",
            "charset" to "UTF-8"
        )
}
