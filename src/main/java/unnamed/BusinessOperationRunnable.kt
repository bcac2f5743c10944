/*
 * Closes the business-operation screen at most once: it marks the campaign seen through the view
 * model, then sets a result code on the navigator's activity and finishes it.
 */
package unnamed

import com.zalvonex.edfetmoi.presentation.feature.businessoperation.BusinessOperationActivity
import com.zalvonex.edfetmoi.presentation.feature.businessoperation.BusinessOperationNavigator
import com.zalvonex.edfetmoi.presentation.feature.businessoperation.BusinessOperationViewModel

class BusinessOperationRunnable(val operationActivity: BusinessOperationActivity, val variant: Int) : Runnable {

    override fun run() {
        // Only close the screen once
        if (!operationActivity.isClosing) {
            // The flag is raised before any other step, so a repeated run exits early.
            operationActivity.isClosing = true
            (operationActivity.viewModel as BusinessOperationViewModel).markSeen(operationActivity.campaignCode)
            val activity = (operationActivity.navigator as BusinessOperationNavigator).activity
            activity.setResult(1291)
            activity.finish()
        }
    }
}
