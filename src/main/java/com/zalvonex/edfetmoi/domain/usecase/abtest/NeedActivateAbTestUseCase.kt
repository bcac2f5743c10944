package com.zalvonex.edfetmoi.domain.usecase.abtest

import com.zalvonex.edfetmoi.common.abtest.BridaDorUtils
import com.zalvonex.edfetmoi.domain.usecase.cmp.GetCookieItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.IsPersonalizedCookieCheckedUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetEncodedIdEcUseCase
import io.reactivex.Completable

/**
 * After a sign-in: A/B testing is switched on for the user when the personalisation cookies are
 * accepted and the user's encoded id is known.
 */
class NeedActivateAbTestUseCase(
    private val getCookieItemsUseCase: GetCookieItemsUseCase,
    private val getPersonalizedCookieApproval: IsPersonalizedCookieCheckedUseCase,
    val getEncodedIdEcUseCase: GetEncodedIdEcUseCase,
    val bridaDorUtils: BridaDorUtils
) {

    fun execute(): Completable = getCookieItemsUseCase.execute()
        .flatMapCompletable { cookieItems ->
            Completable.fromAction {
                val encodedId = getEncodedIdEcUseCase.execute()
                if (encodedId != null && getPersonalizedCookieApproval.execute(cookieItems)) {
                    bridaDorUtils.setEncodedId(encodedId)
                    BridaDorUtils.activate()
                }
            }
        }

    operator fun invoke(): Completable = execute()
}
