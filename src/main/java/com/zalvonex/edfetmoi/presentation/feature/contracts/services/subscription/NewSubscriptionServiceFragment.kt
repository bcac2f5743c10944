/*
 * Shows the subscription detail screen for one service: onViewCreated reads the "ServiceName"
 * argument and fills the header, detail, pricing options, covered situations and legal text into
 * the binding. For ASSURENERGY_PLUS it then asks the view model to load a contact. The view
 * model's state LiveData, observed in startViewModelObservations, drives the call footer: Data
 * shows it with a call button and Error hides it. modules() binds the view model to the
 * activity-scoped SubscriptionServiceActivityViewModel, and the code casts back to that class to
 * reach its use cases and loader. The toolbar is switched off when the view is created and
 * restored in onDestroy.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zalvonex.edfdata.repository.contact.model.ContactEntity
import com.zalvonex.edfdata.repository.contact.toContactService
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.getViewModel
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.common.utils.extension.fragmentActivity
import com.zalvonex.edfetmoi.common.utils.extension.fragmentContext
import com.zalvonex.edfetmoi.databinding.NewContractServiceSubscriptionBinding
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject
import kotlin.math.roundToInt

class NewSubscriptionServiceFragment : KtpVbBaseFragment<NewContractServiceSubscriptionBinding>() {

	@Inject
	lateinit var trackingUtils: TrackingUtils

	@Inject
	lateinit var subscriptionServiceViewModel: INewSubscriptionServiceContract.ViewModel

	public override fun startViewModelObservations() {
		subscriptionServiceViewModel.state
			.observe(this) { state ->
				when (state) {
					is SubscriptionServiceState.Data -> {
						val contact = state.contactService

						with(binding!!) {
							// The cast holds because modules() binds this class. When the contact
							// service is open, the button is enabled only if telephony or Skype is
							// available, and a tap asks for confirmation. When it is closed, the
							// button still shows the number and schedule but is disabled, and this
							// branch sets no click listener.
							if ((subscriptionServiceViewModel as SubscriptionServiceActivityViewModel).isContactServiceOpenedUseCase.isOpened(contact.toContactService())) {
								subscriptionServiceFooterCallText.text = contact.callCost
								with(subscriptionServiceFooterCallButton) {
									isEnabled = (subscriptionServiceViewModel as SubscriptionServiceActivityViewModel).hasTelephonyOrSkypeFeatureUseCase.isAvailable()
									// A null phone number or schedule is formatted as an empty
									// string rather than the text "null".
									text = resources.getString(
										R.string.service_assurenergieplus_service_call_text_android,
										contact.phoneNumber ?: "",
										contact.schedule ?: "",
									)
									setOnClickListener { onContactCallClick(this, contact) }
								}
							} else {
								subscriptionServiceFooterCallButton.let {
									it.text = it.resources.getString(
										R.string.service_assurenergieplus_service_call_text_android,
										contact.phoneNumber ?: "",
										contact.schedule ?: "",
									)
									it.isEnabled = false
								}
							}
							subscriptionServiceFooter.visibility = View.VISIBLE
						}
					}
					is SubscriptionServiceState.Error -> {
						with(binding!!) {
							// Error is posted both for an empty contact list and for a failed
							// fetch, and either one hides the whole footer.
							subscriptionServiceFooter.visibility = View.GONE
						}
					}
				}
			}
	}

	public override fun createBinding(
		inflater: LayoutInflater,
		container: ViewGroup?,
	): NewContractServiceSubscriptionBinding = NewContractServiceSubscriptionBinding.inflate(inflater, container, false)

	public override fun modules(): Array<Module> {
		return arrayOf(
			module {
				bind<NewContractServiceSubscriptionBinding>().toInstance(NewContractServiceSubscriptionBinding.inflate(layoutInflater))
				bind(INewSubscriptionServiceContract.ViewModel::class.java).toInstance(getViewModel(SubscriptionServiceActivityViewModel::class.java))
			},
		)
	}

	override fun onDestroy() {
		(fragmentActivity as? EDFFragmentActivityPrivate)?.updateToolbar(true, false, false, false)
		super.onDestroy()
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)

		trackingUtils.trackPageView(resources.getString(R.string.AssurenergyPlusTcPage))

		(fragmentActivity as? EDFFragmentActivityPrivate)?.updateToolbar(false, false, false, false)

		// A missing arguments bundle or key gives null, which fails the match below, so nothing on
		// the screen is filled.
		val serviceName = arguments?.getString("ServiceName", null)
		// Picks the first service when the name matches the known service code
		val service = SubscriptionService.values().firstOrNull { "ASS_FACT_NRJSER_F1".equals(serviceName, ignoreCase = true) }

		if (service != null) {
			// The header and detail always come from the ASSURENERGY_PLUS constants, whichever
			// service matched. Only the options, situations and legal text are read from service.
			SubscriptionServiceHeader.ASSURENERGY_PLUS.let { header ->
				with(binding!!) {
					subscriptionServiceHeaderImg.setImageDrawable(ContextCompat.getDrawable(fragmentContext, header.iconRes))
					subscriptionServiceHeaderTitle.text = StringUtils.fromHtml(getString(header.titleRes))
					subscriptionServiceHeaderDescription.text = getString(header.introRes)
				}
			}

			with(binding!!) {
				SubscriptionServiceDetail.ASSURENERGY_PLUS.let { detail ->
					subscriptionServiceInfoFirstTitle.text = getString(detail.firstTitleRes)
					subscriptionServiceInfoFirstDescription.text = StringUtils.fromHtml(getString(detail.firstTextRes))

					subscriptionServiceInfoSecondTitle.text = getString(detail.secondTitleRes)
					subscriptionServiceInfoSecondDescription.text = StringUtils.fromHtml(getString(detail.secondTextRes))
				}

				service.availableOption.let { option ->
					subscriptionServiceAvailableTitle.text = StringUtils.fromHtml(getString(option.titleRes))
					subscriptionServiceAvailableSubtitle.text = getString(option.subtitleRes)
					option.tarificationPairs.let { options ->
						subscriptionServiceFirstAvailableOption.bindAvailableOption(options.first())
						subscriptionServiceSecondAvailableOption.bindAvailableOption(options[1])
						subscriptionServiceThirdAvailableOption.bindAvailableOption(options[2])
					}
				}

				service.coveredSituations.let { situations ->
					subscriptionServiceCoveredSituationsTitle.text = StringUtils.fromHtml(getString(situations.titleRes))

					val isTabletMode = UIHelpers.isTablet()
					val items = situations.situationResIds

					// Phones list every situation in one column. Tablets split the list across two
					// columns.
					if (!isTabletMode) {
						for (item in items) {
							subscriptionServiceCoveredSituationsList.addView(createCoveredSituationView(item))
						}
					} else {
						val size = items.size

						// The first column takes the rounded-up half: 5 items gives 2.5, which
						// rounds to 3, so the columns get 3 and 2. With 4 items they get 2 and 2.
						val middle = (size.toDouble() / 2).roundToInt()

						for (i in 0 until middle) {
							subscriptionServiceCoveredSituationsList.addView(createCoveredSituationView(items[i]))
						}

						for (i in middle until size) {
							// The second list is nullable in the binding. Where it is absent, the
							// second half of the items is not shown.
							subscriptionServiceCoveredSituationsSecondList?.addView(createCoveredSituationView(items[i]))
						}
					}
				}

				subscriptionServiceLegalMentions.text = StringUtils.fromHtml(getString(service.legalMentionsRes))
			}

			// Only this service loads a contact. For any other service no state is posted and the
			// footer is left as inflated.
			if (service == SubscriptionService.ASSURENERGY_PLUS) {
				(subscriptionServiceViewModel as SubscriptionServiceActivityViewModel).getAssurEnergiePlusContact()
			}
		}
	}

	private fun onContactCallClick(
		button: Button,
		contact: ContactEntity,
	) {
		// The click is tracked before the dialog. The confirmation appears only when the host
		// activity is an EDFFragmentActivityCommon; otherwise the call does nothing.
		trackingUtils.sendClickEventFromResource(R.array.ASSURENERGY_PLUS_TC_CLICK, null)

		(activity as? EDFFragmentActivityCommon)?.showSimpleConfirmation(
			button.resources.getString(R.string.call_number).format(GlobalConstants.locale, contact.phoneNumber),
			contact.callCost ?: "",
			contact.phoneNumber ?: "",
		)
	}

	private fun createCoveredSituationView(@StringRes textRes: Int): TextView {
		// The dimension's pixel size is divided by screen density and truncated: 24 px at density
		// 3.0 gives 8. That value is then used as the top and start margin and as the icon
		// padding.
		val margin = (resources.getDimension(R.dimen.assurenergie_plus_covered_situation_text_margin) / resources.displayMetrics.density).toInt()

		val textView = TextView(requireContext())
		val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
		params.setMargins(margin, margin, 0, 0)
		textView.layoutParams = params

		textView.setText(textRes)
		textView.setTextColor(ContextCompat.getColor(textView.context, R.color.black))
		// Places the check icon at the start of the text, with no icons on the other sides.
		textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icons_check, 0, 0, 0)
		textView.compoundDrawablePadding = margin

		return textView
	}

	companion object {
		const val INITIAL_INDEX = 0
	}
}
