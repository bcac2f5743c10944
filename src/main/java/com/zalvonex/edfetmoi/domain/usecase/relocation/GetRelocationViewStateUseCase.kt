package com.zalvonex.edfetmoi.domain.usecase.relocation

/**
 * What the moving screen's state is built from: the hotline to call and whether the device can
 * call it. The view model reads both and adds the remote switches.
 */
open class GetRelocationViewStateUseCase @JvmOverloads constructor(
    val getHotlineContactUseCase: GetHotlineContactUseCase = GetHotlineContactUseCase(),
    val hasTelephonyOrSkypeFeatureUseCase: HasTelephonyOrSkypeFeatureUseCase = HasTelephonyOrSkypeFeatureUseCase()
)
