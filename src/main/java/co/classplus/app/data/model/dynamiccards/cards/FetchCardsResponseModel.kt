/*
 * Gson model for the nested path data.withAuth.cards, where each card gives a type, query,
 * cacheKey and title as strings; any missing level stays null, so callers must null-check each
 * step before reaching the list.
 */
package co.classplus.app.data.model.dynamiccards.cards

import com.google.gson.annotations.SerializedName

class FetchCardsResponseModel {
    @SerializedName("data") val data: Data? = null

    class Data {
        @SerializedName("withAuth") val withAuth: WithAuth? = null
    }

    class WithAuth {
        @SerializedName("cards") val cards: ArrayList<Card>? = null
    }

    class Card {
        @SerializedName("type") val type: String? = null
        @SerializedName("query") val query: String? = null
        @SerializedName("cacheKey") val cacheKey: String? = null
        @SerializedName("title") val title: String? = null
    }
}
