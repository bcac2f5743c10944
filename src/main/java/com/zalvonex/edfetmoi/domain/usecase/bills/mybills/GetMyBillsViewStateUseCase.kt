/*
 * Builds the bills tab state. It fetches the agreement's bills without forcing a refresh, sorts
 * non-empty lists newest first, and turns failures from the fetch or the sort into states instead
 * of errors.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills.mybills

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.bills.mybills.MyBillsViewState
import io.reactivex.Single

/**
 * The bills tab's state for a trade agreement: its bills, newest first (HasBills), none (NoBill),
 * or an error message (connection lost, or the service unavailable). Without a trade agreement or
 * with an expired session: SessionExpired.
 */
class GetMyBillsViewStateUseCase(
    private val getBillsUseCase: GetBillsUseCase = GetBillsUseCaseImpl(),
    private val sortBillsByIssuedDateUseCase: SortBillsByIssuedDateUseCase = SortBillsByIssuedDateUseCaseImpl()
) {

    fun execute(tradeAgreement: TradeAgreement?): Single<MyBillsViewState> {
        // A null agreement and a null entity both give SessionExpired without any request.
        val entity = tradeAgreement?.tradeAgreementEntity
            ?: return Single.just(MyBillsViewState.SessionExpired)
        // With forceRefresh false, kept bills are used when present. An expired token becomes
        // SessionExpired and a lost connection becomes the connection message. Any other error
        // becomes the generic try-later message. Each message string is read only when its error
        // arrives. HasBills carries the whole TradeAgreement, not just the entity.
        return getBillsUseCase.execute(entity, false)
            .map<MyBillsViewState> { bills ->
                if (bills.isEmpty()) MyBillsViewState.NoBill
                else MyBillsViewState.HasBills(tradeAgreement, sortBillsByIssuedDateUseCase.sortByIssuedDate(bills))
            }
            .onErrorReturn { error ->
                when (error) {
                    is AccessTokenExpiredException -> MyBillsViewState.SessionExpired
                    is ConnectionUnavailableException ->
                        MyBillsViewState.Error(ToothpickUtils.getString(R.string.msg_connection_unavailable))
                    else -> MyBillsViewState.Error(ToothpickUtils.getString(R.string.msg_update_unavailable_try_later_text))
                }
            }
    }
}
