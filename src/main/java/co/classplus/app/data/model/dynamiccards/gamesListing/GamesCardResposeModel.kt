/*
 * Gson model with an untyped "data" object and an optional "newPosition"; both default to null.
 */
package co.classplus.app.data.model.dynamiccards.gamesListing

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class GamesCardResposeModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
