package com.zalvonex.edfetmoi.presentation.common.customview

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType

/**
 * The app's alert dialog: an AlertDialog whose view is the app's alert layout
 * (alertdialog_custom_edf): a header (background colour and icon, set by the dialog type), a
 * title, a message, a second message, an optional close icon and room for a custom view.
 * Buttons are the AlertDialog's own.
 */
open class EDFAlertDialogBuilder(context: Context) : AlertDialog.Builder(context) {

    private val contentView: View =
        LayoutInflater.from(context).inflate(R.layout.alertdialog_custom_edf, null, false)

    private var withClose = false

    init {
        setView(contentView)
    }

    /** The dialog's view, to adjust before the dialog is shown. */
    fun getContentView(): View = contentView

    /** Header colour and icon of the given type; SIMPLE has no header. */
    fun setDialogType(type: EDFAlertDialogType): EDFAlertDialogBuilder {
        when (type) {
            EDFAlertDialogType.ACTION -> setColorAndIcon(R.color.orange, R.drawable.ic_edf_action)
            EDFAlertDialogType.CONFIRMATION -> setColorAndIcon(R.color.green, R.drawable.ic_edf_confirmation)
            EDFAlertDialogType.ERROR -> setColorAndIcon(R.color.red_darker, R.drawable.ic_edf_error)
            EDFAlertDialogType.FAILURE -> setColorAndIcon(R.color.mulberry, R.drawable.ic_edf_failure)
            EDFAlertDialogType.INFO -> setColorAndIcon(R.color.edf_blue, R.drawable.ic_edf_informations)
            EDFAlertDialogType.SIMPLE -> {
                contentView.findViewById<View?>(R.id.edf_alertdialog_top_background)?.visibility = View.GONE
                contentView.findViewById<View?>(R.id.edf_alertdialog_icon)?.visibility = View.GONE
            }
        }
        return this
    }

    /** Header background colour and icon. */
    fun setColorAndIcon(@ColorRes backgroundColorRes: Int, @DrawableRes iconRes: Int): EDFAlertDialogBuilder {
        contentView.findViewById<View?>(R.id.edf_alertdialog_top_background)
            ?.setBackgroundColor(ContextCompat.getColor(context, backgroundColorRes))
        contentView.findViewById<ImageView?>(R.id.edf_alertdialog_icon)?.setImageResource(iconRes)
        return this
    }

    override fun setTitle(title: CharSequence?): AlertDialog.Builder {
        setText(R.id.edf_alertdialog_title, title)
        return this
    }

    override fun setTitle(@StringRes titleId: Int): AlertDialog.Builder = setTitle(context.getText(titleId))

    override fun setMessage(message: CharSequence?): AlertDialog.Builder {
        setText(R.id.edf_alertdialog_message, message)
        return this
    }

    override fun setMessage(@StringRes messageId: Int): AlertDialog.Builder = setMessage(context.getText(messageId))

    /** The second message, under the first one. */
    fun setSubMessage(subMessage: CharSequence?): EDFAlertDialogBuilder {
        setText(R.id.edf_alertdialog_sub_message, subMessage)
        return this
    }

    /** Shows the close icon, which closes the dialog. */
    fun setWithClose(withClose: Boolean): EDFAlertDialogBuilder {
        this.withClose = withClose
        contentView.findViewById<View?>(R.id.edf_alertdialog_close)?.visibility =
            if (withClose) View.VISIBLE else View.GONE
        return this
    }

    /** A custom view in the dialog, under the messages. */
    fun setCustomView(view: View): EDFAlertDialogBuilder {
        contentView.findViewById<FrameLayout?>(R.id.edf_alertdialog_custom_view)?.apply {
            removeAllViews()
            addView(view)
            visibility = View.VISIBLE
        }
        return this
    }

    fun setPositiveButton(@StringRes textId: Int, action: () -> Unit): EDFAlertDialogBuilder {
        setPositiveButton(textId) { _, _ -> action() }
        return this
    }

    fun setNegativeButton(@StringRes textId: Int, action: () -> Unit): EDFAlertDialogBuilder {
        setNegativeButton(textId) { _, _ -> action() }
        return this
    }

    /** The button that acts (the positive one). */
    fun setActionButton(@StringRes textId: Int, listener: DialogInterface.OnClickListener?): EDFAlertDialogBuilder {
        setPositiveButton(textId, listener)
        return this
    }

    override fun create(): AlertDialog {
        val dialog = super.create()
        contentView.findViewById<View?>(R.id.edf_alertdialog_close)?.setOnClickListener { dialog.dismiss() }
        return dialog
    }

    private fun setText(viewId: Int, text: CharSequence?) {
        contentView.findViewById<TextView?>(viewId)?.apply {
            this.text = text
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
