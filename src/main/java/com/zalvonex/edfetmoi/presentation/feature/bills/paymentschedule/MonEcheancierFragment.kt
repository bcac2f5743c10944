/*
 * Fragment for a payment schedule screen that shows a table of schedule rows and a monthly-amount
 * picker, and draws the payment history for non-monthly payers. onActivityCreated reads a remote
 * enabler once, observes the view model's viewState through MonEcheancierObserver and
 * MonEcheancierStateHandler, then asks the view model to build that state. requestPaymentSchedules
 * observes paymentSchedulesState in the same way, and the internal show methods draw the table
 * rows. When the enabler is on and the payer is monthly, showPaymentSchedules also requests a
 * contribution schedule and feeds it to adaptGrapheMensuSS, whose validate and refuse dialogs call
 * adjustMonthlyPayment. mActivity must be set by onActivityCreated, and contact by showPayments,
 * before the methods that read them run.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableLayout

import androidx.core.content.ContextCompat

import com.zalvonex.edfdata.repository.bill.model.PaymentHistoryEntity
import com.zalvonex.edfdata.repository.bill.model.PaymentInfoSituationContract
import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.contact.model.ContactEntity
import com.zalvonex.edfdata.repository.payment.model.PaymentSchedulesEntity
import com.zalvonex.edfdata.repository.payment.model.PaymentSchedulesStatus
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as AndroidResources
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.RGPDUtils
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.AlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.common.utils.extension.requireRootView
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.bills.myschedulepayment.EnergyChequePaymentItem
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.databinding.BillsPaymentHistoryRowBinding
import com.zalvonex.edfetmoi.databinding.BillsPaymentListV4Binding
import com.zalvonex.edfetmoi.databinding.BillsScheduleHeaderBinding
import com.zalvonex.edfetmoi.databinding.BillsScheduleRowBinding
import com.zalvonex.edfetmoi.databinding.FragmentMonEcheancierBinding
import com.zalvonex.edfetmoi.databinding.PaymentHistoryTableBinding
import com.zalvonex.edfetmoi.domain.data.bills.myschedulepayment.MyPaymentScheduleViewState
import com.zalvonex.edfetmoi.domain.usecase.common.FormatAmount
import com.zalvonex.edfetmoi.domain.usecase.common.date.ParseDateToStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetContactIsOpenedUseCase
import com.zalvonex.edfetmoi.domain.usecase.relocation.HasTelephonyOrSkypeFeatureUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsBiEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsElectricityOnlyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsGazOnlyUseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.utils.HttpUtils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

/**
 * Builds on MyPaymentScheduleFragment, which supplies binding, viewModel and updateLoading; every
 * viewModel call here casts it to MyPaymentScheduleViewModel.
 */
class MonEcheancierFragment: MyPaymentScheduleFragment() {

	companion object {
		@JvmField
		val redirectionUrl = EDFRedirectionUrl.MSS
	}

	/**
	 * Assigned in onActivityCreated, onPause and onResume; reading it before the first assignment
	 * throws UninitializedPropertyAccessException.
	 */
	private lateinit  var mActivity: EDFFragmentActivityPrivate
	/**
	 * Set only by showPayments, and only when its list is non-empty; callContact and showPayments
	 * itself read it unguarded.
	 */
	private lateinit  var contact: ContactEntity
	/**
	 * Picker value captured on ACTION_DOWN of the plus or minus button; the matching ACTION_UP
	 * steps one from it.
	 */
	internal var selectedValue = 0
	var touchStartX = 0f
	var touchStartY = 0f
	/**
	 * Read once from the remote configuration in onActivityCreated; showPaymentSchedules shows the
	 * adjustment block only when it is true.
	 */
	private var isMensualisationSansSurpriseEnabled = false
	/**
	 * On phones, picks which page tag setUserVisibleHint sends.
	 */
	internal var isFromMenu = false
	/**
	 * Alpha given to the minus button (0.5) and the plus button (0.55) while pressed; both return
	 * to 1 on release.
	 */
	val minGraphRatio = 0.5f
	val maxGraphRatio = 0.55f

	/**
	 * Two fixed decimals with the French separator, so 85.5f gives "85,50"; the "#" lets the
	 * integer part vanish, so 0f gives ",00".
	 */
	private val decimalFormat = DecimalFormat("#.00", DecimalFormatSymbols(GlobalConstants.LOCALE_FR))

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		setHasOptionsMenu(true)
		// The cast throws ClassCastException if the host is another activity type, before the
		// finishing check can run.
		mActivity = activity as EDFFragmentActivityPrivate

		// A finishing host skips the title, both observers and the personal-data link below.
		if (mActivity.isFinishing) {
			return
		}

		mActivity.title = mActivity.getString(AndroidResources.string.bills_title)
		val selectedTradeAgreement = mActivity.selectedTradeAgreement
		// Evaluated once per activity creation; a later change to the enabler is not seen until
		// the fragment is created again.
		isMensualisationSansSurpriseEnabled = ToothpickUtils.getConfigurationRepository().getRemoteEnabler(EnablerQuery.IsMensualisationSansSurpriseAppliv83SupActive()).isEnable

