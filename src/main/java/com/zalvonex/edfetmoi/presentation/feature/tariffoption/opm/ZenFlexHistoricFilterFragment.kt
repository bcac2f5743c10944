/*
 * Hosts the history filter screen: a data-binding layout whose ComposeView shows
 * ZenFlexHistoricFilterView inside a Scaffold and AppTheme. The host activity's title becomes the
 * filter page title when the view is created and returns to the tariff option title when the view
 * is destroyed, so the host must be an EDFFragmentActivityPrivate or the cast throws. When the
 * filter view fires its callback, the fragment removes itself in a transaction that is added to
 * the back stack.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.material3.Scaffold
import androidx.compose.ui.platform.ViewCompositionStrategy
import org.koin.android.ext.android.inject

import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.databinding.FragmentTarifOptionHistoriqueOpmFilterBinding
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.common.theme.AppTheme
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex.ZenFlexNavigator

import unnamed.BackStackChangeListener

class ZenFlexHistoricFilterFragment : KoinBaseFragment(zenFlexHistoricModule) {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it any earlier throws.
     */
    lateinit var binding: FragmentTarifOptionHistoriqueOpmFilterBinding
    /**
     * Both dependencies are resolved lazily from Koin, so the lookup happens on first access of
     * value, inside the composition.
     */
    private val viewModelLazy: Lazy<ZenFlexHistoricViewModel> = inject()
    private val navigatorLazy: Lazy<ZenFlexNavigator> = inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentTarifOptionHistoriqueOpmFilterBinding.inflate(inflater, container, false)
        // Ties the binding's observations to the view's lifecycle rather than to the fragment's,
        // which outlives the view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as EDFFragmentActivityPrivate).setTitle(getString(string.menu_tariff_option))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as EDFFragmentActivityPrivate).setTitle(getString(string.opm_history_filter_page_title))
        val composeView = binding.composeView
        // Disposes the composition when the view tree's lifecycle is destroyed, so it ends
        // together with the binding's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            Scaffold { contentPadding ->
                AppTheme {
                    ZenFlexHistoricFilterView(contentPadding, viewModelLazy.value) {
                        navigatorLazy.value
                        val activity = requireFragmentActivity()
                        val fragmentManager = activity.supportFragmentManager
                        fragmentManager.addOnBackStackChangedListener(BackStackChangeListener(fragmentManager, 0))
                        // closes the filter page
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.remove(this@ZenFlexHistoricFilterFragment)
                        // Because the removal is on the back stack, popping that entry brings this
                        // fragment back.
                        transaction.addToBackStack(null)
                        transaction.commit()
                    }
                }
            }
        }
    }
}
