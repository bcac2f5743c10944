/*
 * Turns a failed HTTP call's error body into typed error records by re-parsing its "errors" array
 * with Gson.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model

import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model.RawAromError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.HttpException

class AromErrorExtractionUseCase {
    /**
     * Returns null when the throwable is not an HttpException or carries no error body.
     */
    fun execute(throwable: Throwable): List<RawAromError>? {
        val httpException = throwable as? HttpException
        return httpException?.response()?.errorBody()?.string()?.let {
            // Anything other than a JSON array under "errors" is serialized as null
            val errors = Gson().fromJson(it, MutableMap::class.java)["errors"] as? ArrayList<*>
            // Serializing the untyped list back to JSON lets Gson rebuild each element as
            // RawAromError through the TypeToken.
            Gson().toJson(errors).run {
                Gson().fromJson<List<RawAromError>>(
                    this, object : TypeToken<List<RawAromError>>() {}.type
                )
            }
        }
    }
}
