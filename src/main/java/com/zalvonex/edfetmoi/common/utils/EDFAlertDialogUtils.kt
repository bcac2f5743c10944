/*
 * Turns a dialog type and loosely typed texts into an EDFAlertDialogBuilder and, for the show
 * functions, shows it. All the builder names lead to createDialogBuilder, which resolves each text
 * through textOf and passes the results to setContent. The show functions other than
 * showDialogWithLayout lead to display, which builds the dialog the same way and gives it to
 * showWithButton; that adds the single button and the close action, then shows the dialog inside a
 * guard. setupDialog is the one path that takes texts already resolved and also sets cancellation
 * and a dismiss listener. No state is kept between calls: each call works on a new builder, or on
 * the one it is given.
 */
package com.zalvonex.edfetmoi.common.utils

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.presentation.common.customview.EDFAlertDialogBuilder
import timber.log.Timber

/**
 * Builds and shows the app's alert dialogs ([EDFAlertDialogBuilder]).
 *
 * A title or a message is given as a string resource id, as a text, or null (then not shown).
 * The "show" functions show the dialog with an OK button; their action runs once the dialog is
 * closed (OK, or Back when the dialog can be cancelled). The screens use many names for the same
 * few functions.
 */
class EDFAlertDialogUtils {

    companion object {

        /** The functions, for the Java callers that reach them through the instance. */
        @JvmField
        val INSTANCE: Companion = this

        /** Resolves a text given as a string resource id or as a text. */
        private fun textOf(context: Context, value: Any?): CharSequence? = when (value) {
            // Null and the resource id 0 both give no text, so the setter receives null. Any other
            // Int is read with getText, which keeps styled spans. Any other object falls back to
            // toString: a Long 5 becomes the text "5" rather than a resource lookup, because only
            // Int is treated as an id.
            null -> null
            is Int -> if (value == 0) null else context.getText(value)
            is CharSequence -> value
            else -> value.toString()
        }

        // region Builders

        /**
         * A dialog of the given type, not shown yet: the caller adds its buttons. [description2] is a
         * second message; [withClose] shows the close icon.
         */
        @JvmStatic
        @JvmOverloads
        fun createDialogBuilder(
            context: Context,
            type: EDFAlertDialogType,
            title: Any?,
            message: Any?,
            description2: Any? = null,
            withClose: Boolean = false
        ): EDFAlertDialogBuilder {
            // A new builder for each call. The type is set before the texts, and description2 ends
            // up as the builder's sub-message.
            val builder = EDFAlertDialogBuilder(context)
            builder.setDialogType(type)
            // The texts are resolved here against the same context that built the dialog, so
            // resource ids follow that context's configuration.
            setContent(builder, textOf(context, title), textOf(context, message), textOf(context, description2), withClose)
            return builder
        }

        @JvmStatic
        @JvmOverloads
        fun create(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?, description2: Any? = null, withClose: Boolean = false) =
            createDialogBuilder(context, type, title, message, description2, withClose)

        @JvmStatic
        @JvmOverloads
        fun createBuilder(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?, description2: Any? = null, withClose: Boolean = false) =
            createDialogBuilder(context, type, title, message, description2, withClose)

        @JvmStatic
        @JvmOverloads
        fun createAlertBuilder(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?, description2: Any? = null, withClose: Boolean = false) =
            createDialogBuilder(context, type, title, message, description2, withClose)

        @JvmStatic
        @JvmOverloads
        fun createAlertDialogBuilder(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?, description2: Any? = null, withClose: Boolean = false) =
            createDialogBuilder(context, type, title, message, description2, withClose)

        @JvmStatic
        @JvmOverloads
        fun getEdfAlertDialogBuilder(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?, description2: Any? = null, withClose: Boolean = false) =
            createDialogBuilder(context, type, title, message, description2, withClose)

        @JvmStatic
        @JvmOverloads
        fun buildDialog(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?, description2: Any? = null, withClose: Boolean = false) =
            createDialogBuilder(context, type, title, message, description2, withClose)

        @JvmStatic
        @JvmOverloads
        fun buildAlertDialog(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?, description2: Any? = null, withClose: Boolean = false) =
            createDialogBuilder(context, type, title, message, description2, withClose)

        /**
         * Despite its name this returns the builder, not a dialog; nothing is shown until the
         * caller shows it.
         */
        @JvmStatic
        @JvmOverloads
        fun createDialog(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?, description2: Any? = null, withClose: Boolean = false) =
            createDialogBuilder(context, type, title, message, description2, withClose)

        /** Puts the texts in the builder's dialog; [withClose] shows the close icon. */
        @JvmStatic
        fun setContent(builder: EDFAlertDialogBuilder, title: CharSequence?, message: CharSequence?, subMessage: CharSequence?, withClose: Boolean) {
            // All four setters run on every call, null texts included, and withClose is always
            // passed, false unless asked for.
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setSubMessage(subMessage)
            builder.setWithClose(withClose)
        }

        /** Puts the texts in the builder's dialog; [isSwipable]: the dialog can be cancelled. */
        @JvmStatic
        @JvmOverloads
        fun setupDialog(
            builder: EDFAlertDialogBuilder,
            title: CharSequence?,
            message: CharSequence?,
            dismissListener: DialogInterface.OnDismissListener? = null,
            isSwipable: Boolean = true
        ) {
            // No sub-message and no close icon on this path. isSwipable defaults to true, so a
            // dialog set up without it can be closed with Back.
            setContent(builder, title, message, null, false)
            builder.setCancelable(isSwipable)
            // The listener is set only when one is given, so passing null leaves any listener
            // already on the builder in place.
            dismissListener?.let { builder.setOnDismissListener(it) }
        }

        // endregion

        // region Shown dialogs

        /** Shows the dialog with one button; the action runs once the dialog is closed. */
        private fun showWithButton(
            builder: EDFAlertDialogBuilder,
            @StringRes buttonText: Int,
            cancelable: Boolean,
            action: (() -> Any?)?
        ): AlertDialog? {
            // Whether Back closes the dialog. Because the action hangs on dismissal, this also
            // decides whether Back runs it.
            builder.setCancelable(cancelable)
            // The button only dismisses. The action runs from the dismiss listener instead, so it
            // fires once for each dismissal, whether by OK, by Back, or by any other close.
            builder.setPositiveButton(buttonText) { dialog, _ -> dialog.dismiss() }
            // With no action, no dismiss listener is set here.
            if (action != null) {
                builder.setOnDismissListener { action() }
            }
            // Returns the shown dialog, or null when showing throws.
            return try {
                builder.show()
            } catch (e: Exception) {
                // The window may be gone (activity finishing); the dialog is then not shown.
                Timber.e(e)
                null
            }
        }

        /** The core of the "show" functions. */
        private fun display(
            context: Context,
            type: EDFAlertDialogType,
            title: Any?,
            message: Any?,
            cancelable: Boolean = true,
            action: (() -> Any?)? = null,
            @StringRes buttonText: Int = R.string.common_ok
        ) {
            // Only the title and message reach the builder: description2 and withClose keep their
            // defaults, so there is no sub-message and no close icon. The dialog returned by
            // showWithButton is dropped, so the show functions return Unit and their callers
            // cannot dismiss the dialog themselves.
            showWithButton(createDialogBuilder(context, type, title, message), buttonText, cancelable, action)
        }

        @JvmStatic
        @JvmOverloads
        fun showAlertDialog(fragmentContext: Context, type: EDFAlertDialogType, title: Any?, message: Any?, cancelable: Boolean = true, action: (() -> Any?)? = null) =
            display(fragmentContext, type, title, message, cancelable, action)

        /** Shows the dialog with the given button text. */
        @JvmStatic
        fun showAlertDialog(activity: Context, type: EDFAlertDialogType, title: Any?, content: Any?, @StringRes buttonText: Int) =
            display(activity, type, title, content, buttonText = buttonText)

        /**
         * Same as showAlertDialog: cancellable by default, OK button, optional action.
         */
        @JvmStatic
        @JvmOverloads
        fun showDialog(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?, cancelable: Boolean = true, action: (() -> Any?)? = null) =
            display(context, type, title, message, cancelable, action)

        /** Shows the dialog with the given button text. */
        @JvmStatic
        fun showDialog(activity: Context, type: EDFAlertDialogType, title: Any?, message: Any?, @StringRes textButtonPositif: Int) =
            display(activity, type, title, message, buttonText = textButtonPositif)

        /**
         * Same as showAlertDialog.
         */
        @JvmStatic
        @JvmOverloads
        fun showAlert(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?, cancelable: Boolean = true, action: (() -> Any?)? = null) =
            display(context, type, title, message, cancelable, action)

        @JvmStatic
        @JvmOverloads
        fun show(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?, cancelable: Boolean = true, action: (() -> Any?)? = null) =
            display(context, type, title, message, cancelable, action)

        /**
         * Same as showAlertDialog; the callback is the action run on dismissal.
         */
        @JvmStatic
        @JvmOverloads
        fun showDialogWithCallback(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?, cancelable: Boolean = true, action: (() -> Any?)? = null) =
            display(context, type, title, message, cancelable, action)

        @JvmStatic
        @JvmOverloads
        fun showAlertDialogWithAction(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?, cancelable: Boolean = true, action: (() -> Any?)? = null) =
            display(context, type, title, message, cancelable, action)

        @JvmStatic
        @JvmOverloads
        fun showActionDialog(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?, cancelable: Boolean = true, action: (() -> Any?)? = null) =
            display(context, type, title, message, cancelable, action)

        /**
         * Same as showAlertDialog.
         */
        @JvmStatic
        @JvmOverloads
        fun showDaughterDialog(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?, cancelable: Boolean = true, action: (() -> Any?)? = null) =
            display(context, type, title, message, cancelable, action)

        @JvmStatic
        @JvmOverloads
        fun displayAlertDialog(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?, cancelable: Boolean = true, action: (() -> Any?)? = null) =
            display(context, type, title, message, cancelable, action)

        /**
         * Takes no cancel or action arguments, so it is always cancellable, has an OK button and
         * runs nothing on close. The same holds for the four-argument functions that follow.
         */
        @JvmStatic
        fun displayAlertPopupWithMessage(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?) =
            display(context, type, title, message)

        @JvmStatic
        @JvmOverloads
        fun showDialogFromResources(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?, cancelable: Boolean = true, action: (() -> Any?)? = null) =
            display(context, type, title, message, cancelable, action)

        /**
         * As with the other functions here, title and message may be resource ids or texts, since
         * textOf decides.
         */
        @JvmStatic
        fun showAlertDialogRes(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?) =
            display(context, type, title, message)

        @JvmStatic
        fun showAlertDialogWithRes(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?) =
            display(context, type, title, message)

        @JvmStatic
        fun showMessageResDialog(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?) =
            display(context, type, title, message)

        @JvmStatic
        fun showMessageDialog(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?) =
            display(context, type, title, message)

        @JvmStatic
        fun showInfoDialog(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?) =
            display(context, type, title, message)

        /**
         * Same as displayAlertPopupWithMessage; the error look comes only from the type the caller
         * passes.
         */
        @JvmStatic
        fun showFailure(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?) =
            display(context, type, title, message)

        @JvmStatic
        fun showFailureAlert(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?) =
            display(context, type, title, message)

        @JvmStatic
        fun showErrorDialog(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?) =
            display(context, type, title, message)

        @JvmStatic
        fun showCustomDialog(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?) =
            display(context, type, title, message)

        /**
         * Only an OK button and no action, so the user's answer cannot be read back.
         */
        @JvmStatic
        fun showConfirmation(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?) =
            display(context, type, title, message)

        /**
         * Cancellable and no close action; only the button text differs from the default.
         */
        @JvmStatic
        fun showAlertWithButton(context: Context, type: EDFAlertDialogType, title: Any?, message: Any?, @StringRes buttonText: Int) =
            display(context, type, title, message, buttonText = buttonText)

        /**
         * Same as displayAlertPopupWithMessage, with the message named description.
         */
        @JvmStatic
        fun displayDialog(context: Context, dialogType: EDFAlertDialogType, title: Any?, description: Any?) =
            display(context, dialogType, title, description)

        /** A dialog with a message and no title. */
        @JvmStatic
        fun showMessage(context: Context, message: Any?, typeDialog: EDFAlertDialogType) =
            display(context, typeDialog, null, message)

        /** An error dialog with the error's message. */
        @JvmStatic
        fun showError(context: Context, error: Throwable) =
            display(context, EDFAlertDialogType.ERROR, R.string.error_technical, error.localizedMessage)

        /** A dialog whose content is the given layout. */
        @JvmStatic
        fun showDialogWithLayout(
            context: Context,
            type: EDFAlertDialogType,
            title: Any?,
            @LayoutRes layoutRes: Int,
            @StringRes buttonText: Int,
            action: () -> Any?
        ) {
            // Built with no message, then the layout becomes the custom view. Inflating without a
            // parent leaves the layout root's own layout parameters unapplied.
            val builder = createDialogBuilder(context, type, title, null)
            builder.setCustomView(LayoutInflater.from(context).inflate(layoutRes, null, false))
            // Always cancellable here, so Back also closes the dialog and runs the action, which
            // this function requires.
            showWithButton(builder, buttonText, true, action)
        }

        // endregion
    }
}
