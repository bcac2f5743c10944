/*
 * Three states of a gas index submission: Loading, Success with a ReleveSuccess, or Error with a
 * ReleveError; sealed, so a when can be exhaustive.
 */
package com.zalvonex.edfetmoi.domain.data.releve

import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveError
import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveSuccess

sealed class PostGasIndexViewState {
    object Loading : PostGasIndexViewState()
    class Success(val releveSuccess: ReleveSuccess) : PostGasIndexViewState()
    class Error(val releveError: ReleveError) : PostGasIndexViewState()
}
