/*
 * Base activity that the app's screens extend. onCreate fixes the orientation, reads the EJP and
 * Tempo flags and installs the toolbar, and the activity also caches the selected trade agreement.
 * populateTabs picks the fragments and titles for a screen type and passes them to setupViewPager,
 * which wires the adapter, the SlidingTabLayout and page tracking; for a co-subscribed tariff
 * option screen, the last tab is only added once an asynchronous profile request returns. Phone
 * calls start in showConfirmationDialog, which stores the number in the companion's phoneNumber,
 * and continue in makeCall, which asks for CALL_PHONE under request code 1 and runs again from
 * onRequestPermissionsResult. Several methods act through the companion's current, so it must be
 * assigned before they run.
 */
package com.zalvonex.edfetmoi.presentation.common.base

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.profile.ProfileEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.base.KtpBaseFragment
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.ToolbarExtension
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.IGetProfileEdeliaCallback
import com.zalvonex.edfetmoi.domain.usecase.accessibility.IsAccessibilityEnablerActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.ShouldShowCookiesViewUseCase
import com.zalvonex.edfetmoi.domain.usecase.session.DetermineDefaultTradeAgreementUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.SaveDefaultSelectedTradeAgreementUseCase
import com.zalvonex.edfetmoi.presentation.common.FirstLevelFragmentPublic
import com.zalvonex.edfetmoi.presentation.common.adapter.ViewPagerAdapter
import com.zalvonex.edfetmoi.presentation.common.customview.CustomViewPager
import com.zalvonex.edfetmoi.presentation.common.customview.SlidingTabLayout
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog
import com.zalvonex.edfetmoi.presentation.common.error.ErrorFragment
import com.zalvonex.edfetmoi.presentation.feature.about.LegalInformationFragment
import com.zalvonex.edfetmoi.presentation.feature.about.cmp.CookiesFragment
import com.zalvonex.edfetmoi.presentation.feature.accessibility.AccessibilityFragment
import com.zalvonex.edfetmoi.presentation.feature.appupdate.AppUpdateFragment
import com.zalvonex.edfetmoi.presentation.feature.authentication.BuildTypeLoginFragment
import com.zalvonex.edfetmoi.presentation.feature.hybrid.guest.HybridFragmentPublic
import com.zalvonex.edfetmoi.presentation.feature.maintenance.MaintenanceFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFCommonActivity
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo.EjpTempoFragment
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.hphc.TariffOptionHpHcFragment
import com.zalvonex.edfetmoi.services.observability.log.LogUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import org.koin.java.KoinJavaComponent

import services.webview.entities.TradeAgreementLightEntity

import timber.log.Timber

import unnamed.ContactTrackingAction

/**
 * Abstract shell whose behaviour partly depends on the concrete subclass: disconnection and the
 * tariff option page choice only take effect when the instance is an EDFFragmentActivityPrivate.
 */
abstract class EDFFragmentActivityCommon : EDFCommonActivity() {

