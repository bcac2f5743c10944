/*
 * Wraps the Edelia request for electricity indexes over a date range and turns its callback into a
 * two-method listener. Failures reach onError without the token-expiry flag or error code, and a
 * successful response reaches onElecIndexesRetrieved.
 */
package com.zalvonex.edfetmoi.domain.usecase.releve.ws

import android.content.Context
import com.zalvonex.edfetmoi.data.network.edelia.api.GetElecIndexEdeliaAPI
import com.zalvonex.edfetmoi.data.model.edelia.ElecIndexEdelia
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.GetElecIndexEdeliaCallback
import timber.log.Timber

class GetElecIndexesUseCase() {
    interface OnElecIndexRetrievedListener {
        fun onError()
        fun onElecIndexesRetrieved(indexes: List<ElecIndexEdelia>)
    }
    fun execute(
        context: Context,
        beginDate: String,
        endDate: String,
        callback: OnElecIndexRetrievedListener
    ) {
        GetElecIndexEdeliaAPI.getElecIndexes(context, beginDate, endDate,"",object : GetElecIndexEdeliaCallback() {
            override fun onError(tokenExpired: Boolean, errorCode: String?) {
                callback.onError()
            }

            override fun onSuccess(indexes: ArrayList<ElecIndexEdelia>?) {
                // A null response list is passed on as an empty list, so listeners never receive
                // null. The size is logged only after the listener returns.
                callback.onElecIndexesRetrieved(indexes ?: emptyList())
                Timber.e("GetIndexesUseCase ${indexes?.size}")
            }

            override fun onComplete() {
                callback.onError()
            }
        })
    }
}
