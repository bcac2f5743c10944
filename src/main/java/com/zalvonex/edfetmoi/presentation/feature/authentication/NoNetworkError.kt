package com.zalvonex.edfetmoi.presentation.feature.authentication

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/** No network: the sign-in cannot reach its services. Its message is the one shown to the user. */
class NoNetworkError : Exception(ToothpickUtils.getString(R.string.msg_connection_unavailable))
