/*
 * Wraps RxJava2CallAdapterFactory: get asks it for an adapter and, if it serves the return type,
 * wraps that adapter so that adapt adds onErrorResumeNext to the stream it produces. Values pass
 * through unchanged; only the error is replaced. The companion's helpers map any Throwable to
 * RetrofitException and read the server's "message" field from a JSON error body.
 * LiveDataCallAdapterFactory uses the same helpers.
 */
package app.network.calladapter

import co.classplus.app.data.network.retrofit.RetrofitException
import com.google.gson.JsonParser
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.IOException
import java.lang.reflect.Type

/**
 * Serves the same Rx return types as RxJava2CallAdapterFactory, but every failure of the
 * Observable, Single, Completable, Flowable or Maybe arrives as a RetrofitException: an HTTP error
 * with its status code and the server's message, a network failure, or an unexpected error.
 */
class RxErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {
    /**
     * create() gives synchronous streams with no scheduler of their own, so the subscriber's
     * subscribeOn decides where the call runs.
     */
    private val original: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val wrapped = original.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return RxCallAdapterWrapper(wrapped)
    }

    private class RxCallAdapterWrapper<R>(private val wrapped: CallAdapter<R, Any>) : CallAdapter<R, Any> {
        /**
         * The delegate's body type, so body conversion is unchanged.
         */
        override fun responseType(): Type = wrapped.responseType()

        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<R>): Any {
            // Each branch swaps the error for its RetrofitException form and keeps the stream
            // type; any other type is returned as the delegate made it.
            return when (val adapted = wrapped.adapt(call)) {
                is Observable<*> -> (adapted as Observable<Any>).onErrorResumeNext(
                        Function<Throwable, ObservableSource<Any>> { Observable.error(asRetrofitException(it)) })
                is Single<*> -> (adapted as Single<Any>).onErrorResumeNext(
                        Function<Throwable, SingleSource<Any>> { Single.error(asRetrofitException(it)) })
                is Completable -> adapted.onErrorResumeNext(
                        Function<Throwable, CompletableSource> { Completable.error(asRetrofitException(it)) })
                is Flowable<*> -> (adapted as Flowable<Any>).onErrorResumeNext(
                        Function<Throwable, Publisher<Any>> { Flowable.error(asRetrofitException(it)) })
                is Maybe<*> -> (adapted as Maybe<Any>).onErrorResumeNext(
                        Function<Throwable, MaybeSource<Any>> { Maybe.error(asRetrofitException(it)) })
                else -> adapted
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(): CallAdapter.Factory = RxErrorHandlingCallAdapterFactory()

        /** The failure as a RetrofitException; one that already is one is kept. */
        internal fun asRetrofitException(throwable: Throwable): RetrofitException = when (throwable) {
            is RetrofitException -> throwable
            is HttpException -> throwable.response()?.let { httpError(it) }
                    ?: RetrofitException.httpError(null, throwable.code(), throwable.message())
            is IOException -> RetrofitException.networkError(throwable)
            else -> RetrofitException.unexpectedError(throwable)
        }

        /**
         * An error answer as a RetrofitException; its message is the "message" field of the JSON
         * error body, or the HTTP status message when the body has none.
         */
        internal fun httpError(response: Response<*>): RetrofitException {
            // The URL of the request as it was sent, taken from the raw OkHttp response.
            val url = response.raw().request().url().toString()
            // A 404 with the body {"message":"Batch not found"} gives that message; a body without
            // a string "message" gives the status message, such as "Not Found".
            val message = serverMessage(response) ?: response.message()
            return RetrofitException.httpError(url, response.code(), message)
        }

        private fun serverMessage(response: Response<*>): String? {
            return try {
                // string() reads the whole error body and closes it, so the body cannot be read a
                // second time; a missing body gives null.
                val body = response.errorBody()?.string() ?: return null
                val json = JsonParser.parseString(body)
                // A JSON array or primitive has no fields to read.
                if (!json.isJsonObject) return null
                val message = json.asJsonObject.get("message")
                // A message that is an object or an array is skipped, because asString would throw
                // for it.
                if (message != null && message.isJsonPrimitive) message.asString else null
            } catch (e: Exception) {
                // Malformed JSON, such as an HTML error page, or a failed read falls back to the
                // status message.
                null
            }
        }
    }
}
