/*
 * A generic response with an int code that defaults to 0 and nullable data of type T.
 */
package co.classplus.app.data.model.batch.list

import com.google.gson.annotations.SerializedName

class BatchDetailResponseModel<T> {
    @SerializedName("code") val code: Int = 0
    @SerializedName("data") val data: T? = null
}
