/*
 * Sends entered meter readings for one contract and reports only success or failure. getRequest
 * turns boardList into name/value pairs, from each board's type and lastIndex, and posts them with
 * the BP number and contract id. If no board has both values, no call is made and an error
 * Completable is returned.
 */
package com.zalvonex.edfdata.repository.releve.remote

import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.releve.remote.model.PostSaisieIndexBody
import com.zalvonex.edfdata.repository.tradeagreement.model.BoardEntity

import io.reactivex.Completable

import timber.log.Timber

class PostSaisieIndexRequest(private val numBp: String, private val contractId: String, private val boardList: Collection<BoardEntity>) : BasePscAppRequest<Completable>() {

  override fun getDefaultUrlPath(): String {
    return "/ws/saisieIndex_rest_V1-1/invoke"
  }

  override fun getDefaultWsName(): String {
    return "saisieIndex_rest_V1-1"
  }

  override fun getWebserviceCode(): String {
    return "PSC153-3"
  }

  override fun getRequest(): Completable {

    // Incomplete boards are dropped. For example, three boards where one has a null lastIndex
    // yield two entries.
    val rawBoardList = mutableListOf<PostSaisieIndexBody.RawBoard>()
    for (board in boardList) {
      val type = board.type
      val index = board.lastIndex
      if (type != null && index != null) {
        val rawBoard = PostSaisieIndexBody.RawBoard(boardName = type, boardValue = index)
        rawBoardList.add(rawBoard)
      }
    }
    if (rawBoardList.isNotEmpty()) {
      val requestJsonBody = PostSaisieIndexBody(bpNumber = numBp, contractId = contractId, boardList = rawBoardList)

      // An error is logged once as a message and once as a throwable, then passed on unchanged.
      return api.saisieIndex(getWebServiceUrl(), requestJsonBody).doOnError { Timber.e("PostSaisieIndexRequest failed $it") }.doOnError { Timber.d(it) }.withDynatrace(dynatraceName)
    }
    // An empty boardList also ends here. The failure is delivered to the subscriber, not thrown by
    // getRequest.
    return Completable.error(FunctionalException("rawBoardList is empty"))
  }

}
