package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.domain.usecase.conso.GetRepartitionTabIndexUseCase
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.feature.navigation.IUpdatable

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

class ProfilePopupNavigator : BaseNavigator(),
    IProfilePopupContract.ViewNavigation,
    KoinComponent {

    lateinit var activity: FragmentActivity

    private val repartitionTabIndexUseCase: Lazy<GetRepartitionTabIndexUseCase> = inject()

    fun dismissPopup(fm: FragmentManager?) {
        // The refresh runs before either branch, so the IUpdatable fragment is refreshed whether
        // the popup is popped or dismissed. activity must be assigned first, or this throws.
        refreshUpdatableFragment(activity)
        if (!UIHelpers.isTablet()) {
            // On phones the popup is a back stack entry, so the fm argument is not used here.
            activity.supportFragmentManager.popBackStack()
        } else {
            // The popup is shown as a dialog: dismiss the first dialog fragment found
            val dialogFragmentList =
                fm?.fragments?.filterIsInstance(DialogFragment::class.java)
            // With a null fm or no DialogFragment, nothing is dismissed.
            dialogFragmentList?.firstOrNull()?.dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun refreshUpdatableFragment(activity: FragmentActivity) =
            (activity.supportFragmentManager.fragments.firstOrNull { it is IUpdatable } as? IUpdatable)?.refresh()
    }

    /**
     * inject() resolves lazily through this Koin, so the use case comes from the global context on
     * first access.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
