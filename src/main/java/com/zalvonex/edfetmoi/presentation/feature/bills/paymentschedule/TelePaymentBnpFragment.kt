package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule

import com.zalvonex.edfetmoi.presentation.feature.bills.TelepaymentFragment

/**
 * The bill payment page when the partner bank's payment is enabled (remote enabler
 * IsPaiementBNPActive): the same telefact page, opened without a key, where the customer
 * identifies on the bank's side.
 */
class TelePaymentBnpFragment : TelepaymentFragment()
