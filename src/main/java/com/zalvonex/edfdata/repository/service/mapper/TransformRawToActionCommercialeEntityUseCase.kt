package com.zalvonex.edfdata.repository.service.mapper

import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.service.model.ActionCommercialeEntity
import com.zalvonex.edfdata.repository.service.model.ActionCommercialeId
import com.zalvonex.edfdata.repository.service.model.ActionCommercialeStatus
import com.zalvonex.edfdata.repository.service.remote.model.PostVisualiserActionCommercialeResponse
import io.reactivex.Single

/**
 * A return code other than the services' success code ("0000") fails with a functional error
 * carrying that code; otherwise each action gets its
 * known identifier and status (matched on the names, ignoring case), SOUSCRIPTION_INCONNU and
 * STATUS_INCONNU otherwise.
 */
class TransformRawToActionCommercialeEntityUseCase {

    fun execute(response: PostVisualiserActionCommercialeResponse): Single<List<ActionCommercialeEntity>> {
        if (response.errorCode != SUCCESSFUL_CODE) {
            return Single.error(FunctionalException(response.errorCode))
        }
        return Single.just(response.items.map { item ->
            ActionCommercialeEntity(
                identifiant = item.identifiant,
                commercialeId = ActionCommercialeId.values().firstOrNull { it.name.equals(item.identifiant?.trim(), ignoreCase = true) }
                    ?: ActionCommercialeId.SOUSCRIPTION_INCONNU,
                statutId = ActionCommercialeStatus.values().firstOrNull { it.name.equals(item.statut?.trim(), ignoreCase = true) }
                    ?: ActionCommercialeStatus.STATUS_INCONNU,
            )
        })
    }

    private companion object {
        const val SUCCESSFUL_CODE = "0000"
    }
}
