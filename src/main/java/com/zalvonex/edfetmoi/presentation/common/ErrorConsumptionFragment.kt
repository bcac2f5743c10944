package com.zalvonex.edfetmoi.presentation.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.presentation.common.base.FragmentBasique
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.popup.PopUpInfoGeneralesFragment
import javax.inject.Inject
import unnamed.MultiClickListener

/**
 * The consumption screens' error view (layout error_view_conso): a message and, when a label is
 * given, a button that invites the customer to fill in the home profile, as ErrorViewFragment's
 * button does. The button's listener is MultiClickListener (tag 1), which calls [handleClick].
 * trackingUtils and mActivity come from Toothpick (ErrorConsumptionFragment__MemberInjector).
 */
class ErrorConsumptionFragment : FragmentBasique() {

    @Inject
    lateinit var trackingUtils: TrackingUtils

    @Inject
    lateinit var mActivity: EDFFragmentActivityPrivate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.error_view_conso, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the generic error text is shown and the button stays hidden.
        val message = arguments?.getString(ARG_MESSAGE) ?: getString(R.string.error_generic_message)
        val buttonLabel = arguments?.getString(ARG_BUTTON).orEmpty()
        view.findViewById<TextView>(R.id.conso_error_message).text = message
        val button = view.findViewById<Button>(R.id.conso_viewlayout_button)
        if (buttonLabel.isEmpty()) {
            button.visibility = View.GONE
        } else {
            button.visibility = View.VISIBLE
            button.text = buttonLabel.uppercase()
            button.setOnClickListener(MultiClickListener(this, 1))
        }
    }

    companion object {
        private const val ARG_MESSAGE = "error_message"
        private const val ARG_BUTTON = "error_button"

        @JvmStatic
        fun newInstance(message: String, buttonLabel: String): ErrorConsumptionFragment =
            ErrorConsumptionFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MESSAGE, message)
                    putString(ARG_BUTTON, buttonLabel)
                }
            }

        /**
         * The button's click: the home-profile popup opens over the host activity and the click
         * is tracked, as in ErrorViewFragment. [view] is the clicked button.
         */
        @JvmStatic
        fun handleClick(fragment: ErrorConsumptionFragment, view: View) {
            FragmentManagerUtils.showFragment(fragment.mActivity, PopUpInfoGeneralesFragment.newInstance())
            fragment.trackingUtils.trackClick(R.array.EvolutionConso_Profil_nonRenseigne_TC_Click)
        }
    }
}
