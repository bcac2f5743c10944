/*
 * Posts a consent choice to the view model's optIn value: type 0 posts true and any other type
 * posts false.
 */
package unnamed

import com.zalvonex.edfetmoi.presentation.feature.authentication.cmp.CmpCookiesViewModel

import io.reactivex.functions.Action

class CmpCookiesConsentAction(
    val viewModel: CmpCookiesViewModel,
    val type: Int
) : Action {

  override fun run() {
    when (type) {

        0 -> viewModel.optIn.postValue(true)
        else -> viewModel.optIn.postValue(false)
    }
  }
}
