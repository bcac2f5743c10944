/*
 * Provides an abstract base activity that obtains its view model in onCreate and takes a trade
 * agreement use case and a tracking helper from Koin lazily. getKoin returns the global Koin
 * context, so inject() resolves against that app-wide container. Subclasses must implement
 * setToolbarCustomView. setToolbarVisible and showHybridWarning act only on this activity's own
 * views and dialogs.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.AlertDialogUtils
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.SaveDefaultSelectedTradeAgreementUseCase
import com.zalvonex.edfetmoi.presentation.common.base.BaseActivity
import com.zalvonex.edfetmoi.presentation.common.base.EDFCommonActivityViewModel
import com.zalvonex.edfetmoi.presentation.common.base.EDFCommonContract
import com.zalvonex.edfetmoi.presentation.common.base.IEDFCommonViewModel
import com.zalvonex.edfetmoi.presentation.common.base.obtainViewModel
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

abstract class EDFCommonActivity : BaseActivity(), EDFCommonContract.ViewCapabilities, KoinComponent {

    /**
     * Stays null until onCreate has run, so callers must handle the null case before then.
     */
    var viewModel: IEDFCommonViewModel? = null

    /**
     * Nothing is resolved until value is first read, and it is then looked up through the global
     * context from getKoin.
     */
    val saveTradeAgreementUseCase: Lazy<SaveDefaultSelectedTradeAgreementUseCase> = inject()


    val trackingUtils: Lazy<TrackingUtils> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModel
        viewModel = obtainViewModel(EDFCommonActivityViewModel::class.java) as IEDFCommonViewModel
    }

    fun setToolbarVisible(visible: Boolean) {
        // In layouts without this toolbar id, toolbar is null and the call does nothing.
        val toolbar = findViewById<Toolbar>(R.id.toolbar_actionbar)
        if (toolbar != null) {
            toolbar.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun getKoin(): Koin = GlobalContext.get()

    abstract override fun setToolbarCustomView(view: View)

    /**
     * Only the positive button opens the URI, by handing ACTION_VIEW to whichever app handles it.
     * Cancel has no listener, and the dialog cannot be dismissed by cancelling.
     */
    fun showHybridWarning(uri: Uri) {
        val builder = EDFAlertDialogUtils.buildDialog(
            this,
            EDFAlertDialogType.ACTION,
            string.hybrid_warning_popup_title,
            string.hybrid_warning_popup_text,
            null,
            false
        )
        builder.setPositiveButton(string.common_ok) {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        builder.setNegativeButton(string.common_cancel, null)

        AlertDialogUtils.showDialog(builder)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
