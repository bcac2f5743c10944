/*
 * Builds the cookie-consent dialog on a custom layout. The standard title and message setters
 * write into that layout's views. createAndShowCmpAlertDialog shows the dialog and wires four
 * controls (close, accept, refuse, personalize) to caller callbacks. Set the title and message
 * before calling it, since it creates the dialog from the builder's current state.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.cmp

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zalvonex.edfetmoi.R

@SuppressLint("InflateParams")
class CmpCookiesAlertDialogBuilder(context: Context) : AlertDialog.Builder(context) {

    /**
     * Inflated with no parent, which is why InflateParams is suppressed. The init block reads it,
     * so inflation happens in the constructor and the layout becomes the dialog's view.
     */
    val mView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.view_cmp_cookies_alert_dialog, null)
    }

    init {
        this.setView(mView)
    }

    /**
     * The standard setters are sent to the layout's own views instead of the builder's built-in
     * message area. A null message or title leaves the view unchanged.
     */
    override fun setMessage(message: CharSequence?): AlertDialog.Builder {
        setMessageText(message)
        return this
    }

    override fun setMessage(messageId: Int): AlertDialog.Builder {
        setMessageFromResource(messageId)
        return this
    }

    fun setMessageFromResource(messageId: Int): CmpCookiesAlertDialogBuilder {
        setMessageText(context.getString(messageId))
        return this
    }

    fun setMessageText(message: CharSequence?): CmpCookiesAlertDialogBuilder {
        message?.let {
            val messageTextView = mView.findViewById<TextView>(R.id.message)
            messageTextView.apply {
                text = it
                visibility = View.VISIBLE
                // Lets a message longer than the view scroll inside it.
                movementMethod = ScrollingMovementMethod()
            }
        }
        return this
    }

    override fun setTitle(title: CharSequence?): AlertDialog.Builder {
        setTitleText(title)
        return this
    }

    override fun setTitle(titleId: Int): AlertDialog.Builder {
        setTitleFromResource(titleId)
        return this
    }

    fun setTitleFromResource(titleId: Int): CmpCookiesAlertDialogBuilder {
        setTitleText(context.getString(titleId))
        return this
    }

    fun setTitleText(title: CharSequence?): CmpCookiesAlertDialogBuilder {
        title?.let {
            mView.findViewById<TextView>(R.id.cmp_cookie_dialog_title)?.apply {
                text = it
                visibility = View.VISIBLE
            }
        }
        return this
    }

    fun createAndShowCmpAlertDialog(onAcceptEverythingCallback: () -> Unit,
                                    onRefuseEveryThingCallback: () -> Unit,
                                    onPersonalizeCallback: () -> Unit,
                                    onCancelCallback: () -> Unit): AlertDialog {
        val alertDialog = create()
        // Not cancelable, so the back press and outside touches do nothing and only the four
        // controls below close it. The lookups come after show() because the dialog's content
        // views are attached only once it is shown.
        alertDialog.setCancelable(false)
        alertDialog.show()

        alertDialog.findViewById<ImageView>(R.id.cmp_cookie_dialog_close)?.apply {
            setOnClickListener {
                // Each handler runs the caller's callback first and then dismisses the dialog. A
                // missing control is skipped by the safe call and gets no listener.
                onCancelCallback()
                alertDialog.dismiss()
            }
        }

        alertDialog.findViewById<TextView>(R.id.cmp_cookie_dialog_accept)?.apply { // = positive button
            setOnClickListener {
                onAcceptEverythingCallback()
                alertDialog.dismiss()
            }
        }

        alertDialog.findViewById<TextView>(R.id.cmp_cookie_dialog_refuse)?.apply { // = negative button
            setOnClickListener {
                onRefuseEveryThingCallback()
                alertDialog.dismiss()
            }
        }

        alertDialog.findViewById<TextView>(R.id.cmp_cookie_dialog_personalize)?.apply { // = neutral button
            setOnClickListener {
                onPersonalizeCallback()
                alertDialog.dismiss()
            }
        }


        return alertDialog
    }
}
