package com.zalvonex.edfetmoi.domain.usecase.contract.service

/**
 * Gives the terms of use of the electronic bill. The terms page and the subscription screen hold
 * it; the page shows the terms shipped with the app.
 */
class GetUrlElectronicBillCguUseCase
