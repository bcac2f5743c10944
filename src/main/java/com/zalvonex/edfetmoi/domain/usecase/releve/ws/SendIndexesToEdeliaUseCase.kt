/*
 * Sends the latest meter readings to Edelia for either electricity or gas, picking the request by
 * energy type. Each outcome (success, error with its token-expiry flag and message, and
 * completion) goes to one SimpleCallback. The backdating flag is passed unchanged to whichever
 * request is made.
 */
package com.zalvonex.edfetmoi.domain.usecase.releve.ws

import android.content.Context
import com.zalvonex.edfdata.repository.tradeagreement.model.BoardEntity
import com.zalvonex.edfetmoi.data.model.edelia.ElecIndexEdelia
import com.zalvonex.edfetmoi.data.model.edelia.GasIndexEdelia
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.data.network.edelia.api.PutElecIndexEdeliaAPI
import com.zalvonex.edfetmoi.data.network.edelia.api.PutGasIndexEdeliaAPI
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.PostElecIndexEdeliaCallback
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.PostGasIndexEdeliaCallback
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback

class SendIndexesToEdeliaUseCase {
    fun execute(
        context: Context,
        energy : Transco01,
        boards: List<BoardEntity>,
        backdating: Boolean,
        callback: SimpleCallback
    ) {
      when( energy) {
            Transco01.ELECTRICITE -> {
                // Keys each board's last index by its type. If two boards share a type, associate
                // keeps the later one, so boards [(A,100),(A,120)] send only A→120.
                val indexesMap = boards.associate { it.type to it.lastIndex }

                PutElecIndexEdeliaAPI.putElecIndexes(context, indexesMap, backdating,object :
                    PostElecIndexEdeliaCallback() {
                    override fun onSuccess(elecIndexEdelia: ElecIndexEdelia?) {
                        callback.onSuccess()
                    }

                    override fun onError(
                        tokenExpired: Boolean,
                        message: String?,
                        detailMessages: Map<String, String>?
                    ) {

                        // detailMessages is dropped here, because SimpleCallback only takes the
                        // expiry flag and the main message.
                        callback.onError(tokenExpired, message)
                    }

                    override fun onComplete() {
                        callback.onComplete()
                    }
                })

            }
            Transco01.GAZ -> {
                // Gas uses only the first board's last index, so the list must hold at least one
                // board. An empty list throws IndexOutOfBoundsException before any request is
                // made.
                val board = boards[0]
                PutGasIndexEdeliaAPI.putGasIndex(context, board.lastIndex,backdating,object :
                    PostGasIndexEdeliaCallback() {
                    override fun onSuccess(elecIndexEdelia: GasIndexEdelia?) {
                        callback.onSuccess()
                    }
                    override fun onError(
                        tokenExpired: Boolean,
                        message: String?,
                        detailMessages: Map<String, String>?
                    ) {

                        callback.onError(tokenExpired, message)
                    }

                    override fun onComplete() {
                        callback.onComplete()
                    }
                })
            }

        }

    }
}
