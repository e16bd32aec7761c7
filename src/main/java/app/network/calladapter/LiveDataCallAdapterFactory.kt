/*
 * Lets Retrofit interface methods return LiveData<Resource<T>>. get accepts only that shape and
 * builds an adapter whose response type is T. adapt wraps each Call in a LiveData that enqueues
 * the call once, on first activation. HTTP errors and failures become RetrofitException through
 * RxErrorHandlingCallAdapterFactory's helpers, so both adapters report errors alike.
 */
package app.network.calladapter

import androidx.lifecycle.LiveData
import app.ui.base.ApiError
import app.ui.base.Resource
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Serves `LiveData<Resource<T>>` return types. The call starts when the LiveData first gets an
 * active observer; it then holds loading, and later success with the body or error with an
 * ApiError built from the same RetrofitException the Rx adapter gives.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Null lets Retrofit try the next registered factory for any other return type.
        if (getRawType(returnType) != LiveData::class.java) return null
        require(returnType is ParameterizedType) { "LiveData must be parameterized as LiveData<Resource<T>>" }
        val resourceType = getParameterUpperBound(0, returnType)
        require(getRawType(resourceType) == Resource::class.java && resourceType is ParameterizedType) {
            "LiveData must be parameterized as LiveData<Resource<T>>"
        }
        // The inner type argument becomes the body type: for LiveData<Resource<User>>, Retrofit
        // converts the body to User.
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, resourceType))
    }

    private class LiveDataCallAdapter<R>(private val bodyType: Type) : CallAdapter<R, LiveData<Resource<R>>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<R>): LiveData<Resource<R>> {
            return object : LiveData<Resource<R>>() {
                private val started = AtomicBoolean(false)

                override fun onActive() {
                    super.onActive()
                    // onActive runs again whenever observers come back after all of them were
                    // gone; the flag enqueues the call only the first time, since a Retrofit Call
                    // cannot be executed twice.
                    if (!started.compareAndSet(false, true)) return
                    // postValue may be called from any thread and delivers on the main thread.
                    postValue(Resource.loading())
                    call.enqueue(object : Callback<R> {
                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            if (response.isSuccessful) {
                                // The body may be null, as for a 204 answer.
                                postValue(Resource.success(response.body()))
                            } else {
                                val error = RxErrorHandlingCallAdapterFactory.httpError(response)
                                postValue(Resource.error(ApiError(error)))
                            }
                        }

                        override fun onFailure(call: Call<R>, t: Throwable) {
                            val error = RxErrorHandlingCallAdapterFactory.asRetrofitException(t)
                            postValue(Resource.error(ApiError(error)))
                        }
                    })
                }
            }
        }
    }
}
