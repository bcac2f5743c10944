/*
 * Fetches a payment URL from the payment inputs and publishes it as UI state. The caller must run
 * getPayment, a suspend function, in a coroutine. It sends every input field to the network
 * request, runs that flow on the IO dispatcher, and writes each result or failure into state.
 * uiState shows the same state read-only. The state starts as loading.
 */
package viewmodels.misc.payment

import domains.payment.entities.PaymentInputs
import domains.payment.spi.PaymentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import repositories.misc.payment.PaymentRepositoryImpl
import services.network.plaasma.payment.PaymentRequestImpl
import services.utils.ViewModel

class PaymentViewModel(
    val repository: PaymentRepository,
    val inputs: PaymentInputs
) : ViewModel() {

    private  val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    val state: MutableStateFlow<PaymentUiState> = MutableStateFlow(PaymentUiState(loading = true))
    val uiState: StateFlow<PaymentUiState> = state.asStateFlow()

    suspend fun getPayment(){
            // Both casts need the injected repository to be a PaymentRepositoryImpl holding a
            // PaymentRequestImpl. Any other type throws ClassCastException here, before the flow
            // exists, so the catch below never sees it.
            val repo = repository as PaymentRepositoryImpl
             (repo.request as PaymentRequestImpl)
                .getPayment(inputs.client,inputs.contrat,inputs.contratBis,inputs.montant,inputs.devise,
                    inputs.moyenPaiement,inputs.email,inputs.customField2,inputs.customField4,inputs.customField9)
                .flowOn(ioDispatcher)
                .catch { throwable ->
                    // a failure replaces the whole state, dropping any previous url
                    state.update {
                        PaymentUiState(
                            url = "",
                            loading = false,
                            error = throwable.message ?: "URL FAIL")
                    }
                }
                .collect {
                    state.update {
                        // Each result replaces the whole state, so this clears any earlier error
                        // and sets the exit flags back to false.
                        PaymentUiState(url = it.url, loading = false)

                    }
                }

    }
}
