/*
 * Shows the contract list as a bottom sheet, filling in the members that
 * IUserContractListImplementation requires. Its use case and datastore helper are injected lazily
 * from the global Koin container. Its view model comes from the host activity, so it is shared
 * with that activity's other fragments. Once the activity exists, the fragment hands itself to
 * observeViewModel.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.usercontractlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.extension.parentActivity
import com.zalvonex.edfetmoi.domain.usecase.hybrid.GetCpAddContractUrlUseCase
import com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.UserContractActivityViewModel
import com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.UserContractContract
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import services.datastores.spi.CommonDatastoresUtils

class UserContractListBottomSheetFragment : BottomSheetDialogFragment(), IUserContractListImplementation,
    KoinComponent {
    override val addContractUrlUseCase: GetCpAddContractUrlUseCase by inject()
    override val datastoresUtils: CommonDatastoresUtils by inject()
    override val viewModel: UserContractContract.ViewModel by lazy {
        // Keyed to the host activity rather than to this fragment, so the view model and its state
        // survive this sheet being dismissed and shown again.
        ViewModelProvider(parentActivity()).get(UserContractActivityViewModel::class.java)
    }
    override val edfActivity: EDFFragmentActivityPrivate by lazy {
        // The cast throws on first access if the host activity is not an
        // EDFFragmentActivityPrivate.
        parentActivity() as EDFFragmentActivityPrivate
    }

    /**
     * inject() resolves through this global Koin instance, so Koin must already be started when an
     * injected property is first read.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    override fun setupView() {
        // Goes through view?, so nothing happens if this runs before onCreateView or after the
        // view is destroyed.
        view?.findViewById<ImageView>(R.id.tiret_add_contract)?.visibility = View.VISIBLE

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_user_contract_list, container, false)


}
