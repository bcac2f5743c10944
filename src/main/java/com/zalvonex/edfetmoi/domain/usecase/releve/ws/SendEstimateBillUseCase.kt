package com.zalvonex.edfetmoi.domain.usecase.releve.ws

import com.zalvonex.edfdata.repository.releve.ReleveRepository
import com.zalvonex.edfdata.repository.releve.model.EstimationResultEntity
import com.zalvonex.edfdata.repository.releve.remote.PostEstimerFactureEtLectureCSPromotionRequest
import com.zalvonex.edfdata.repository.tradeagreement.model.BoardEntity
import io.reactivex.Single

/**
 * Sends the indexes typed on the estimation screen for the agreement [numAccordCo] of the business
 * partner [numBp] and answers the estimated bill lines.
 */
class SendEstimateBillUseCase(private val releveRepository: ReleveRepository = ReleveRepository()) {

    fun execute(
        numBp: String,
        numAccordCo: String,
        elecBoards: List<BoardEntity>,
        gasBoards: List<BoardEntity>
    ): Single<EstimationResultEntity> =
        releveRepository.estimateBill(
            PostEstimerFactureEtLectureCSPromotionRequest(numBp, numAccordCo, elecBoards, gasBoards)
        )
}
