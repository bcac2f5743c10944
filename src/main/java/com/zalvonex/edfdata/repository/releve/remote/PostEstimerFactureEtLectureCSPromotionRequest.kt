/*
 * Builds a bill-and-reading estimation call from a BP number, a trade agreement number and
 * separate electricity and gas board lists. getRequest turns each board list into a reading
 * section and wraps both in a PostEstimateBillBody, with fixed caller and channel ids in the
 * header. It posts the body through the inherited api and maps the response into an
 * EstimationResultEntity. Failures are logged and still reach the subscriber.
 */
package com.zalvonex.edfdata.repository.releve.remote

import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.repository.releve.mapper.TransformResponseToEstimationResultEntityUseCase
import com.zalvonex.edfdata.repository.releve.model.EstimationResultEntity
import com.zalvonex.edfdata.repository.releve.remote.model.PostEstimateBillBody
import com.zalvonex.edfdata.repository.releve.remote.model.PostEstimateBillBody.RawBoard
import com.zalvonex.edfdata.repository.releve.remote.model.PostEstimateBillBody.ReleveElecSaisie
import com.zalvonex.edfdata.repository.releve.remote.model.PostEstimateBillBody.ReleveGazSaisie
import com.zalvonex.edfdata.repository.tradeagreement.model.BoardEntity

import io.reactivex.Single

import timber.log.Timber

class PostEstimerFactureEtLectureCSPromotionRequest(val numBp: String, val numAccordCo: String, val elecBoard: List<BoardEntity>, val gasBoard: List<BoardEntity>) : BasePscAppRequest<Single<EstimationResultEntity>>() {

    /**
     * Computed on every read. An empty elecBoard gives null rather than an empty section. Boards
     * missing lastIndex or type are skipped, so two boards where one has a null type give one
     * RawBoard. A non-empty list whose boards are all incomplete gives a section with an empty
     * list, not null.
     */
    private val elecSaisie: ReleveElecSaisie?
        get() {
            if (elecBoard.isNotEmpty()) {
                val rawBoardList = mutableListOf<RawBoard>()
                for (board in elecBoard) {
                    val index = board.lastIndex
                    val type = board.type
                    if (index != null && type != null) {
                        val rawBoard = RawBoard(type, index)
                        rawBoardList.add(rawBoard)
                    }
                }
                return ReleveElecSaisie(rawBoardList)
            }
            return null
        }

    /**
     * Follows the same rules as elecSaisie, applied to gasBoard and wrapped in ReleveGazSaisie.
     */
    private val gasSaisie: ReleveGazSaisie?
        get() {
            if (gasBoard.isNotEmpty()) {
                val rawBoardList = mutableListOf<RawBoard>()
                for (board in gasBoard) {
                    val index = board.lastIndex
                    val type = board.type
                    if (index != null && type != null) {
                        val rawBoard = RawBoard(type, index)
                        rawBoardList.add(rawBoard)
                    }
                }
                return ReleveGazSaisie(rawBoardList)
            }
            return null
        }

    override fun getDefaultUrlPath(): String {
        return "/ws/estimerFactureEtLectureCSPromotion_rest_V3-1/invoke"
    }

    override fun getDefaultWsName(): String {
        return "estimerFactureEtLectureCSPromotion_rest_V3-1"
    }

    override fun getWebserviceCode(): String {
        return "PSC258-3"
    }

    override fun getRequest(): Single<EstimationResultEntity> {

        // The locals shadow the getters, so each section is built once per call instead of being
        // rebuilt on each access.
        val elecSaisie = elecSaisie
        val gasSaisie = gasSaisie

        val requestJsonBody = PostEstimateBillBody(
            headerInputType = PostEstimateBillBody.HeaderInputType(
                idAppelant = ID_APPELANT_DEFAULT_VALUE, idCanal = ID_CANAL_DEFAULT_VALUE
            ), bpNumber = numBp, accordCoNumber = numAccordCo, releveElecSaisie = elecSaisie, releveGazSaisie = gasSaisie
        )

        // The mapper's result is forced non-null with !!. Because this happens inside map, a null
        // result becomes an error on the Single, and the doOnError steps after it log that error
        // too.
        return api.estimerFactureEtLectureCSPromotion(getWebServiceUrl(), requestJsonBody).map { TransformResponseToEstimationResultEntityUseCase().execute(it)!! }.doOnError { Timber.e("PostEstimerFactureEtLectureCSPromotionRequest failed $it") }.doOnError { Timber.d(it) }.withDynatrace(dynatraceName)
    }

    companion object {
        /**
         * Sent unchanged as idAppelant and idCanal on every request built by this class.
         */
        const val ID_APPELANT_DEFAULT_VALUE = "AELMOBILE_Android_V1"
        const val ID_CANAL_DEFAULT_VALUE = "6"
    }
}
