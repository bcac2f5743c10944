package com.zalvonex.edfetmoi.domain.usecase.cmp

/** Whether the consent screen shows its refuse-all button (its callers call no member yet). */
class GetIsRejectAllButtonActivatedCMPUseCase