    companion object {
        const val TAG = "EDFFragmentActivityCommon"

        /** The permission a PDF download asks for before it writes the file (request code 4). */
        @JvmField
        val PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        /**
         * Number that makeCall dials. Because it lives in the companion, all instances share it,
         * and each showConfirmationDialog call overwrites it before the dialog can lead to
         * makeCall.
         */
        var phoneNumber = ""
        /**
         * Activity that openRedirectionUrl, initToolbar, makeCall and populateTabs act on. Being
         * lateinit, reading it before assignment throws UninitializedPropertyAccessException,
         * which is why openRedirectionUrl checks isInitialized first.
         */
        lateinit var current: EDFFragmentActivityCommon

        /**
         * Opens [redirectionUrl]'s destination from the current screen through its link
         * (edfetmoi://<name>, or the outside site's address), as a deep link does. Nothing
         * happens for a null destination or before a screen is current.
         */
        @JvmStatic
        fun openRedirectionUrl(redirectionUrl: EDFRedirectionUrl?) {
            if (redirectionUrl == null || !this::current.isInitialized) return
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectionUrl.url))
            // Passing null to setPackage lifts the package restriction, so only links that start
            // with the app's scheme are forced into this app. Any other address resolves to
            // whatever handler the system finds, such as a browser.
            intent.setPackage(current.packageName.takeIf { redirectionUrl.url.startsWith(EDFRedirectionUrl.SCHEME) })
            try {
                current.startActivity(intent)
            } catch (e: android.content.ActivityNotFoundException) {
                Timber.d(e)
            }
        }

        /**
         * Returns the last non-null entry and ignores nulls. Example: [A, null, B, null] filters
         * to [A, B], so the index is 1 and the result is B. A list holding only nulls gives index
         * -1, and getOrNull then returns null instead of throwing.
         */
        @JvmStatic
        fun findLastFragment(fragments: List<Fragment?>?): Fragment? {
            if (fragments == null) return null
            if (fragments.isEmpty()) return null
            val index = fragments.filterNotNull().size - 1
            return fragments.filterNotNull().getOrNull(index)
        }
    }

    /**
     * Cache for the selected agreement. getSelectedTradeAgreement fills it lazily from the
     * Session, and setSelectedTradeAgreement replaces it.
     */
    var tradeAgreement: TradeAgreement? = null
    /**
     * Looked up by id in onCreate and hidden by hideLoader; it stays null when the layout has no
     * loader_view.
     */
    @JvmField
    var loaderView: View? = null
    /**
     * Assigned only by initToolbar. setTitle and applyToolbarColors skip the title text while it
     * is null.
     */
    var titleView: TextView? = null
    /**
     * This field and the next one are created by populateTabs for type 0; this class never adds
     * them to a pager.
     */
    var buildTypeLoginFragment: BuildTypeLoginFragment? = null
    var appUpdateFragment: AppUpdateFragment? = null
    var maintenanceFragment: MaintenanceFragment? = null
    /**
     * The web page shown by a first-level screen (HybridFragmentPublic in the public shell,
     * HybridFragmentPrivate in the main one); the older Java screens set it directly.
     */
    @JvmField
    var hybridFragment: Fragment? = null
    var tabLayout: SlidingTabLayout? = null
    /**
     * Assigned by setupViewPager. trackPage reads it, so a trackPage call made before any
     * setupViewPager throws UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: ViewPagerAdapter
    /**
     * This flag and hasTempoOption are loaded from preferences in onCreate. For type 11 they
     * decide how many EjpTempoFragment tabs populateTabs adds and which page it opens on.
     */
    var hasEjpOption = false
    var hasTempoOption = false
    var viewPager: CustomViewPager? = null
    var toolbar: Toolbar? = null
    var waitingDialog: WaitingDialog? = null
    /**
     * Index the pager opens on in setupViewPager; only updateCurrentPage changes it.
     */
    var currentPage = 0
    /**
     * Last non-null index passed to updateCurrentPage.
     */
    var selectedPage = 0

    /**
     * KoinJavaComponent.inject returns a Lazy, so each dependency here is resolved on its first
     * .value access in populateTabs or setSelectedTradeAgreement, not when the activity is
     * constructed.
     */
    val shouldShowCookiesUseCase =
        KoinJavaComponent.inject<ShouldShowCookiesViewUseCase>(ShouldShowCookiesViewUseCase::class.java)

    val accessibilityUseCase =
        KoinJavaComponent.inject<IsAccessibilityEnablerActiveUseCase>(IsAccessibilityEnablerActiveUseCase::class.java)

    /**
     * setSelectedTradeAgreement writes the selected agreement's id and business partner id into
     * this entity.
     */
    val tradeAgreementLight =
        KoinJavaComponent.inject<TradeAgreementLightEntity>(TradeAgreementLightEntity::class.java)

    /**
     * Logs the flag, then disconnects only when this instance is an EDFFragmentActivityPrivate; in
     * any other subclass the call only logs. This class passes 3 when no agreement can be selected
     * and 1 when the profile request reports a disconnection.
     */
    fun disconnectApplicative(disconnectionFlag: Int) {
        LogUtils.logError("SESSION : applicativeDisconnection flag:$disconnectionFlag")
        if (this is EDFFragmentActivityPrivate) (this as EDFFragmentActivityPrivate).disconnectUser(
            disconnectionFlag
        )
    }

    /**
     * Binds toolbar and titleView from the layout, then installs the toolbar as the support action
     * bar of the activity held in current, not necessarily this one.
     */
    fun initToolbar() {
        toolbar = findViewById(R.id.toolbar_actionbar)
        val mActionImageView = toolbar!!.findViewById<ImageView>(R.id.bouton_back_private)
        titleView = toolbar!!.findViewById(R.id.toolbar_title)
        current.setSupportActionBar(toolbar)
    }

    /**
     * Applies on phones only; on a tablet nothing changes. toolbarDrawableId is resolved with
     * getColor, so callers pass a colour resource. The background uses the application context,
     * while the title and the up arrow use this activity's title colour.
     */
    override fun applyToolbarColors(titleColorId: Int, toolbarDrawableId: Int) {
        if (!UIHelpers.isTablet()) {
            toolbar?.run {
                setBackgroundColor(
                    ContextCompat.getColor(
                        ToothpickUtils.getAppContext(),
                        toolbarDrawableId
                    )
                )
                titleView?.setTextColor(ContextCompat.getColor(this@EDFFragmentActivityCommon, titleColorId))
            }
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                // The navigation button found by ToolbarExtension is cast to ImageButton?; when
                // there is none, the tint is skipped. SRC_ATOP makes the icon take the title
                // colour.
                val imageView = ToolbarExtension.getNavigationButton(toolbar) as ImageButton?
                imageView?.setColorFilter(
                    ContextCompat.getColor(
                        this@EDFFragmentActivityCommon,
                        titleColorId
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    fun makeCall() {
        var callIntent = Intent(Intent.ACTION_CALL)
        var callPackageUri: Uri? = Uri.parse("tel://$phoneNumber")
        if (UIHelpers.isTablet()) {
            val hasTelephony = baseContext.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
            if (UIHelpers.isTablet() && !hasTelephony) {
                // Use Skype
                if (isSkypeClientInstalled(packageManager)) {
                    callIntent = Intent(Intent.ACTION_VIEW)
                    callPackageUri = Uri.parse("skype://$phoneNumber")
                } else {
                    // Without Skype, the call intent is left without data
                    callPackageUri = null
                }
            }
        }
        // callPackageUri is null only for a tablet without telephony and without that client; the
        // intent then carries no data.
        if (callPackageUri != null) {
            callIntent.data = callPackageUri
        }
        // Check CALL_PHONE Permissions
        if (ContextCompat.checkSelfPermission(
                current,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                current,
                arrayOf(Manifest.permission.CALL_PHONE),
                1
            )
        } else {
            // A missing handler is only logged, and the user sees no message.
            try {
                startActivity(callIntent)
            } catch (activityNotFoundException: ActivityNotFoundException) {
                Timber.i("ActivityNotFoundException : ACTION_CALL impossible")
            }
        }
    }

    /**
     * Checks by lookup: getPackageInfo throws NameNotFoundException for a package that is not
     * installed, and that maps to false.
     */
    private fun isSkypeClientInstalled(myContext: PackageManager): Boolean {
        return try {
            myContext.getPackageInfo("com.skype.raider", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Returns the cached agreement when there is one. Otherwise it picks the default from
     * Session.instance's list through DetermineDefaultTradeAgreementUseCase and stores it through
     * setSelectedTradeAgreement. With no agreements in the session, it triggers disconnection flag
     * 3 and caches a default-constructed TradeAgreement, so later calls return that object without
     * disconnecting again.
     */
    fun getSelectedTradeAgreement(): TradeAgreement? {
        if (tradeAgreement == null) {
            val session = Session.instance
            val tradeAgreements = session?.tradeAgreements
            if (tradeAgreements != null && !tradeAgreements.isEmpty()) {
                val tradeAgreementDefault = DetermineDefaultTradeAgreementUseCase().execute(tradeAgreements)
                // If the chosen default has no entity, nothing is stored and the method returns
                // null; the next call repeats the whole lookup.
                tradeAgreementDefault.tradeAgreementEntity?.run {
                    // The object stored is the one Session.findTradeAgreement returns for the
                    // entity's bp.id and id, not the default wrapper itself.
                    setSelectedTradeAgreement(Session.findTradeAgreement(bp.id, id))
                }
            } else {
                val msg = "[${javaClass.simpleName}] mTradeAgreementSelected : null"
                disconnectApplicative(3)
                LogUtils.logError("SESSION :applicativeDisconnection(DISCONNECTION_MTRADEAGREEMENTSELECTED_NULL); ")
                tradeAgreement = TradeAgreement()
                // The NullPointerException is created only to be logged and is never thrown.
                Timber.d(NullPointerException("$msg -> Force la Deconnexion"))
            }
        }
        return tradeAgreement
    }

    /**
     * Does nothing when loaderView is null; any exception raised while hiding it is logged and not
     * rethrown.
     */
    fun hideLoader() {
        try {
            if (loaderView != null) loaderView!!.setVisibility(View.GONE)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Replaces pagerAdapter, then sets up the view with id pager: it keeps up to two pages alive
     * on each side, enables paging, opens at currentPage and reports that page to tracking. Each
     * later page selection calls trackPage with the new index. It then binds the tab bar to the
     * pager and shows the tab container. When the layout has no pager, only the adapter is
     * replaced.
     */
    fun setupViewPager(titles: List<String>, fragments: ArrayList<Fragment>) {
        val fManager = supportFragmentManager
        pagerAdapter = ViewPagerAdapter(fManager, titles, fragments)
        viewPager = findViewById(R.id.pager)
        if (viewPager != null) {
            viewPager!!.offscreenPageLimit = 2
            viewPager!!.setPagingEnabled(true)
            // An IllegalStateException anywhere in this block is logged and stops the remaining
            // steps, so the listener, the tab bar or the container's visibility may be left unset.
            try {
                viewPager?.run {
                    adapter = pagerAdapter
                    setCurrentItem(currentPage)
                    trackPage(currentPage)
                    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
                            // Do nothing
                        }

                        override fun onPageSelected(arg0: Int) {
                            val mPageIndex = arg0
                            trackPage(mPageIndex)
                        }

                        override fun onPageScrollStateChanged(arg0: Int) {
                            // Do nothing
                        }
                    })

                    tabLayout = this@EDFFragmentActivityCommon.findViewById(R.id.tabs)
                    tabLayout!!.run {
                        // Tabs share the width equally, and each tab uses custom_tabs with its
                        // text in tab_layout_text. The colorizer returns the same selected colour
                        // for every position.
                        setDistributeEvenly(true)
                        tabLayoutResId = R.layout.custom_tabs
                        tabTitleResId = R.id.tab_layout_text

                        setCustomTabColorizer { ContextCompat.getColor(this@EDFFragmentActivityCommon, R.color.sliding_tab_background_selected) }
                        // The shell's pager (the tab bar's own viewPager field is null until this call).
                        setViewPager(this@EDFFragmentActivityCommon.viewPager)
                    }
                    this@EDFFragmentActivityCommon.findViewById<LinearLayout>(R.id.sliding_layout_default).visibility =
                        View.VISIBLE
                }

            } catch (e: IllegalStateException) {
                Timber.d(e)
            }
        }
    }

    /** The screen shown has no tabs: the tab bar is hidden and the pager emptied. */
    fun resetTabs() {
        findViewById<View>(R.id.sliding_layout_default)?.visibility = View.GONE
        viewPager?.adapter = null
    }

    /**
     * Resets to the default text and background colours; on tablets this, too, changes nothing.
     */
    override fun applyDefaultToolbarColors() {
        applyToolbarColors(
            R.color.toolbar_default_textcolor,
            R.color.toolbar_default_background
        )
    }

    /**
     * Sends a page tag only for the accessibility, legal information and cookies fragments; any
     * other fragment, or an index at or past the end, sends nothing. Example: with tabs
     * [Accessibility, Cookies, Legal], index 1 tracks the cookies tag and index 3 is ignored.
     */
    fun trackPage(index: Int) {
        if (pagerAdapter.fragments.size > index) {
            val fragment = pagerAdapter.fragments[index]
            val strIdPage = when (fragment) {
                is AccessibilityFragment -> getString(R.string.accessibility_TC_PAGE)
                is LegalInformationFragment -> getString(R.string.Info_Mentions_legales_TC_PAGE)
                is CookiesFragment -> getString(R.string.Informations_Cookies_TC_PAGE)
                else -> null
            }
            if (strIdPage != null) {
                TrackingUtils.defaultInstance.trackPage(strIdPage)
            }
        }
    }

    /**
     * A non-null index is both remembered in selectedPage and used. Null falls back to the pager's
     * current item, which requires viewPager to be set. Only currentPage is read later, by
     * setupViewPager.
     */
    fun updateCurrentPage(selectedPage: Int?) {
        val pageIndex = if (selectedPage != null) {
            this.selectedPage = selectedPage
            selectedPage
        } else {
            viewPager!!.currentItem
        }
        currentPage = pageIndex
    }

    /**
     * Copies the agreement's ids into tradeAgreementLight, caches the agreement, and persists its
     * id through the data store of saveTradeAgreementUseCase's value, cast to
     * SaveDefaultSelectedTradeAgreementUseCase.
     */
    fun setSelectedTradeAgreement(tradeAgreement: TradeAgreement) {
        tradeAgreementLight.value.id = tradeAgreement.tradeAgreementEntity!!.id
        tradeAgreementLight.value.businessPartnerId = tradeAgreement.tradeAgreementEntity!!.bp.id

        this.tradeAgreement = tradeAgreement
        if (tradeAgreement.tradeAgreementEntity != null) {
            val tradeAgreementEntity = tradeAgreement.tradeAgreementEntity!!
            val useCase = saveTradeAgreementUseCase.value as SaveDefaultSelectedTradeAgreementUseCase
            useCase.defaultTradeAgreementDataStore.saveSelectedTradeAgreement(tradeAgreementEntity.id)
        }
    }

    /**
     * Fills activityFragments and a title list for a screen type, then builds the pager from them.
     * Type 0 only creates the update and login fragments and returns without a pager. Type 16
     * builds the legal tabs. Type 11 builds the tariff option tabs and may finish asynchronously.
     * Any other type returns at once.
     */
    fun populateTabs(type: Int, activityFragments: ArrayList<Fragment>) {
        val titles = ArrayList<String>()
        when (type) {
            // App update screen
            0 -> {
                appUpdateFragment = Fragment.instantiate(
                    this,
                    AppUpdateFragment::class.java.name
                ) as AppUpdateFragment
                buildTypeLoginFragment = Fragment.instantiate(
                    this,
                    BuildTypeLoginFragment::class.java.name
                ) as BuildTypeLoginFragment
                return
            }

            // Legal terms, accessibility and cookies tabs
            16 -> {
                val legalInformationFragment = Fragment.instantiate(
                    this,
                    LegalInformationFragment::class.java.name
                ) as LegalInformationFragment
                titles.clear()

                // Both flags are read synchronously on the calling thread: the remote
                // accessibility enabler from the configuration repository and the cookies flag
                // from the CMP repository.
                val isAccessibilityActive = accessibilityUseCase.value.configurationRepository.getRemoteEnabler(EnablerQuery.IsAccessibilityActive()).isEnable
                val isShouldShowCookies = shouldShowCookiesUseCase.value.cmpRepository.shouldShowCookies()

                // Resulting tabs, with Legal always added last below: both flags on gives
                // Accessibility, Cookies, Legal; cookies off gives Accessibility, Legal, or Legal
                // alone; cookies on with accessibility off gives Cookies, Legal. The screen title
                // is set only in the both-on case and the legal-only case.
                if (isAccessibilityActive && isShouldShowCookies){
                    current.setTitle(R.string.terms_accessibility_and_legal_terms)
                    activityFragments.add(AccessibilityFragment())
                    activityFragments.add(CookiesFragment())
                    titles.add(getString(R.string.terms_accessibility).uppercase(Locale.getDefault()))
                    titles.add(getString(R.string.cookies_management_credit_tab_title).uppercase(Locale.getDefault()))
                    titles.add(getString(R.string.terms_generic_legal_terms).uppercase(Locale.getDefault()))
                }else if(!isShouldShowCookies){
                    if (isAccessibilityActive){
                        activityFragments.add(AccessibilityFragment())
                        titles.add(getString(R.string.terms_accessibility).uppercase(Locale.getDefault()))
                        titles.add(getString(R.string.terms_generic_legal_terms).uppercase(Locale.getDefault()))
                    }else{
                        titles.add(getString(R.string.terms_generic_legal_terms).uppercase(Locale.getDefault()))
                        // Assigning current.title goes through the overridden setTitle, so the
                        // uppercase text is set again on the toolbar title.
                        current.title = getString(R.string.terms_generic_legal_terms).uppercase(Locale.getDefault())
                    }
                }else{
                    activityFragments.add(CookiesFragment())
                    titles.add(getString(R.string.cookies_management_credit_tab_title).uppercase(Locale.getDefault()))
                    titles.add(getString(R.string.terms_generic_legal_terms).uppercase(Locale.getDefault()))
                }
                activityFragments.add(legalInformationFragment)
            }

            // EJP / Tempo and tariff option tabs
            11 -> {
                // The contract comes from the selected agreement's entity. The page choice below
                // applies only in the private shell when such a contract exists.
                val electricityContract = GetElectricityContractUseCase.getElectricityContract(getSelectedTradeAgreement()!!.tradeAgreementEntity)
                if (current is EDFFragmentActivityPrivate && electricityContract != null) {
                    val transco03: Transco03? = electricityContract.offer.pricingStructure
                    if (transco03 != null) {
                        // Cases are tried in order. Tempo pricing, not co-subscribed, with EJP
                        // enabled gives page 1, because the EJP tab comes first. EJP pricing, not
                        // co-subscribed, gives page 0. Co-subscribed with both options gives page
                        // 2, and with one option page 1. Anything else gives page 0. Without a
                        // pricing structure, currentPage keeps its previous value.
                        when {
                            transco03.name == Transco03.OPTION_TEMPO.name
                                    && !getSelectedTradeAgreement()!!.accordCoSouscritEquilibre
                                    && hasEjpOption -> updateCurrentPage(1)
                            transco03.name == Transco03.OPTION_EJP.name
                                    && !getSelectedTradeAgreement()!!.accordCoSouscritEquilibre -> updateCurrentPage(0)
                            hasEjpOption && hasTempoOption && getSelectedTradeAgreement()!!.accordCoSouscritEquilibre -> updateCurrentPage(2)
                            (hasEjpOption || hasTempoOption) && getSelectedTradeAgreement()!!.accordCoSouscritEquilibre -> updateCurrentPage(1)
                            else -> updateCurrentPage(0)
                        }
                    }
                }
                // Each enabled option adds its own EjpTempoFragment, EJP first and then Tempo, so
                // the indexes chosen above match the tab order. Example: both options on,
                // co-subscribed, with Heures Creuses pricing gives the tabs EJP, Tempo and tariff
                // option, and page 2 opens the tariff option.
                titles.clear()
                if (hasEjpOption) {
                    titles.add(getString(R.string.tariff_option_ejp_day))
                    val ejpTempoFragment = EjpTempoFragment()
                    activityFragments.add(ejpTempoFragment)
                }
                if (hasTempoOption) {
                    titles.add(getString(R.string.tempo_title_segmented_2))
                    val ejpTempoFragment = EjpTempoFragment()
                    activityFragments.add(ejpTempoFragment)
                }
                // The tariff option tab is added only for a co-subscribed agreement whose pricing
                // structure is in the list below; every other case falls through to the
                // synchronous setupViewPager at the end.
                if (current is EDFFragmentActivityPrivate
                    && getSelectedTradeAgreement()!!.accordCoSouscritEquilibre
                    && electricityContract != null) {
                    when (electricityContract.offer.pricingStructure) {
                        Transco03.OPTION_HEURES_CREUSES,
                        Transco03.OPTION_TEMPO,
                        Transco03.OPTION_EJP,
                        Transco03.OPTION_HPHC_HCWE,
                        Transco03.OPTION_HPHC_SEWE,
                        Transco03.OPTION_HPHC_HCWELU,
                        Transco03.OPTION_HPHC_HCWEME,
                        Transco03.OPTION_HPHC_HCWEVE,
                        Transco03.OPTION_POINTE_MOBILE -> {
                            // The title is added now, but its fragment is only added when the
                            // profile request returns, and the callback then calls setupViewPager
                            // itself; the return below skips the synchronous call. With an empty
                            // or null contract list, the method returns without calling
                            // setupViewPager at all.
                            titles.add(getString(R.string.ejp_tariff_option))
                            if (getSelectedTradeAgreement()!!.tradeAgreementEntity?.contractList?.isNotEmpty() == true) {
                                val profileEdeliaCallback: IGetProfileEdeliaCallback = object : IGetProfileEdeliaCallback {
                                    // On failure, a generic error page explaining that the option
                                    // needs the co-subscription becomes the last tab, and the
                                    // pager is built.
                                    override fun onProfileError() {
                                        val errorMessage = getString(R.string.error_generic_title)
                                        val statusMessage = getString(
                                            R.string.evol_conso_unavailable_because_not_subcribed_to_equilibre
                                        )
                                        val fragment = ErrorFragment.newInstance(errorMessage, statusMessage, true, false)
                                        activityFragments.add(fragment)
                                        setupViewPager(titles, activityFragments)
                                    }

                                    // The HP/HC tariff fragment is shown only when
                                    // isProfileValidatedUseCase accepts the cached agreement's id.
                                    // Otherwise, or when that agreement has no entity, the same
                                    // error page as in onProfileError is used.
                                    override fun onProfileReceived(profileEntity: ProfileEntity) {
                                        var errorFragment: KtpBaseFragment
                                        if (tradeAgreement!!.tradeAgreementEntity != null) {
                                            val tradeAgreementId =
                                                tradeAgreement!!.tradeAgreementEntity!!.id
                                            val viewModel = this@EDFFragmentActivityCommon.viewModel as EDFCommonActivityViewModel
                                            if (viewModel.isProfileValidatedUseCase.isProfileValidated(tradeAgreementId)) {
                                                errorFragment = TariffOptionHpHcFragment()
                                                activityFragments.add(errorFragment)
                                                setupViewPager(titles, activityFragments)
                                                return
                                            }
                                        }
                                        val errorMessage = getString(R.string.error_generic_title)
                                        val statusMessage = getString(
                                            R.string.evol_conso_unavailable_because_not_subcribed_to_equilibre
                                        )
                                        errorFragment = ErrorFragment.newInstance(errorMessage, statusMessage, true, false)
                                        activityFragments.add(errorFragment)
                                        setupViewPager(titles, activityFragments)
                                    }

                                    // Disconnects with flag 1 unless the activity is already
                                    // finishing.
                                    override fun onDisconnection() {
                                        if (!this@EDFFragmentActivityCommon.isFinishing()) disconnectApplicative(1)
                                    }
                                }
                                // The request runs on the io scheduler and delivers on the main
                                // thread, so setupViewPager in the callbacks touches views on the
                                // UI thread. Each emitted profile appends one more fragment and
                                // rebuilds the pager. The subscription is handed to the view model
                                // with the name GetEdeliaProfile.
                                val viewModel = this@EDFFragmentActivityCommon.viewModel as EDFCommonActivityViewModel
                                viewModel.subscribe(
                                    viewModel.getProfileSimpleUseCase.execute(false).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnNext { profile ->
                                            profileEdeliaCallback.onProfileReceived(profile)
                                        }
                                        .doOnError {
                                            profileEdeliaCallback.onProfileError()
                                        },
                                    "GetEdeliaProfile"
                                )
                                return
                            } else {
                                return
                            }
                        }
                        else -> {}
                    }
                }
            }

            else -> return
        }
        setupViewPager(titles, activityFragments)
    }

    /**
     * Stores the number in the shared phoneNumber first, so makeCall dials it later, even when the
     * activity is finishing and no dialog is shown. The dialog's action is a ContactTrackingAction
     * built from this activity, common, the tracking page id and the number.
     */
    fun showConfirmationDialog(common: EDFFragmentActivityCommon, title: String, message: String, phoneNumberValue: String, trackingPageId: String) {
        phoneNumber = phoneNumberValue
        if (!isFinishing()) {
            EDFAlertDialogUtils.showAlertDialog(
               common,
                EDFAlertDialogType.CONFIRMATION,
                title,
                message,
                false,
                ContactTrackingAction(this, common, trackingPageId, phoneNumberValue)
            )
        }
    }

    /** The container of the first-level screens (mainLevelFragment), or null when this layout has none. */
    fun getFirstLevelContainer(): View? = findViewById(R.id.mainLevelFragment)

    /**
     * Shows the same confirmation dialog on this activity, passing an empty tracking page id.
     */
    fun showSimpleConfirmation(title: String, message: String, phoneNumberValue: String) {
        showConfirmationDialog(
            this@EDFFragmentActivityCommon,
            title,
            message,
            phoneNumberValue,
            ""
        )
    }

    /**
     * Hides the title text and adds the view so that it fills the toolbar, centred. Each call adds
     * another view without removing earlier ones.
     */
    override fun setToolbarCustomView(view: View) {
        toolbar!!.findViewById<View>(R.id.toolbar_title).visibility = View.GONE
        val params =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER
        toolbar!!.addView(view, params)
    }

    /**
     * Forwards the result to the last [Fragment].
     *
     * When that fragment is a first-level fragment (other than a hybrid one),
     * the result goes to its last child fragment instead.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        var callbackedFragment = supportFragmentManager.fragments
        var lastFragment = findLastFragment(callbackedFragment)
        if (lastFragment != null) {
            // if is an outside fragment, goes to the next fragment
            if (lastFragment is FirstLevelFragmentPublic && lastFragment !is HybridFragmentPublic) {
                callbackedFragment = lastFragment.childFragmentManager.fragments
                lastFragment = findLastFragment(callbackedFragment)
                if (lastFragment == null) return
            }
            lastFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The orientation is requested before super.onCreate: sensor landscape on tablets and
        // portrait otherwise. onResume requests it again.
        requestedOrientation = if(UIHelpers.isTablet()) SCREEN_ORIENTATION_SENSOR_LANDSCAPE else SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        LogUtils.logError("[${javaClass.simpleName}] onCreate")
        // The EJP and Tempo flags come from the structure_option_prefs file and default to false
        // when absent.
        val configurationPreferences: SharedPreferences =
            getSharedPreferences("structure_option_prefs", Context.MODE_PRIVATE)
        val optionEjp = configurationPreferences.getBoolean("OPTION_EJP", false)
        val optionTempo = configurationPreferences.getBoolean("OPTION_TEMPO", false)
        hasEjpOption = optionEjp
        hasTempoOption = optionTempo
        // These lookups return null unless a content view is already set at this point.
        loaderView = findViewById(R.id.loader_view)
        // A toolbar that is already set is kept; otherwise it is looked up by id. The up button is
        // enabled whenever an action bar exists.
        if (toolbar == null) {
            toolbar = findViewById(R.id.toolbar_actionbar)
        }
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Final, so subclasses cannot replace it. Only request code 1, the CALL_PHONE request from
     * makeCall, is handled: when granted it retries the call, and when denied it shows a toast. An
     * empty result array, as after an interrupted request, is ignored.
     */
    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.size == 0) {
            return
        }
        when (requestCode) {
            1 -> if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                makeCall()
            } else {
                Toast.makeText(this, resources.getString(R.string.permission_error_call), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Final, like the other lifecycle overrides here; it reapplies the device's orientation each
     * time the activity resumes.
     */
    public final override fun onResume() {
        super.onResume()
        requestedOrientation = if(UIHelpers.isTablet()) SCREEN_ORIENTATION_SENSOR_LANDSCAPE else SCREEN_ORIENTATION_PORTRAIT
        LogUtils.logError("[${javaClass.simpleName}] onResume")
    }

    /**
     * Dismisses any open waiting dialog when the activity stops, but keeps the reference.
     */
    final override fun onStop() {
        super.onStop()
        if (waitingDialog != null) {
            waitingDialog!!.dismiss()
        }
    }

    /**
     * Ignores null titles and any call made while finishing. The activity title keeps the case it
     * was given, while the toolbar text is uppercased with the default locale on phones and shown
     * as given on tablets. Example: on a phone, Mes options shows as MES OPTIONS.
     */
    final override fun setTitle(title: CharSequence?) {
        if (!isFinishing() && title != null) {
            super.setTitle(title)
            if (titleView != null) {
                var upperCaseStr = title
                if (!UIHelpers.isTablet()) {
                    upperCaseStr = title.toString().uppercase(Locale.getDefault())
                }
                titleView!!.text = upperCaseStr
            }
        }
    }
}