		// The schedule for a monthly payer, the payment history otherwise (MonEcheancierStateHandler).
		(viewModel as MyPaymentScheduleViewModel).viewState.observe(viewLifecycleOwner, MonEcheancierObserver(MonEcheancierStateHandler(this)))

		(viewModel as MyPaymentScheduleViewModel).buildPaymentScheduleViewState(selectedTradeAgreement?.tradeAgreementEntity)

		// Captured in a local so the click lambda holds the activity reference taken at this
		// point.
		val rgpdActivity = mActivity
		// The resource string holds HTML, so it is converted before display; tapping it opens the
		// personal-data notice tagged with this page.
		binding.mensualisationSansSurprises.mensualisationSansSurprisesRgpdInfo.text = StringUtils.fromHtml(ToothpickUtils.getString(AndroidResources.string.rgpd_info_facture_payement))
		binding.mensualisationSansSurprises.mensualisationSansSurprisesRgpdInfo.setOnClickListener {
			RGPDUtils.showRgpdInfo(
				rgpdActivity,
				AndroidResources.string.rgpd_facture_payement,
				AndroidResources.string.FacturesPaiements_MonEcheancier_TC_PAGE
			)
		}
	}

	override fun showPayments(contacts: List<Any>) {
		if (contacts.isNotEmpty()) {
			contact = contacts[0] as ContactEntity
		}

		val phoneNumber = contact.phoneNumber
		val call_cost = contact.callCost
		val schedule = contact.schedule

		binding.mensualisationSansSurprises.asterixPhone.text = call_cost
		binding.mensualisationSansSurprises.layoutAppeler.textViewOpenHour.text = schedule
		binding.mensualisationSansSurprises.layoutAppeler.textViewPhone.text = phoneNumber

		// Without telephony or Skype the call icon is hidden, the row is greyed and no listener is
		// attached; otherwise a tap on the row goes to callContact.
		if (!HasTelephonyOrSkypeFeatureUseCase().execute()) {
			binding.mensualisationSansSurprises.layoutAppeler.imageCallPhone.visibility = View.GONE
			binding.mensualisationSansSurprises.layoutAppeler.root.setBackgroundColor(
				ContextCompat.getColor( mActivity, AndroidResources.color.contacts_cell_phone_unable )
			)
		} else {
			binding.mensualisationSansSurprises.layoutAppeler.root.setOnClickListener { callContact() }
		}
	}

	override fun showError(msgErrId: Int, titleId: Int) {
		EDFAlertDialogUtils.showDialogFromResources(mActivity, EDFAlertDialogType.ERROR, msgErrId, titleId)
	}

	/**
	 * Runs after an accepted adjustment: it writes the confirmation with the picker's current
	 * value, hides the picker and call block, tracks the page, then reloads the data.
	 */
	override fun showAdjustAccepted() {
		val template = mActivity.getString(AndroidResources.string.due_date_payments_new_monthly_payment_validated)
		// A picker at 92 gives "92", which goes through bills_string_with_euros and is then
		// inserted into the template by String.format.
		val text = mActivity.getString(AndroidResources.string.bills_string_with_euros, binding.mensualisationSansSurprises.iconRoulettePrix.value.toString())
		binding.mensualisationSansSurprises.textMensualsationSurprise.text = HttpUtils.fromHtml(String.format(template, text))

		hideMensualisationViews()
		hideRequestBlock()
		TrackingUtils.getInstance().trackPageViewDefault(
			mActivity.resources.getString(AndroidResources.string.FacturesPaiements_MonEcheancierNouvelleMensualiteValidation_TC_PAGE),
			redirectionUrl
		)

		// The reload passes true for isMyOperationsSelected, so the validation image stays
		// visible, and true for needHistoryRefresh, so a request is really sent.
		requestPaymentSchedules(mActivity.selectedTradeAgreement, true, true)

		(viewModel as MyPaymentScheduleViewModel).requestContributionSchedule(mActivity.selectedTradeAgreement?.tradeAgreementEntity, true)
	}

	/**
	 * Shows the kept-amount message and hides the same views as the accepted case, but sends no
	 * reload.
	 */
	override fun showAdjustDeclined() {
		binding.mensualisationSansSurprises.textMensualsationSurprise.text = mActivity.getString(AndroidResources.string.due_date_payments_kept_monthly_payment)
		hideRequestBlock()
		hideMensualisationViews()
		TrackingUtils.getInstance().trackPageViewDefault(
			mActivity.resources.getString(AndroidResources.string.FacturesPaiements_MonEcheancierNouvelleMensualiteRefus_TC_PAGE),
			redirectionUrl
		)
		// Scrolls back to the top so the replacement message above the hidden picker is in view.
		binding.mainScrollView.fullScroll(View.FOCUS_UP)
	}

	/**
	 * Hides the call row and its cost note; nothing in this class shows them again.
	 */
	private fun hideRequestBlock() {
		binding.mensualisationSansSurprises.layoutAppeler.root.visibility = View.GONE
		binding.mensualisationSansSurprises.asterixPhone.visibility = View.GONE
	}

	/**
	 * Hides every control of the amount picker along with the personal-data link;
	 * adaptGrapheMensuSS never makes them visible again.
	 */
	private fun hideMensualisationViews() {
		binding.mensualisationSansSurprises.mensualisationSansSurprisesRgpdInfo.visibility = View.GONE
		binding.mensualisationSansSurprises.textJauge.visibility = View.GONE
		binding.mensualisationSansSurprises.buttonMensualiteValider.visibility = View.GONE
		binding.mensualisationSansSurprises.bouttonMensualiserRefuser.visibility = View.GONE
		binding.mensualisationSansSurprises.selectionneMensualite.visibility = View.GONE
		binding.mensualisationSansSurprises.graphe.visibility = View.GONE
		binding.mensualisationSansSurprises.fleche.visibility = View.GONE
		binding.mensualisationSansSurprises.iconPrixPlus.visibility = View.GONE
		binding.mensualisationSansSurprises.iconPrixMoins.visibility = View.GONE
		binding.mensualisationSansSurprises.iconRoulettePrix.visibility = View.GONE
		binding.mensualisationSansSurprises.asterixMensualisationSansSurprise.visibility = View.GONE
	}

	/**
	 * A null trade agreement returns before loading starts. The schedules are rendered by
	 * PaymentSchedulesStateHandler, which hands isMyOperationsSelected on (a refresh after an
	 * accepted adjustment). A null needHistoryRefresh only attaches the observer and sends no
	 * request.
	 */
	fun requestPaymentSchedules(selectedTradeAgreement: TradeAgreement?, isMyOperationsSelected: Boolean, needHistoryRefresh: Boolean?) {
		if (selectedTradeAgreement == null) {
			return
		}

		// The loading indicator is turned on before the observer is attached; this method never
		// turns it off.
		updateLoading(true)
		// On observe la requête
		(viewModel as MyPaymentScheduleViewModel).paymentSchedulesState.observe(
			viewLifecycleOwner,
			MonEcheancierObserver(PaymentSchedulesStateHandler(this, selectedTradeAgreement, isMyOperationsSelected))
		)

		// On rafraichit l'historique si besoin
		if (needHistoryRefresh != null) {
			(viewModel as MyPaymentScheduleViewModel).requestPaymentSchedule(selectedTradeAgreement, needHistoryRefresh)
		}
	}

	// <Mensualisation Sans Surprise section>
	fun updateAmountLabel(value: Int, previousValue: Int, step: Int) {
		// Difference from the proposed amount times step, as a positive number: value 90,
		// previousValue 92, step 1 gives 2.
		val sum = Math.abs((value - previousValue) * step)
		binding.mensualisationSansSurprises.selectionneMensualite.visibility = View.VISIBLE

		// Below the proposal the text uses LIB_PAMT1_50_1 at 20sp, above it LIB_PAMT1_50_3 at
		// 15sp, and when equal LIB_PAMT1_50_2 at 20sp with no amount.
		if (value < previousValue) {
			binding.mensualisationSansSurprises.textJauge.textSize = 20f
			binding.mensualisationSansSurprises.textJauge.text = HttpUtils.fromHtml(mActivity.getString(AndroidResources.string.LIB_PAMT1_50_1, sum))
		} else if (value > previousValue) {
			binding.mensualisationSansSurprises.textJauge.textSize = 15f
			binding.mensualisationSansSurprises.textJauge.text = HttpUtils.fromHtml(mActivity.getString(AndroidResources.string.LIB_PAMT1_50_3, sum))
		} else {
			binding.mensualisationSansSurprises.textJauge.text = HttpUtils.fromHtml(mActivity.getString(AndroidResources.string.LIB_PAMT1_50_2))
			binding.mensualisationSansSurprises.textJauge.textSize = 20f
		}
		binding.mensualisationSansSurprises.selectionneMensualite.text = HttpUtils.fromHtml(mActivity.getString(AndroidResources.string.LIB_PAMT1_51))
	}

	/**
	 * Restyles the message block into its no-proposal look, with a transparent background, the
	 * section title style and a validation image, then hides the picker.
	 */
	private fun showNoAdjustmentAvailable() {
		binding.mensualisationSansSurprises.textMensualsationSurprise.text = mActivity.getString(AndroidResources.string.due_date_payments_no_adjustment_available)
		binding.mensualisationSansSurprises.textMensualsationSurprise.setBackgroundColor(Color.TRANSPARENT)
		binding.mensualisationSansSurprises.textMensualsationSurprise.setTextColor(resources.getColor(AndroidResources.color.black_lighter))
		binding.mensualisationSansSurprises.titleEvolutionMensualisation.setBackgroundColor(Color.TRANSPARENT)
		binding.mensualisationSansSurprises.titleEvolutionMensualisation.setTextAppearance(requireContext(), AndroidResources.style.TitreSectionMensualite)
		binding.mensualisationSansSurprises.contraintLayoutMensualisationMessage.background = mActivity.getDrawable(AndroidResources.drawable.background_contraintlayout_mensualisation_message_sans_surprise)
		binding.mensualisationSansSurprises.contraintLayoutMensualisationMessage.setPadding(0, 0, 0, 0)
		binding.mensualisationSansSurprises.valideMensualiteImageView.visibility = View.VISIBLE
		binding.mensualisationSansSurprises.valideMensualiteImageView.background = mActivity.getDrawable(AndroidResources.drawable.background_contraintlayout_mensualisation_validation_imageview)
		binding.mensualisationSansSurprises.contraintLayoutMensualisationValideImageView.visibility = View.VISIBLE
		binding.title.setTextAppearance(requireContext(), AndroidResources.style.TitreSectionMensualite)
		binding.mensualisationSansSurprises.titleEvolutionMensualisation.visibility = View.VISIBLE
		binding.mensualisationSansSurprises.textMensualsationSurprise.visibility = View.VISIBLE
		// No amount to choose: the picker and its buttons show only with a proposal (adaptGrapheMensuSS).
		hideMensualisationViews()
	}

	/**
	 * Sets up the picker from a contribution schedule: the range is minPayment..maxPayment, the
	 * start is defaultPayment, and initialAmont is shown only by the refuse dialog.
	 */
	private fun adaptGrapheMensuSS(minPayment: Int, maxPayment: Int, defaultPayment: Int, step: Int, initialAmont: Float) {
		// Stops the picker's child views from taking focus, so tapping the wheel does not move
		// focus to its text field.
		binding.mensualisationSansSurprises.iconRoulettePrix.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
		binding.mensualisationSansSurprises.iconRoulettePrix.setDividerDrawable(ContextCompat.getDrawable(mActivity, AndroidResources.drawable.blue_button))
		binding.mensualisationSansSurprises.buttonMensualiteValider.setOnClickListener { showValidateDialog() }
		// The refuse dialog receives the amounts as they were at setup time, not the picker's
		// value when tapped.
		binding.mensualisationSansSurprises.bouttonMensualiserRefuser.setOnClickListener { showRefuseDialog(initialAmont, defaultPayment) }

		binding.mensualisationSansSurprises.iconRoulettePrix.maxValue = maxPayment
		binding.mensualisationSansSurprises.iconRoulettePrix.minValue = minPayment
		// With wrapping off, the wheel stops at both ends instead of cycling from max back to min.
		binding.mensualisationSansSurprises.iconRoulettePrix.wrapSelectorWheel = false

		// One label per value, where index i shows i + minPayment; min 80 and max 100 give 21
		// labels, "80€" to "100€".
		binding.mensualisationSansSurprises.iconRoulettePrix.displayedValues = Array(maxPayment - minPayment + 1) {
			"${it + minPayment}€"
		}

		binding.mensualisationSansSurprises.iconRoulettePrix.value = defaultPayment
		// The value equals defaultPayment here, so the label starts in the equal branch.
		updateAmountLabel(binding.mensualisationSansSurprises.iconRoulettePrix.value, defaultPayment, step)

		// The plus button acts only on release: it sets one above the value seen at press, no
		// higher than maxPayment; returning true consumes every event, and performClick keeps the
		// click reported.
		binding.mensualisationSansSurprises.iconPrixPlus.setOnTouchListener(object : View.OnTouchListener {
			override fun onTouch(view: View, event: MotionEvent): Boolean {
				val picker = binding.mensualisationSansSurprises.iconRoulettePrix
				when (event.action) {
					MotionEvent.ACTION_DOWN -> {
						touchStartX = event.x
						touchStartY = event.y
						selectedValue = picker.value
						view.alpha = maxGraphRatio
					}
					MotionEvent.ACTION_UP -> {
						view.alpha = 1f
						// Un appui sur la barre augmente la mensualité d'un cran
						if (selectedValue < maxPayment) {
							picker.value = selectedValue + 1
						}
						// The label always compares with defaultPayment, not with the previous
						// picker value, so it shows the total change from the proposal.
						updateAmountLabel(picker.value, defaultPayment, step)
						view.performClick()
					}
				}
				return true
			}
		})

		// Mirror of the plus button: one below the value seen at press on release, no lower than
		// minPayment.
		binding.mensualisationSansSurprises.iconPrixMoins.setOnTouchListener(object : View.OnTouchListener {
			override fun onTouch(view: View, event: MotionEvent): Boolean {
				val picker = binding.mensualisationSansSurprises.iconRoulettePrix
				when (event.action) {
					MotionEvent.ACTION_DOWN -> {
						touchStartX = event.x
						touchStartY = event.y
						selectedValue = picker.value
						view.alpha = minGraphRatio
					}
					MotionEvent.ACTION_UP -> {
						view.alpha = 1f
						// Un appui sur la barre diminue la mensualité d'un cran
						if (selectedValue > minPayment) {
							picker.value = selectedValue - 1
						}
						updateAmountLabel(picker.value, defaultPayment, step)
						view.performClick()
					}
				}
				return true
			}
		})

		// Scrolling the wheel updates the label the same way the buttons do.
		binding.mensualisationSansSurprises.iconRoulettePrix.setOnValueChangedListener { _, _, newValue ->
			updateAmountLabel(newValue, defaultPayment, step)
		}
	}

	/**
	 * The amount is read from the picker when the dialog opens; confirming sends that string with
	 * true, and cancel only dismisses.
	 */
	fun showValidateDialog() {
		TrackingUtils.getInstance().sendClickEventFromResource(AndroidResources.array.FacturesPaiementsMonEcheancier_JeValideMaNouvelleMensualite_TC_Click, redirectionUrl)
		val value = binding.mensualisationSansSurprises.iconRoulettePrix.value.toString()
		// The amount is wrapped in bold blue HTML with a small superscript "TTC", so 92 is shown
		// as "92€" followed by it.
		val msg = mActivity.getString(AndroidResources.string.ECR_PAMT1_57, "<b><font color='#004c9d'>" + value + "€<sup><small><small>TTC</small></small></sup></font></b>")
		val builder = EDFAlertDialogUtils.createDialogBuilder(mActivity, EDFAlertDialogType.ACTION, mActivity.getString(AndroidResources.string.due_date_payments_new_monthly_payment), HttpUtils.fromHtml(msg), null, true)
		// Boutons
		builder.setPositiveButton(mActivity.getString(AndroidResources.string.common_validate)) { _, _ ->
			(viewModel as MyPaymentScheduleViewModel).adjustMonthlyPayment(value, true)
		}
		builder.setNegativeButton(mActivity.getString(AndroidResources.string.common_cancel)) { dialog, _ -> dialog.dismiss() }
		// Affichage
		AlertDialogUtils.showDialog(builder)
	}

	/**
	 * The message shows initialAmount with two decimals, while confirming sends defaultPayment as
	 * a string with false.
	 */
	fun showRefuseDialog(initialAmount: Float, defaultPayment: Int) {
		TrackingUtils.getInstance().sendClickEventFromResource(AndroidResources.array.FacturesPaiementsMonEcheancier_JeRefuseMaNouvelleMensualite_TC_Click, redirectionUrl)
		// 85.5f becomes "85,50" before it is placed in the euro string.
		val value = decimalFormat.format(initialAmount)
		val imnitialValue = defaultPayment.toString()
		val amountText = mActivity.getString(AndroidResources.string.bills_string_with_euros, value)
		val message = mActivity.getString(AndroidResources.string.due_date_payments_keep_current_monthly_bills, amountText)
		val builder = EDFAlertDialogUtils.createDialogBuilder(
			mActivity,
			EDFAlertDialogType.ACTION,
			mActivity.getString(AndroidResources.string.due_date_payments_new_monthly_payment),
			HttpUtils.fromHtml(message),
			null,
			true
		)
		// Buttons
		builder.setPositiveButton(mActivity.getString(AndroidResources.string.common_confirm)) { _, _ ->
			(viewModel as MyPaymentScheduleViewModel).adjustMonthlyPayment(imnitialValue, false)
		}
		builder.setNegativeButton(mActivity.getString(AndroidResources.string.common_cancel)) { dialog, _ -> dialog.dismiss() }
		// Affichage
		AlertDialogUtils.showDialog(builder)
	}

	fun callContact() {
		// A closed contact shows an error dialog with the contact's closing message, and an open
		// one shows a call confirmation.
		if (!GetContactIsOpenedUseCase().execute(contact)) {
			EDFAlertDialogUtils.showDialog(mActivity, EDFAlertDialogType.ERROR, getString(AndroidResources.string.contacts_closed), contact.scheduleCloseMessage)
		} else {
			if (GetContactIsOpenedUseCase().execute(contact)) {
				(activity as EDFFragmentActivityCommon?)?.apply {
					// The phone number is formatted into the call_number resource with the French
					// locale to form the dialog title.
					val title = String.format(GlobalConstants.LOCALE_FR, mActivity.getString(AndroidResources.string.call_number), contact.phoneNumber)
					showSimpleConfirmation(title, contact.callCost.orEmpty(), contact.phoneNumber.orEmpty())
				}
			}
		}
	}
	// </Mensualisation Sans Surprise section>

	// <Historique de paiement section>
	internal fun showPaymentHistory(paymentHistory: List<PaymentHistoryEntity>?, isError: Boolean) {
		// Each call inflates a new table and replaces whatever blocListeEcheancierOperation held,
		// so rows never pile up across calls.
		val inflater = mActivity.layoutInflater
		val base = PaymentHistoryTableBinding.inflate(inflater, null, false)
		binding.blocListeEcheancierOperation.removeAllViews()
		binding.blocListeEcheancierOperation.addView(base.root)

		if (paymentHistory != null) {
			var isEmpty = true
			for ((rowCount, item) in paymentHistory.withIndex()) {
				// Destructuring takes component1 to component3 of PaymentHistoryEntity in
				// declaration order, whatever the local names say.
				val (start_date, montant, transco) = item

				val rowInflater = mActivity.layoutInflater
				val rowBase = BillsPaymentHistoryRowBinding.inflate(rowInflater, null, false)
				val paymentHistoryRow = rowBase.root
				// Row 0 is light grey (247,247,247), row 1 white, and so on alternately.
				paymentHistoryRow.setBackgroundColor(if (rowCount % 2 == 0) Color.rgb(247, 247, 247) else Color.WHITE)

				rowBase.secondText.text = ParseDateToStringUseCase().execute("dd/MM/yyyy", start_date)

				// French grouping and separator with at least two decimals; the default maximum of
				// three remains, so 12.5 gives "12,50 €" and 12.345 gives "12,345 €".
				val twoDecimalNumberFormat = (NumberFormat.getInstance(GlobalConstants.LOCALE_FR) as DecimalFormat).apply {
					minimumFractionDigits = 2
				}
				rowBase.thirdText.text = "${twoDecimalNumberFormat.format(montant)} €"
				// A null transco leaves the first column blank; otherwise its valueResId is
				// resolved as a string.
				rowBase.firstText.text = transco?.let {
					getString(transco.valueResId)
				} ?: ""

				base.paymentHistoryTableLayout.addView(paymentHistoryRow)
				isEmpty = false
			}
			// Still true only when the list had no entries; in that case the table and its caption
			// are hidden.
			if (isEmpty) {
				base.paymentHistoryTableLayout.visibility = View.GONE
				base.scheduleCashingTextView.visibility = View.GONE
			}
		} else {
			// For a null list, the error text and the list are looked up in the fragment's root
			// view, and the caption inside the new table gets the message.
			requireRootView().findViewById<View>(R.id.scheduleErrorTextView).visibility = View.VISIBLE
			requireRootView().findViewById<LinearLayout>(R.id.historiquePaiementList).visibility = View.GONE
			// isError picks the connection message; otherwise a try-later message is shown.
			val stringId = if (isError) AndroidResources.string.msg_connection_unavailable else AndroidResources.string.msg_update_unavailable_try_later_text
			base.scheduleCashingTextView.text = mActivity.getString(stringId)
		}
	}
	// </Historique de paiement section>

	// <MyOperations section>
	private fun hidePriceMensualisationMessage() {
		binding.mensualisationSansSurprises.valideMensualiteImageView.visibility = View.GONE
		binding.mensualisationSansSurprises.contraintLayoutMensualisationValideImageView.visibility = View.GONE
	}

	/**
	 * Builds the schedule table, then the adjustment block and the energy cheque banner, and
	 * finally places the title and table into blocListeEcheancierOperation.
	 */
	internal fun showPaymentSchedules(selectedTradeAgreement: TradeAgreement, paymentSchedulePair: Pair<PaymentSchedulesEntity?, Boolean>?, energyChequeBandeauData: MyPaymentScheduleViewState.EnergyChequeBandeauData?, isError: Boolean, isMyOperationsSelected: Boolean) {
		// A null pair shows only an error and returns, so the block, the adjustment picker and the
		// banner are left untouched.
		if (paymentSchedulePair == null) {
			binding.blocListeEcheancierOperation.visibility = View.GONE
			binding.paymentErrorView.secondaryTextView.visibility = View.VISIBLE
			val string_id = if (isError) AndroidResources.string.msg_connection_unavailable else AndroidResources.string.msg_update_unavailable_try_later_text
			binding.paymentErrorView.secondaryTextView.text = mActivity.getString(string_id)
			return
		}

		val paymentSchedules = paymentSchedulePair.first
		val inflater = mActivity.layoutInflater
		val bindingEntete = BillsPaymentListV4Binding.inflate(inflater, null, false)

		if (paymentSchedules != null) {
			val rowViewMoreHeader: TableLayout = bindingEntete.root.findViewById(R.id.rowViewMore_header)
			val rowViewMoreBody: TableLayout = bindingEntete.root.findViewById(R.id.rowViewMore)
			// A bi-energy contract shows the header's first column; a missing contract entity
			// counts as not bi-energy.
			val isEnergyCounted = selectedTradeAgreement.tradeAgreementEntity?.let { IsBiEnergyUseCase().execute(it) } ?: false

			val inflater2 = mActivity.layoutInflater
			val rowViewMoreHeaderBinding = BillsScheduleHeaderBinding.inflate(inflater2, null, false)
			rowViewMoreHeaderBinding.apply {
				if (isEnergyCounted) {
					firstText.visibility = View.VISIBLE
				} else {
					firstText.visibility = View.GONE
				}
			}
			rowViewMoreHeader.addView(rowViewMoreHeaderBinding.root)

			val list = paymentSchedules.paymentSchedulesItems
			// A null item list leaves only the header.
			list?.forEachIndexed { index, paymentSchedulesItem ->
				val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

				val cashingDate = paymentSchedulesItem.cashingDate
				val deadlineDate = paymentSchedulesItem.deadlineDate

				val rowInflater = mActivity.layoutInflater
				val baseScheduleRow = BillsScheduleRowBinding.inflate(rowInflater, null, false)
				baseScheduleRow.apply {
					// The deadline date goes through DateFormatHolder; a missing date leaves the
					// cell blank.
					if(deadlineDate != null) {
						thirdText.text = DateFormatHolder().dateFormat.format(deadlineDate.toDate())
					} else {
						thirdText.text = ""
					}
					val tradeAgreementEntity = selectedTradeAgreement.tradeAgreementEntity
					// A known single-energy contract hides the breakdown row and shows only the
					// gas or electricity sum; bi-energy or a missing entity takes the else branch.
					if (tradeAgreementEntity != null && !IsBiEnergyUseCase().execute(tradeAgreementEntity)) {
						rowLayout.visibility = View.GONE
						if (IsGazOnlyUseCase.execute(tradeAgreementEntity)) {
							sixthText.text = FormatAmount(paymentSchedulesItem.gazSum).format("###,##0.00€")
						} else if (IsElectricityOnlyUseCase.execute(tradeAgreementEntity)) {
							sixthText.text = FormatAmount(paymentSchedulesItem.elecSum).format("###,##0.00€")
						} else {
							sixthText.text = ""
						}
					} else {
						val elecSum = paymentSchedulesItem.elecSum
						val gazSum = paymentSchedulesItem.gazSum
						val formattedElecSum = FormatAmount(elecSum).format("###,##0.00€")
						val formattedGazSum = FormatAmount(gazSum).format("###,##0.00€")

						// Electricity 40 with gas 30 gives the formatted 70; both zero gives
						// blank; otherwise the single non-zero sum is shown. The tests are exact
						// Float comparisons with 0f.
						when {
							elecSum != 0f && gazSum != 0f -> sixthText.text = FormatAmount(elecSum + gazSum).format("###,##0.00€")
							elecSum == 0f && gazSum == 0f -> {
								sixthText.text = ""
							}
							elecSum != 0f -> {
								sixthText.text = formattedElecSum
							}
							else -> {
								sixthText.text = formattedGazSum
							}
						}
						// The per-energy columns show each sum only when it is non-zero.
						if(elecSum != 0f) {
							fourthText.text = formattedElecSum
						} else {
							fourthText.text = ""
						}
						if(gazSum != 0f) {
							fifthText.text = formattedGazSum
						} else {
							fifthText.text = ""
						}
					}

					val payment = paymentSchedulesItem.payment
					// The status test ignores case; a DONE row needs a cashing date, otherwise it
					// falls to the last branch.
					if (PaymentSchedulesStatus.DONE.status.equals(payment, true) && cashingDate != null) {
						firstText.text = DateFormatHolder().dateFormat.format(cashingDate.toDate())

						secondText.visibility = View.VISIBLE
						// The start of the cashing day in the default time zone is compared with
						// now, so a date of tomorrow reads as coming, while today reads as already
						// made.
						val cashingTitleId = if (cashingDate.toDateTimeAtStartOfDay(null).millis > System.currentTimeMillis()) {
							AndroidResources.string.myBillsComingDate
						} else {
							AndroidResources.string.my_bills_made_on_date
						}
						secondText.text = mActivity.getString(cashingTitleId)
					} else if (PaymentSchedulesStatus.BLOCKED.status.equals(payment, true)) {
						secondText.visibility = View.GONE
						firstText.text = mActivity.getString(AndroidResources.string.bills_schedule_failed)
					} else {
						secondText.visibility = View.GONE
						firstText.text = mActivity.getString(AndroidResources.string.bills_schedule_has_come)
					}
				}
				val detailActionsRow = baseScheduleRow.root
				detailActionsRow.layoutParams = params
				// Same alternating grey and white as the history rows, by item index.
				detailActionsRow.setBackgroundColor(if (index % 2 == 0) Color.rgb(247, 247, 247) else Color.WHITE)
				rowViewMoreBody.addView(detailActionsRow)
			}
		} else {
			bindingEntete.scheduleErrorView.visibility = View.VISIBLE
			bindingEntete.scheduleErrorTextView.text = mActivity.getString(
				if (isError) AndroidResources.string.msg_connection_unavailable else AndroidResources.string.msg_update_unavailable_try_later_text
			)
		}

		binding.blocListeEcheancierOperation.removeAllViews()
		if (isMensualisationSansSurpriseEnabled) {
			// Loading is turned off in the contribution observer or in one of the two else
			// branches below.
			updateLoading(true)

			// Chargement des montants de mensualisation sans surprise
			binding.blocMSS.visibility = View.VISIBLE
			val message = mActivity.getString(AndroidResources.string.due_date_payments_adjusting)
			binding.mensualisationSansSurprises.asterixMensualisationSansSurprise.text = HttpUtils.fromHtml(message)

			if (isMensualisationSansSurpriseEnabled) {
				// Reads the current viewState once instead of observing it, so a state that
				// arrives later does not show the block.
				val viewState = (viewModel as MyPaymentScheduleViewModel).viewState.value
				if (viewState is MyPaymentScheduleViewState.Content) {
					val contractSituation = viewState.contractSituation
					// Only a monthly payer in the PM contract situation gets a proposal.
					if (viewState.paymentInfo.isMensualisation && contractSituation == PaymentInfoSituationContract.PM) {
						if (mActivity.selectedTradeAgreement != null && mActivity.selectedTradeAgreement?.tradeAgreementEntity != null) {
							// On observe la requête
							(viewModel as MyPaymentScheduleViewModel).contributionScheduleViewState.removeObservers(viewLifecycleOwner)
							(viewModel as MyPaymentScheduleViewModel).contributionScheduleViewState.observe(viewLifecycleOwner) { contributionSchedule ->
								updateLoading(false)
								// A null schedule means no proposal, so the no-adjustment message
								// replaces the picker.
								if (contributionSchedule == null) {
									showNoAdjustmentAvailable()
								} else {
									// Outside the operations view, the validation image and its
									// container are hidden.
									if (!isMyOperationsSelected) {
										hidePriceMensualisationMessage()
									}
									// Takes min, max, proposed amount and step from the schedule;
									// the old total due, or 0f when absent, becomes the amount the
									// refuse dialog quotes.
									adaptGrapheMensuSS(
										contributionSchedule.minAmount,
										contributionSchedule.maxAmount,
										contributionSchedule.proposedAmount,
										contributionSchedule.step,
										paymentSchedules?.oldTotalDueAmt?.toFloat() ?: 0f
									)
								}
							}
						}
						// On lance la requête
						(viewModel as MyPaymentScheduleViewModel).requestContributionSchedule(mActivity.selectedTradeAgreement?.tradeAgreementEntity, false)
					} else {
						// Only the adjustment section inside blocMSS is hidden here; blocMSS
						// itself stays visible.
						binding.mensualisationSansSurprises.root.visibility = View.GONE
						updateLoading(false)
					}
				} else {
					// Any state other than Content hides the whole blocMSS.
					binding.blocMSS.visibility = View.GONE
					updateLoading(false)
				}
			}
		}

		// Bandeau energy cheque
		energyChequeBandeauData?.let { bandeauData ->
			val title = bandeauData.title
			val items = bandeauData.items
			// The banner shows only with a non-empty title and a non-empty item list; otherwise,
			// or with no data, it is hidden.
			if (title != null && items != null && items.isNotEmpty() && title.length > 0) {
				val bandeau = binding.bandeauEnergyCheque
				bandeau.binding.titleTextView.text = title
				// The items of the schedule shown: those of an earlier rendering go first.
				bandeau.binding.itemsContainer.removeAllViews()
				// Each item is cast to EnergyChequePaymentItem, and any other type throws
				// ClassCastException.
				for (item in items.toMutableList()) {
					bandeau.binding.itemsContainer.addView(BandeauEnergyChequeItemView(bandeau.context, item as EnergyChequePaymentItem))
				}
				bandeau.visibility = View.VISIBLE
			} else {
				binding.bandeauEnergyCheque.visibility = View.GONE
			}
		} ?: run {
			binding.bandeauEnergyCheque.visibility = View.GONE
		}

		// The title goes first and the table second, as the order of these two calls sets.
		binding.blocListeEcheancierOperation.addView(binding.title)
		binding.blocListeEcheancierOperation.addView(bindingEntete.root)
	}
	// </MyOperations section>

	/** The host activity, under the name the state handlers use. */
	internal val edfActivity: EDFFragmentActivityPrivate
		get() = mActivity

	/**
	 * The activity is read again on pause and on resume, so mActivity follows the host the
	 * fragment is currently attached to.
	 */
	override fun onPause() {
		super.onPause()
		mActivity = activity as EDFFragmentActivityPrivate
	}

	override fun onResume() {
		super.onResume()
		mActivity = activity as EDFFragmentActivityPrivate
	}

	/**
	 * Tracks a page view only when the fragment is both shown and visible to the user; a tablet
	 * always gets the operations tag, and a phone gets the schedule tag when isFromMenu is set and
	 * the operations tag otherwise.
	 */
	override fun setUserVisibleHint(isVisibleToUser: Boolean) {
		super.setUserVisibleHint(isVisibleToUser)
		if (isVisible && isVisibleToUser) {
			val isTablet = UIHelpers.isTablet()
			val ecranAPlat: String =
				if (isTablet) mActivity.resources.getString(AndroidResources.string.FacturesPaiements_MonEcheancierMesOperations_TC_PAGE)
				else if (isFromMenu) mActivity.resources.getString(AndroidResources.string.FacturesPaiements_MonEcheancier_TC_PAGE)
				else mActivity.resources.getString(AndroidResources.string.FacturesPaiements_Mes_op)
			TrackingUtils.getInstance().trackPageViewDefault(
				ecranAPlat,
				redirectionUrl
			)
		}
	}
}
