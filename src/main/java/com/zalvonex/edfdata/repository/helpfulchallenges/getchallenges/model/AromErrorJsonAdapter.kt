package com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * aromErrors peut être un tableau ou non.
 * Cette classe renvoie la liste si c'est un tableau, une liste vide sinon.
 */
class AromErrorJsonAdapter : JsonDeserializer<List<RawAromError>> {
    /**
     * A null, object, string or JSON null value yields an empty list instead of failing the whole
     * parse.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): List<RawAromError> =
        if (json is JsonArray)
            /**
             * A fresh Gson is used so parsing the list does not go back through this adapter via
             * the context.
             */
            Gson().fromJson<List<RawAromError>>(json, object : TypeToken<List<RawAromError>>() {}.type)!!
        else emptyList()
}
