/*
 * Shows the user's profile either as swipeable tabs or, on a tablet without a co-subscribed
 * agreement that has contracts, as the access data screen placed straight into the host's main
 * container. onViewCreated reads the requested tab from the arguments and shifts it for tablets.
 * It then builds the tab fragments from the device type and the selected trade agreement and
 * passes them through setupTabs to initPager. initPager attaches the adapter on the child fragment
 * manager, styles the tab strip and tracks each page view. Page views are tracked again when the
 * host back stack returns to one entry while this fragment is resumed, and the redirection URLs
 * are cleared when the view is destroyed.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.zalvonex.edfetmoi.R as AppR
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.hostActivity
import com.zalvonex.edfetmoi.databinding.FragmentProfileBinding
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.adapter.ViewPagerAdapter
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.IUpdatable
import com.zalvonex.edfetmoi.presentation.feature.profile.accessdata.ProfileAccessDataFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.EquilibreProfileFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.ProfilePersonalDataFragment
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import java.util.Locale
import javax.inject.Inject

/**
 * Fragment that display tabs containing profile data about user/customer.
 */
class ProfileFragment : KtpVbBaseFragment<FragmentProfileBinding>(), FragmentManager.OnBackStackChangedListener,
    IUpdatable {

    /**
     * Page to open first; onViewCreated overwrites it from the arguments, and initPager selects
     * and tracks it.
     */
    private var tabIndex: Int = DEFAULT_TAB_INDEX
    /**
     * Host activity as EDFFragmentActivityPrivate, or null for any other host; it supplies the
     * selected trade agreement. Cleared in onDestroy.
     */
    private var privateActivity: EDFFragmentActivityPrivate? = null
    /**
     * Set by initPager and used by refresh; it stays null when no pager was built, such as on the
     * tablet path that replaces the main container.
     */
    private var pagerAdapter: ViewPagerAdapter? = null

    @Inject
    lateinit var trackingUtils: TrackingUtils

    companion object {
        const val DEFAULT_TAB_INDEX = 0

        /**
         * The tab index is stored under the same key that onViewCreated reads back and then
         * removes from the host activity's intent.
         */
        fun newInstance(tabIndex: Int) = ProfileFragment().apply {
            arguments = Bundle().apply {
                putInt("EXTRA_REDIRECTION_SCREEN_TAB_INDEX", tabIndex)
            }
        }
    }

    /**
     * Provides a FragmentProfileBinding, inflated with this fragment's layoutInflater, to the
     * injection scope through this module.
     */
    override fun getModules(): Array<out Module> {
        return arrayOf(module {
            bind<FragmentProfileBinding>().toInstance(FragmentProfileBinding.inflate(layoutInflater))
        })
    }

    // ----------------------------------
    // Life cycle
    // ----------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A safe cast, so every later access to the trade agreement goes through a nullable chain.
        privateActivity = activity as? EDFFragmentActivityPrivate
        arguments?.let { arguments ->
            tabIndex = arguments.getInt("EXTRA_REDIRECTION_SCREEN_TAB_INDEX")
            // Set tab index according to current device (tablets have no personal data tab)
            tabIndex = when (tabIndex) {
                // Tablets have no personal data tab, so requested indexes 1 and 2 move down by one
                // there: 2 becomes 1 and 1 becomes 0. Index 0 and any other value pass through
                // unchanged.
                2 -> {
                    if (UIHelpers.isTablet()) 1 else 2
                }
                1 -> {
                    if (UIHelpers.isTablet()) 0 else 1
                }
                else -> tabIndex
            }
            // Remove tab index in intent extra
            activity?.intent?.removeExtra("EXTRA_REDIRECTION_SCREEN_TAB_INDEX")
        }
        // Phones start with two fragments here. On tablets the list is still empty when setupTabs
        // fills it.
        val fragmentList = ArrayList<Fragment>()
        val tradeAgreement = privateActivity?.selectedTradeAgreement
        // Build Fragment list
        if (!UIHelpers.isTablet()) {
            fragmentList.add(ProfileAccessDataFragment())
            fragmentList.add(ProfilePersonalDataFragment())
            // Check if trade agreement is co subscribe
            if (tradeAgreement?.accordCoSouscritEquilibre == true && tradeAgreement?.tradeAgreementEntity?.contractList?.isNotEmpty() == true) {
                // A co-subscribed agreement with contracts adds a third tab; setupTabs builds the
                // pager and hides the loader. Without contracts the two tabs below are shown.
                setupTabs(fragmentList)
                // Returns early because setupTabs has already added the third fragment, built the
                // pager and hidden the loader.
                return
            }

            // Two titles in the same order as the two fragments, upper-cased with the default
            // locale.
            val titles = listOf(
                getString(R.string.profile_tab_title_identifier).uppercase(
                    Locale.getDefault()
                ), getString(R.string.profile_tab_title_perso).uppercase(
                    Locale.getDefault()
                )
            )

            initPager(
                titles,
                fragmentList
            )

            // The loader is hidden only after a pager exists or the container has been replaced.
            binding.loaderView.root.visibility = View.GONE
        } else {
            // Check if trade agreement is co subscribe
            if (tradeAgreement?.accordCoSouscritEquilibre != true || tradeAgreement?.tradeAgreementEntity?.contractList.isNullOrEmpty()) {
                // Without co-subscription (or without contracts) a tablet shows no tabs. The access
                // data screen replaces the main container and is pushed on the host back stack.
                binding.loaderView.root.visibility = View.GONE

                // Replaces the host's main container rather than this fragment's pager, so back
                // navigation goes through the host back stack.
                hostActivity.supportFragmentManager
                    .beginTransaction()
                    .replace(AppR.id.main_container, ProfileAccessDataFragment(), null)
                    .addToBackStack(null)
                    .commit()
            } else {
                setupTabs(fragmentList)
            }
        }
    }

    /**
     * Only callers that have already confirmed co-subscription reach this method. If the contract
     * list turns out to be empty, nothing is built and the loader stays visible.
     */
    private fun setupTabs(fragmentList: ArrayList<Fragment>) {
        // If trade agreement is co subscribed
        val tradeAgreement = privateActivity?.selectedTradeAgreement
        if (tradeAgreement?.tradeAgreementEntity?.contractList?.isNotEmpty() == true) {
            val titles: List<String>

            // Tablets get two tabs, access data and consumption profile, with the tablet-specific
            // identifier title. Phones keep the two fragments from onViewCreated and add the
            // consumption profile as a third tab.
            if (UIHelpers.isTablet()) {
                fragmentList.add(ProfileAccessDataFragment())
                fragmentList.add(EquilibreProfileFragment())
                titles = listOf(
                    getString(R.string.profile_tab_title_identifier_ipad).uppercase(
                        Locale.getDefault()
                    ), getString(R.string.profile_profil_conso).uppercase(
                        Locale.getDefault()
                    )
                )

                // The adapter receives a copy of the list, so later changes to fragmentList do not
                // reach it.
                initPager(
                    titles,
                    ArrayList(fragmentList)
                )
            } else {
                fragmentList.add(EquilibreProfileFragment())

                titles = listOf(
                    getString(R.string.profile_tab_title_identifier).uppercase(
                        Locale.getDefault()
                    ),
                    getString(R.string.profile_tab_title_perso).uppercase(
                        Locale.getDefault()
                    ),
                    getString(R.string.profile_profil_conso).uppercase(
                        Locale.getDefault()
                    )
                )

                initPager(
                    titles,
                    ArrayList(fragmentList)
                )
            }

            binding.loaderView.root.visibility = View.GONE
        }
    }

    /**
     * Initialize pager with views and page titles
     * @param pageTitle List<String?> list of tab title
     * @param fragments ArrayList<Fragment> list of pager fragments */
    private fun initPager(
        pageTitle: List<String?>,
        fragments: ArrayList<Fragment>
    ) {
        // Uses childFragmentManager, so the tab fragments are nested in this fragment and receive
        // the results forwarded by onActivityResult.
        pagerAdapter = ViewPagerAdapter(
            childFragmentManager,
            pageTitle,
            fragments
        )

        binding.viewPager.run {
            // The offscreen page limit is set to 2 while the adapter is attached and the first
            // page is selected, then set to 0 once that is done.
            offscreenPageLimit = 2
            setPagingEnabled(true)
            adapter = pagerAdapter
            // ViewPager clamps an index beyond the page count to the last page.
            setCurrentItem(tabIndex)
            offscreenPageLimit = 0
        }

        // The initial page is tracked here because setting it before the listener below is added
        // does not reach onPageSelected.
        trackPageSelection(tabIndex)

        binding.run {
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Page scrolled
                }

                // Every page change from a swipe or a tab tap is tracked with the new position.
                override fun onPageSelected(position: Int) {
                    trackPageSelection(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // nothing to do
                }
            })

            profileTabs.apply {
                setDistributeEvenly(true)
                tabLayoutResId = AppR.layout.custom_tabs
                tabTitleResId = AppR.id.tab_layout_text
                // The colour follows the tab position only: 0, 1 and 2 get their own colours, and
                // any higher position falls back to light grey.
                setCustomTabColorizer { position ->
                    when (position) {
                        0 -> resources.getColor(R.color.edf_blue)
                        1 -> resources.getColor(R.color.edf_profil_mes_donnees)
                        2 -> resources.getColor(R.color.boost_frame_blue)
                        else -> resources.getColor(R.color.light_gray)
                    }
                }

                // Must follow the layout and colorizer settings above so the tabs are built with
                // them.
                setViewPager(this@run.viewPager)
            }
        }
    }

    /**
     * Maps a pager position to its page tag. Positions 0 and 2 also register a redirection URL,
     * position 1 sends only the tag, and any other position is not tracked.
     */
    private fun trackPageSelection(position: Int) {
        when (position) {
            0 -> {
                TrackingUtils.trackPageViewDefault(
                    getString(R.string.Profil_Mes_donnees_Acces_TC_PAGE),
                    EDFRedirectionUrl.PROFIL
                )
            }
            1 -> {
                TrackingUtils.trackPageViewDefault(getString(R.string.Profil_Mes_donneesperso_TC_PAGE))
            }
            2 -> {
                TrackingUtils.trackPageViewDefault(
                    getString(R.string.Profil_Profil_conso_TC_PAGE),
                    EDFRedirectionUrl.PROFIL_CONSO
                )
            }
        }
    }

    fun onDetached() {
    }

    /**
     * requireActivity throws IllegalStateException when called while the fragment is not attached.
     */
    override fun getHostActivity(): FragmentActivity = requireActivity()

    override fun getCurrentFragment(): Fragment {
        return this
    }

    override fun getPendingFragment(): Fragment? {
        return super.getPendingFragment()
    }

    override fun getTitle(): String {
        return getString(R.string.menu_profile)
    }

    fun onRefreshRequested() {
    }

    fun onTabShown() {
    }

    fun onTabHidden() {
    }

    /**
     * Results delivered to this fragment are passed on to every child fragment, including the
     * pager tabs, which is how they receive them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        childFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Drops the references to the activity and the adapter before the base class finishes
     * destruction.
     */
    override fun onDestroy() {
        privateActivity = null
        pagerAdapter = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered only between onResume and onPause, so back stack changes made
        // while this fragment is paused are not tracked.
        hostActivity.supportFragmentManager.addOnBackStackChangedListener(this)
    }

    override fun onPause() {
        hostActivity.supportFragmentManager.removeOnBackStackChangedListener(this)
        super.onPause()
    }

    override fun onBackStackChanged() {
        // A count of exactly 1 re-tracks the page currently shown in the pager, for example after
        // an entry is popped from two back to one.
        if (hostActivity.supportFragmentManager.backStackEntryCount == 1) {
            // Track the currently displayed page again
            trackPageSelection(binding.viewPager.currentItem)
        }
    }

    override fun refresh() {
        // Asks the adapter to redraw its pages. It does nothing when no pager has been built.
        pagerAdapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        // Removes the two redirection URLs that trackPageSelection can register, using the
        // injected instance, before the view is torn down.
        trackingUtils.removeRedirectionUrls(
            listOf(
                EDFRedirectionUrl.PROFIL,
                EDFRedirectionUrl.PROFIL_CONSO
            )
        )

        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileBinding {
        // Not attached to the parent here, which leaves attaching the view to the fragment
        // framework.
        return FragmentProfileBinding.inflate(inflater, container, false)
    }
}
