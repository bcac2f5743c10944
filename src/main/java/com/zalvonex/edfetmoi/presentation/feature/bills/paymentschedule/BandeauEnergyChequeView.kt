/*
 * Hosts the energy cheque banner and opens an info dialog from its information button. On
 * construction, a Toothpick subscope keyed on this view is opened with a module that inflates the
 * banner binding. The binding is injected into the lateinit field, and the scope is closed
 * straight away. The binding's root is then added to this layout, and the button is wired to the
 * companion helper. That helper builds an INFO alert from string resources, shows it, wires its
 * close icon and makes web URLs in its message clickable.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.databinding.ViewBandeauEnergyChequeBinding
import com.zalvonex.edfetmoi.legacy.uikit.R as UikitR
import javax.inject.Inject
import toothpick.config.Module
import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class BandeauEnergyChequeView(
    context: Context,
    attrs: AttributeSet?
) : CoordinatorLayout(context, attrs, NO_FLAGS) {

    @Inject
    lateinit var binding: ViewBandeauEnergyChequeBinding

    companion object {
        const val NO_FLAGS = 0

        /**
         * The strings come from the context returned by ToothpickUtils.getContext, while the
         * dialog itself is built on the banner's own context.
         */
        fun showEnergyChequeInfoDialog(bandeauView: BandeauEnergyChequeView) {
            val resourcesContext = ToothpickUtils.getContext()
            val alertDialog = EDFAlertDialogUtils.buildAlertDialog(
                bandeauView.context,
                EDFAlertDialogType.INFO,
                resourcesContext.getString(ResourcesR.string.due_date_payments_energy_cheque_popup_title),
                StringUtils.formatText(resourcesContext.getString(ResourcesR.string.due_date_payments_energy_cheque_popup_text_android)),
                null,
                false
            ).create()

            alertDialog.show()

            // These lookups run after show so that the dialog's content views exist, and the safe
            // calls skip any view the layout lacks.
            alertDialog.findViewById<ImageView>(UikitR.id.edf_alertdialog_close)?.let { dismissButton ->
                dismissButton.setOnClickListener { alertDialog.dismiss() }
            }

            alertDialog.findViewById<TextView>(UikitR.id.edf_alertdialog_message)?.let { messageTextView ->
                messageTextView.autoLinkMask = Linkify.WEB_URLS
                messageTextView.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    init {
        // Injection must finish before the binding is read below, because the lateinit field is
        // uninitialized until then. Closing the scope right away leaves no scope open for this
        // view.
        KTP.openRootScope().openSubScope(this).installModules(module).inject(this)
        KTP.closeScope(this)

        addView(binding.root)

        binding.buttonInformation.setOnClickListener {
            showEnergyChequeInfoDialog(this)
        }
    }

    /**
     * Having no backing field, this getter inflates a new binding on every read. It is read once,
     * in init, which can use it even though it is declared later.
     */
    private val module: Module
        get() = module {
            bind<ViewBandeauEnergyChequeBinding>().toInstance(
                ViewBandeauEnergyChequeBinding.inflate(
                    LayoutInflater.from(context),
                    this@BandeauEnergyChequeView,
                    false
                )
            )
        }
}
