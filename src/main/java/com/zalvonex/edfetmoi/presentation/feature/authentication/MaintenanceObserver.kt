/*
 * Shows maintenance notices. An entity without a message shows nothing. A blocking entity goes to
 * the activity navigator's blocking message. A non-blocking one opens an info dialog with its
 * title and message.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.requireActivityContext
import com.zalvonex.edfetmoi.data.model.cms.MaintenanceEntity
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType

internal class MaintenanceObserver(
    private val fragment: AuthenticationFragment
) : (MaintenanceEntity?) -> Unit {
    override fun invoke(it: MaintenanceEntity?) {
        it?.let { entity ->
            if (entity.message != null) {
                if (entity.isBlocking) {
                    fragment.getActivityNavigator().showBlockingMessage(entity.message)
                } else {
                    EDFAlertDialogUtils.showDialog(
                        fragment.requireActivityContext(),
                        EDFAlertDialogType.INFO,
                        entity.title,
                        entity.message
                    )
                }
            }
        }
    }
}
