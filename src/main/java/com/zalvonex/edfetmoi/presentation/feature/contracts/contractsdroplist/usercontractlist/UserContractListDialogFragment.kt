/*
 * Shows the same contract-list layout as the bottom sheet variant, but as a plain dialog with no
 * title bar. It supplies the IUserContractListImplementation members the same way: helpers
 * injected from the global Koin container, and a view model shared through the host activity's
 * ViewModelProvider. After the activity is created, the fragment hands itself to observeViewModel.
 * setupView attaches a listener to the close button.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.usercontractlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.extension.parentActivity
import com.zalvonex.edfetmoi.domain.usecase.hybrid.GetCpAddContractUrlUseCase
import com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.UserContractActivityViewModel
import com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.UserContractContract
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import services.datastores.spi.CommonDatastoresUtils
import unnamed.MultiClickListener

class UserContractListDialogFragment : DialogFragment(), IUserContractListImplementation,
    KoinComponent {
    override val addContractUrlUseCase: GetCpAddContractUrlUseCase by inject()
    override val datastoresUtils: CommonDatastoresUtils by inject()
    override val viewModel: UserContractContract.ViewModel by lazy {
        // Using the activity as owner returns the same view model instance that the bottom sheet
        // variant and the activity itself get.
        ViewModelProvider(parentActivity()).get(UserContractActivityViewModel::class.java)
    }
    override val edfActivity: EDFFragmentActivityPrivate by lazy {
        parentActivity() as EDFFragmentActivityPrivate
    }

    override fun getKoin(): Koin = GlobalContext.get()

    override fun setupView() {
        // Goes through view?, so no listener is attached when there is no view yet.
        view?.findViewById<ImageView>(R.id.button_close_add_contract)?.setOnClickListener(
            MultiClickListener(
                this, 16
            )
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView =  inflater.inflate(R.layout.fragment_user_contract_list, container, false)
        // requestFeature only takes effect before the window's content is set, and the dialog sets
        // it after this view is created, so the title bar is removed here. With no dialog, the
        // block is skipped.
        dialog?.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)

        }
        return rootView
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
