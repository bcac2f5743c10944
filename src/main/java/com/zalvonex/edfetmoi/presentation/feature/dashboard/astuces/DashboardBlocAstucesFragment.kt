/*
 * Builds the dashboard "astuces" tile as a fragment. It inflates the layout, binds its views by
 * ID, and reads an `AstucesTileUiState` from the "data" argument. If the state has an error
 * resource id, that error text is shown. Otherwise a randomly picked eco gesture's
 * `subDescription` is rendered from HTML. Tapping the root sends two tracking events and replaces
 * the current screen with `ConsumeBetterFragment`, passing the index of the gesture that was
 * shown. `loadingCount` brackets each branch so the waiting view is shown at the start of a branch
 * and hidden at its end.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.astuces

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.zalvonex.edfetmoi.android.resources.R.array
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.R.layout
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.fragmentActivity
import com.zalvonex.edfetmoi.databinding.DashboardBlocAstucesBinding
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.consumebetter.ConsumeBetterFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.utils.HttpUtils
import java.security.SecureRandom
import java.util.Random
import org.koin.android.ext.android.inject

class DashboardBlocAstucesFragment : KoinBaseFragment() {

    /**
     * Resolved lazily by Koin on first access. The companion reads it directly, which works
     * because it belongs to the same class.
     */
    private val trackingUtils: TrackingUtils by inject()

    lateinit var binding: DashboardBlocAstucesBinding

    /**
     * Each branch below increments and then decrements it within the same call, so it ends at the
     * value it started with.
     */
    var loadingCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(layout.dashboard_bloc_astuces, container, false)

        // Signale la première vue requise absente du layout.
        fun missingView(viewId: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))

        // The layout root must be a `FrameLayout`; any other root type fails here with a
        // `ClassCastException`.
        val rootLayout = view as FrameLayout
        val bouton = ViewBindings.findChildViewById<TextView>(view, R.id.dashboard_bloc_astuces_bouton)
            ?: missingView(R.id.dashboard_bloc_astuces_bouton)
        val title = ViewBindings.findChildViewById<TextView>(view, R.id.dashboard_bloc_astuces_title)
            ?: missingView(R.id.dashboard_bloc_astuces_title)
        val value = ViewBindings.findChildViewById<TextView>(view, R.id.dashboard_bloc_astuces_value)
            ?: missingView(R.id.dashboard_bloc_astuces_value)
        // The image view is looked up only to require its presence; the result is not kept.
        ViewBindings.findChildViewById<ImageView>(view, R.id.dashboard_e_quilibre_image)
            ?: missingView(R.id.dashboard_e_quilibre_image)
        val waitingView = ViewBindings.findChildViewById<LinearLayout>(view, R.id.dashboard_EcoGesteWaitingView)
            ?: missingView(R.id.dashboard_EcoGesteWaitingView)
        val eQuilibreLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.e_quilibre_layout)
            ?: missingView(R.id.e_quilibre_layout)
        val mieuxConsommerLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.mieux_consommer_layout)
            ?: missingView(R.id.mieux_consommer_layout)
        // The arguments are positional, so their order must follow the binding constructor's
        // parameters.
        binding = DashboardBlocAstucesBinding(
            rootLayout,
            rootLayout,
            bouton,
            title,
            value,
            waitingView,
            eQuilibreLayout,
            mieuxConsommerLayout
        )

        // Get data from arguments, or use default values
        val tileData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33+ uses the typed overload; older versions use the untyped call with a safe
            // cast. A missing or wrongly typed argument yields null, which selects the fallback
            // below: an empty list plus the generic error message, which drives the error branch.
            arguments?.getSerializable("data", AstucesTileUiState::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("data") as? AstucesTileUiState
        } ?: AstucesTileUiState(
            emptyList(),
            string.error_generic_message
        )

        // A non-null error id takes precedence, even when the gesture list is not empty.
        tileData.errorMessageResourceIdentifier?.let { errorMessageResourceIdentifier ->
            val error = resources.getString(errorMessageResourceIdentifier)

            if (loadingCount == 0 && this@DashboardBlocAstucesFragment.view != null) {
                binding.dashboardEcoGesteWaitingView.visibility = View.VISIBLE
            }
            loadingCount++

            binding.eQuilibreLayout.visibility = View.GONE
            // Both branches hide the equilibre layout and show the consume-better layout.
            binding.mieuxConsommerLayout.visibility = View.VISIBLE

            binding.dashboardBlocAstucesValue.text = error
            // Both branches set the title to the same hint string.
            val descrip = fragmentActivity().resources.getString(string.common_hint)
            binding.dashboardBlocAstucesTitle.text = descrip
            // On masque l'indicateur de chargement du bloc.
            loadingCount--
            if (loadingCount == 0 && this@DashboardBlocAstucesFragment.view != null) {
                binding.dashboardEcoGesteWaitingView.visibility = View.GONE
            }
        } ?: run {
            if (loadingCount == 0 && this@DashboardBlocAstucesFragment.view != null) {
                binding.dashboardEcoGesteWaitingView.visibility = View.VISIBLE
            }
            loadingCount++
            binding.eQuilibreLayout.visibility = View.GONE
            binding.mieuxConsommerLayout.visibility = View.VISIBLE

            val ecoGestesList = tileData.ecoGestes
            // This stays 0 when the list is empty, and that 0 is still passed on a click.
            var randomGestureIndex = 0
            if (ecoGestesList.isNotEmpty()) {
                // API 26+ uses the strong `SecureRandom` instance; earlier versions use a plain
                // `Random`.
                val random: Random = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    SecureRandom.getInstanceStrong()
                } else {
                    Random()
                }

                // `nextInt(size)` returns a value from 0 to size−1. For example, with 3 gestures
                // the index is 0, 1 or 2, which is always a valid index for `getOrNull`.
                randomGestureIndex = random.nextInt(ecoGestesList.size)
                val subDescription = ecoGestesList.getOrNull(randomGestureIndex)
                if (subDescription == null) {
                    binding.dashboardBlocAstucesValue.text = ""
                } else {
                    val gestS =
                        HttpUtils.fromHtml(subDescription.subDescription)
                    binding.dashboardBlocAstucesValue.text = gestS
                }
            }
            val descript = fragmentActivity().resources.getString(string.common_hint)
            binding.dashboardBlocAstucesTitle.text = descript
            // On affiche le bouton "Voir plus"
            binding.dashboardBlocAstucesBouton.visibility = View.VISIBLE

            // Listener et sélection de l'astuce.
            binding.root.setOnClickListener {
                // The lambda captures the index picked for this view, so the detail screen opens
                // on the same gesture that was displayed.
                openConsumeBetterFragment(this@DashboardBlocAstucesFragment, randomGestureIndex)
            }
            loadingCount--
            if (loadingCount == 0 && this@DashboardBlocAstucesFragment.view != null) {
                binding.dashboardEcoGesteWaitingView.visibility = View.GONE
            }
        }
        return binding.root
    }

    /**
     * Both listeners are cleared before the view is torn down, so the views stop holding lambdas
     * that reference this fragment.
     */
    override fun onDestroyView() {
        binding.root.setOnClickListener(null)
        binding.dashboardBlocAstucesBouton.setOnClickListener(null)
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun openConsumeBetterFragment(fragment: DashboardBlocAstucesFragment, index: Int?) {
            fragment.trackingUtils.sendClickEventFromResource(array.TableauDeBord_EcoGeste_TC_Click, dashboardUrl)
            fragment.trackingUtils.trackPageViewDefault(
                fragment.resources.getString(string.Dashboard_Mieux_Consommer_TC_PAGE),
                dashboardUrl
            )

            // Ouverture du Fragment.
            val fragmentActivity = fragment.fragmentActivity()
            val consumeBetterFragment = ConsumeBetterFragment()
            val args = Bundle()
            if (index != null) {
                args.putInt("selected_eco_gestures", index)
            }
            consumeBetterFragment.arguments = args
            FragmentManagerUtils.replaceFragment(consumeBetterFragment, fragmentActivity)
        }

        /**
         * This is initialized with the companion object, before `openConsumeBetterFragment` can
         * run.
         */
        private val dashboardUrl = EDFRedirectionUrl.DASHBOARD
    }
}
