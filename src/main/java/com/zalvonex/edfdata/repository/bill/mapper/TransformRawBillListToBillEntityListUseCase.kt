package com.zalvonex.edfdata.repository.bill.mapper

import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.bill.model.BillEntity
import com.zalvonex.edfdata.repository.bill.remote.model.PostBillListxResponse

/**
 * The bills of the bill list service's answer, in the answer's order. A return code other than a
 * success one (only zeros, or none) throws a [FunctionalException] carrying that code.
 */
class TransformRawBillListToBillEntityListUseCase {

    fun execute(response: PostBillListxResponse): List<BillEntity> {
        val code = response.mainResponse.returnCode.orEmpty()
        if (!code.filter { it.isDigit() }.ifEmpty { code }.all { it == '0' }) {
            throw FunctionalException(code)
        }
        val transformRawBillToBillEntityUseCase = TransformRawBillToBillEntityUseCase()
        return response.mainResponse.bills.orEmpty().mapNotNull { transformRawBillToBillEntityUseCase.execute(it) }
    }
}
