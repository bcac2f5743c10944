package com.zalvonex.edfetmoi.common.utils.extension

import androidx.appcompat.app.AlertDialog

/** Shows the dialog unless its window is gone; null when it could not be shown. */
fun AlertDialog.Builder.showSafely(): AlertDialog? = AlertDialogUtils.show(this)
