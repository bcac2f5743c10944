package com.zalvonex.edfetmoi.domain.data.newsfeed

import com.zalvonex.edfdata.repository.payment.model.MonthlyPaymentWithoutSurpriseInformationEntity
import java.util.Date

/**
 * The news feed's monthly-payment card: its title, text and link (null: no link), the
 * "monthly payment without surprise" follow-up it tells of ([content]) and the day it is dated.
 */
data class MonthlyPaymentWithoutSurpriseItemEntity(
    val title: String,
    val description: String,
    val link: String?,
    val content: MonthlyPaymentWithoutSurpriseInformationEntity,
    val date: Date
)
