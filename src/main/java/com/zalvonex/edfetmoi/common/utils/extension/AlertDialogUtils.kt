package com.zalvonex.edfetmoi.common.utils.extension

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import timber.log.Timber

/**
 * Shows the dialogs that the screens built. A dialog whose window is gone (its activity is
 * finishing) is not shown, and nothing fails.
 */
object AlertDialogUtils {

    @JvmStatic
    fun create(builder: AlertDialog.Builder): AlertDialog = builder.create()

    /** Shows the dialog; null when it could not be shown. */
    @JvmStatic
    fun show(builder: AlertDialog.Builder): AlertDialog? =
        try {
            builder.show()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }

    @JvmStatic
    fun showSafely(builder: AlertDialog.Builder): AlertDialog? = show(builder)

    /** Shows the dialog; [onShown] runs once it is shown. */
    @JvmStatic
    @JvmOverloads
    fun showDialog(builder: AlertDialog.Builder, onShown: (() -> Unit)? = null): AlertDialog? {
        val dialog = show(builder)
        if (dialog != null) {
            onShown?.invoke()
        }
        return dialog
    }

    /**
     * Shows the dialog with one positive button labelled [buttonTextRes]; [onButtonClick] runs
     * when it is pressed (the dialog then closes). [cancelable] says whether back or a touch
     * outside may close it.
     */
    @JvmStatic
    fun showDialog(
        builder: AlertDialog.Builder,
        onButtonClick: () -> Unit,
        cancelable: Boolean,
        @StringRes buttonTextRes: Int
    ): AlertDialog? {
        builder.setCancelable(cancelable)
        builder.setPositiveButton(buttonTextRes) { dialog, _ ->
            onButtonClick()
            dialog.dismiss()
        }
        return show(builder)
    }

    /** Shows the dialog; [onDismiss] runs once it is closed. */
    @JvmStatic
    fun showAlert(builder: AlertDialog.Builder, onDismiss: () -> Unit): AlertDialog? {
        builder.setOnDismissListener { onDismiss() }
        return show(builder)
    }

    /** Shows the dialog with one button, which closes it. */
    @JvmStatic
    fun showWithButton(builder: AlertDialog.Builder, @StringRes buttonText: Int): AlertDialog? {
        builder.setPositiveButton(buttonText) { dialog, _ -> dialog.dismiss() }
        return show(builder)
    }

    /** Shows the dialog with one button; [action] runs when it is pressed. */
    @JvmStatic
    fun showSingleButtonDialog(builder: AlertDialog.Builder, action: () -> Unit, cancelable: Boolean, @StringRes buttonText: Int): AlertDialog? {
        builder.setCancelable(cancelable)
        builder.setPositiveButton(buttonText) { _, _ -> action() }
        return show(builder)
    }

    @JvmStatic
    fun showWithPositiveButton(builder: AlertDialog.Builder, action: () -> Unit, cancelable: Boolean, @StringRes buttonText: Int): AlertDialog? =
        showSingleButtonDialog(builder, action, cancelable, buttonText)
}
