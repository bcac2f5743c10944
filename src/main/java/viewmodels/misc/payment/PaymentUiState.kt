/*
 * Immutable snapshot of the payment screen: the URL to load, loading and error text, plus exit
 * flags.
 */
package viewmodels.misc.payment

data class PaymentUiState(
    val url:String = "",
    val loading:Boolean = true,
    val error : String = "",
    val exitOnSuccess:Boolean = false,
    val exitOnError:Boolean = false,
    val exitOnCancellation:Boolean = false,
)
