/*
 * Builds the app's Retrofit clients, each created lazily on first access for its own base URL.
 * Every client gets a fresh OkHttp builder from createHttpClientBuilder, so no two Retrofit
 * instances share an OkHttpClient. Each builder carries the same header interceptor. Most clients
 * register the Rx error-handling adapter ahead of the LiveData adapter. Most also share the one
 * gson instance.
 */
package app.network

import android.os.Build
import app.network.calladapter.LiveDataCallAdapterFactory
import app.network.calladapter.RxErrorHandlingCallAdapterFactory
import app.network.config.UrlProvider
import co.classplus.app.ClassplusApplication
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class NetworkModule @Inject constructor() {
    /**
     * These 20-second limits apply to every client except retrofitQL, which passes 10 seconds
     * each.
     */
    private val connectTimeoutSeconds: Long = 20
    private val readTimeoutSeconds: Long = 20
    private val writeTimeoutSeconds: Long = 20

    /**
     * A getter, not a stored builder, so each read yields a new builder and settings added for one
     * client cannot leak into another.
     */
    private val baseHttpClientBuilder: OkHttpClient.Builder
        get() = createHttpClientBuilder(connectTimeoutSeconds, readTimeoutSeconds, writeTimeoutSeconds)

    /**
     * Returns the builder unbuilt so a caller such as retrofitQL can add settings before build().
     */
    private fun createHttpClientBuilder(connectTimeout:Long, readTimeout:Long, writeTimeout:Long):OkHttpClient.Builder {
        /*
         * This chain is called for each request.
         * Different headers are added to HTTP request
         */
        val headerInterceptor = Interceptor { chain ->
            val request = chain.request()

            // header() replaces any existing value of that name; e.g. brand "Google", model "Pixel
            // 5" and SDK 30 give Device-Details "Google_Pixel 5_SDK-30".
            val builder = request.newBuilder()
                    .header("User-Agent", "Mobile-Android")
                    .header("App-Version", "1.4.34.1")
                    .header("Api-Version", "17")
                    .header("Device-Id", ClassplusApplication.getDeviceId())
                    .header("Device-Details", Build.BRAND + "_" + Build.MODEL +
                            "_SDK-" + Build.VERSION.SDK_INT)
                    .method(request.method(), request.body())
            // Only the headers differ from the incoming request, since method and body are copied
            // back unchanged; the response is returned as received.
            chain.proceed(builder.build())
        }

        return  OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
    }

    /**
     * Retrofit consults call adapter factories in the order added, so a return type handled by the
     * Rx error adapter never reaches the LiveData adapter.
     */
    val retrofit: Retrofit by lazy {
        val client = baseHttpClientBuilder
                .build()

        Retrofit.Builder()
                .baseUrl(UrlProvider.baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .client(client)
                .build()
    }

    /**
     * Uses a default Gson rather than the shared gson, so settings later added to gson do not
     * reach chat responses.
     */
    val chatRetrofit: Retrofit by lazy {
        val client = baseHttpClientBuilder.build()

        Retrofit.Builder()
                .baseUrl(UrlProvider.chatUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .client(client)
                .build()
    }

    /**
     * Same base URL, converter and adapters as retrofit, but with its own OkHttpClient instance.
     */
    val cmsRetrofit: Retrofit by lazy {
        val client = baseHttpClientBuilder.build()

        Retrofit.Builder()
                .baseUrl(UrlProvider.baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .client(client)
                .build()
    }

    /**
     * Shorter 10-second timeouts, and the dispatcher allows 5 requests in flight in total and per
     * host; further calls wait in its queue.
     */
    val retrofitQL: Retrofit by lazy {
        val newBuilder = createHttpClientBuilder(10, 10, 10)
        val dispatcher = Dispatcher()
        dispatcher.maxRequestsPerHost = 5
        dispatcher.maxRequests = 5
        newBuilder.dispatcher(dispatcher)
        val client = newBuilder.build()

        Retrofit.Builder()
                .baseUrl(UrlProvider.camsUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .client(client)
                .build()
    }

    /**
     * Plain default settings; first created when any client that uses it is built.
     */
    val gson: Gson by lazy {
        GsonBuilder()
                .create()
    }

    /**
     * No call adapter factories are added, so service methods on this client can use only return
     * types Retrofit handles by itself, such as Call.
     */
    val retrofitWithoutErrorParseAdapter: Retrofit by lazy {
        val client = baseHttpClientBuilder.build()

        Retrofit.Builder()
                .baseUrl(UrlProvider.baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
    }

    /**
     * Otherwise configured like retrofit, but pointed at the tracker URL.
     */
    val trackerRetrofit: Retrofit by lazy {
        val client = baseHttpClientBuilder.build()
        Retrofit.Builder()
                .baseUrl(UrlProvider.trackerUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .client(client)
                .build()
    }
}
