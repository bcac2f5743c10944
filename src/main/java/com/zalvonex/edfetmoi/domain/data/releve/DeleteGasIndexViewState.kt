/*
 * Three states of a gas index deletion: Loading, Success with a ReleveSuccess, or Error with a
 * ReleveError. Because the class is sealed, a when over them can be exhaustive.
 */
package com.zalvonex.edfetmoi.domain.data.releve

import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveError
import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveSuccess

sealed class DeleteGasIndexViewState {
    object Loading : DeleteGasIndexViewState()
    class Success(val releveSuccess: ReleveSuccess) : DeleteGasIndexViewState()
    class Error(val releveError: ReleveError) : DeleteGasIndexViewState()
}
