/*
 * Shows an app-update screen built from an update entity passed as JSON in the fragment arguments.
 * onCreate keeps the host activity, onCreateView inflates the layout, decodes the entity and sets
 * the window's keyboard mode, and onViewCreated wires the buttons and fills the text. The entity's
 * isBlocked flag picks the title, whether the later button is shown, and which tracking ids are
 * sent for the page view and the update click. Buttons open the store link, replace the main-level
 * container with login, web or contact screens, or start other activities.
 */
package com.zalvonex.edfetmoi.presentation.feature.appupdate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.array
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.databinding.FragmentUpdateAppBinding
import com.zalvonex.edfetmoi.domain.data.appupdate.AppUpdateEntity
import com.zalvonex.edfetmoi.domain.usecase.navigation.CanAccessPricingOptionScreenUseCase
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.guest.EDFFragmentActivityPublic
import com.google.gson.Gson

import org.koin.android.ext.android.inject

class AppUpdateFragment :
    KoinBaseFragment(appUpdateModule) {

    private val trackingUtils: TrackingUtils by inject()
    private val canAccessPricingOptionUseCase: CanAccessPricingOptionScreenUseCase by inject()
    lateinit var binding: FragmentUpdateAppBinding

    /**
     * Decoded in onCreateView and read by every listener and by the setup in onViewCreated, so it
     * must be set before the view is created.
     */
    lateinit var updateObject: AppUpdateEntity
    /**
     * Set in onCreate, which the fragment lifecycle runs before onCreateView, so the isFinishing
     * check there can rely on it.
     */
    lateinit var mActivity: EDFFragmentActivityPublic

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentUpdateAppBinding.inflate(inflater, container, false)

        val gson = Gson()

        // The app_update_object argument must hold the entity as a JSON string, which Gson maps
        // onto AppUpdateEntity fields.
        updateObject = gson.fromJson(
            arguments?.getString("app_update_object"),
            AppUpdateEntity::class.java
        )

        // The window is changed only while the host activity is still running and the fragment is
        // attached to it.
        if (!mActivity.isFinishing && isAdded()) {
            // UIHelpers.shouldAdjustResize chooses between resizing the window with the keyboard
            // kept hidden and panning the window.
            if (UIHelpers.shouldAdjustResize()) {
                mActivity.getWindow()
                    .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                    )
            } else {
                mActivity.getWindow()
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The day-colour button shows only when the use case allows the pricing option screen, and
        // is removed from layout otherwise.
        binding.updateLayoutBottomButtons.buttonDayColor.visibility =
            if (canAccessPricingOptionUseCase.execute()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.updateButtonUpdate.setOnClickListener {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(updateObject.googeplayUrl)
                )
                // These flags open the store link as a separate document in its own task and keep
                // it out of the activity history.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                startActivity(intent);
            } catch (ex: ActivityNotFoundException) {
                // If the flagged launch finds no handler, the same link is tried once more without
                // the flags.
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(updateObject.googeplayUrl)
                )
                try {
                    startActivity(intent);
                } catch (e: ActivityNotFoundException) {
                    // No installed app can open the store link; the screen stays as it is.
                }
            }
            // A blocked update logs the mandatory update click, and any other update logs the
            // optional one.
            val actionId = if(updateObject.isBlocked)
                array.Accueil_MAJ_mandatory_Update_TC_Click
            else
                array.Accueil_MAJ_facultative_Update_TC_Click
            trackingUtils.sendClickEvent(actionId)
        }

        binding.updateButtonLater.setOnClickListener {

            // Later replaces the main container with the activity's login fragment without a back
            // stack entry, so Back does not come back here.
            val frag = mActivity.mLoginFragment
            mActivity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.mainLevelFragment, frag)
                .commit()
            trackingUtils.sendClickEvent(
                array.Accueil_MAJ_facultative_Later_TC_Click
            )
        }

        binding.updateButtonInfo.setOnClickListener{
            val url: String = this.getString(string.hlp_ap_pp_pric)
            // When AppUtils says so, the pricing link opens in the system browser with the locale
            // added; otherwise a WebViewFragment is pushed onto the back stack, so Back returns to
            // this screen.
            if (AppUtils.isSystemBrowserDisplayed(url)) {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.getUrlWithLocale(url)))
                )
            } else {
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.mainLevelFragment, WebViewFragment(url))
                    .addToBackStack(DigitalAlertFragment::class.java.name)
                    .commit()
            }
            trackingUtils.sendClickEvent(array.Accueil_MAJ_mandatory_Pricing_TC_Click)
        }

        binding.updateLayoutBottomButtons.buttonOffres.setOnClickListener {
            trackingUtils.trackPageView(this.getString(string.Accueil_SPT_TC_PAGE), null)
            // The offers activity starts only while the fragment still has a context.
            this.getContext()?.let { context ->
                val intent = Intent(context as Context, HomeAppModuleActivity::class.java)
                startActivity(intent)
            }
        }

        binding.updateLayoutBottomButtons.buttonDayColor.setOnClickListener {
            CircuitMapRouter.navigateToCircuitMap(
                requireActivity(),
                url = mActivity.getString(string.hlp_ap_pp)
            )
        }

        binding.updateLayoutBottomButtons.buttonContacts.setOnClickListener {
            trackingUtils.trackPageView(this.getString(string.Accueil_MAJ_CL_TC_PAGE), null)

            // Contacts is pushed onto the back stack, so Back returns to the update screen.
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(R.id.mainLevelFragment, ContactButtonFragment())
                .addToBackStack(ContactButtonFragment::class.java.name)
                .commit()
        }

        binding.updateTextInfo.movementMethod = ScrollingMovementMethod()
        binding.updateTextInfo.movementMethod = LinkMovementMethod.getInstance()
        // The description is HTML; the link movement method makes its links clickable.
        binding.updateTextInfo.text =
            StringUtils.fromHtml(updateObject.description)

        // A blocked update hides the later button, so updating is the only way forward; otherwise
        // the button shows with the optional title.
        if (updateObject.isBlocked) {
            binding.updateButtonLater.visibility = View.GONE
            binding.updateTitle.setText(string.update_app_title_mandatory)
        } else {
            binding.updateButtonLater.visibility = View.VISIBLE
            binding.updateTitle.setText(string.update_app_title_optional)
        }

        // Page view name follows the same blocked or optional choice as the title.
        val actionId = if(updateObject.isBlocked)
            string.Accueil_Mandatory_MAJ_TC_PAGE
        else
            string.Accueil_Facultative_MAJ_TC_PAGE
        trackingUtils.trackPageView(getString(actionId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // EDFFragmentActivityPublic.
        mActivity = getActivity() as EDFFragmentActivityPublic
    }
}
