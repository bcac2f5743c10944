/*
 * Shows a news feed placeholder whose content and button action are chosen by the NoDataType
 * passed in the arguments. Each type supplies the icon, title, HTML description, button text and
 * button color. A button click then leads to onboarding, to a consent e-mail built by the view
 * model, or to the waiting load curve screen. Results come back through the view model's LiveData:
 * emailState either opens the e-mail intent or shows an error dialog, and errorMessage shows text
 * under the consent date. The navigator and the view model are cast to their concrete classes, so
 * the bindings in getModules must keep those types.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.nodata

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.subscribeSingle
import com.zalvonex.edfetmoi.base.fragmentViewModel
import com.zalvonex.edfetmoi.common.application.GlideRequests
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.common.utils.extension.getFragmentActivity
import com.zalvonex.edfetmoi.common.utils.extension.getFragmentContext
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.databinding.FragmentNoDataBinding
import com.zalvonex.edfetmoi.domain.data.email.EmailViewState
import com.zalvonex.edfetmoi.domain.data.email.SourceMail
import com.zalvonex.edfetmoi.domain.data.nodata.NoDataType
import com.zalvonex.edfetmoi.presentation.common.base.IEDFCoreContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed.OnboardingActivity
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed.OnboardingFragment
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class NewsFeedNoDataFragment : KtpVbBaseFragment<FragmentNoDataBinding>() {

	@Inject
	lateinit var navigator: INewsFeedNoDataContract.ViewNavigation

	@Inject
	lateinit var viewModel: INewsFeedNoDataContract.ViewModel

	@Inject
	lateinit var trackingUtils: TrackingUtils

	override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentNoDataBinding {
		return FragmentNoDataBinding.inflate(inflater, parent, false)
	}

	override fun getModules(): Array<Module> =
		arrayOf(module {
			bind<FragmentNoDataBinding>().toInstance(FragmentNoDataBinding.inflate(layoutInflater, null, false))
			bind(INewsFeedNoDataContract.ViewNavigation::class.java).to(NewsFeedNoDataNavigator::class.java)
			// The casts to NewsFeedNoDataViewModel elsewhere in this class depend on this exact
			// binding; binding any other implementation would make them throw ClassCastException.
			bind(INewsFeedNoDataContract.ViewModel::class.java).toInstance(fragmentViewModel(NewsFeedNoDataViewModel::class.java))
		})

	fun handleButtonClick(fragmentType: NoDataType) {

		when (fragmentType) {

			NoDataType.NO_DATA_BACK, NoDataType.NO_DATA_DEMO -> {
				val fragmentActivity = getFragmentActivity()
				// This cast holds only because getModules binds ViewNavigation to
				// NewsFeedNoDataNavigator.
				val noDataNavigator = navigator as NewsFeedNoDataNavigator
				// On tablets onboarding is shown as a fragment inside the current activity; on
				// phones it opens as a separate OnboardingActivity.
				if (UIHelpers.isTablet()) {
					noDataNavigator.appNavigation.showFragment(fragmentActivity, OnboardingFragment())
				} else {
					fragmentActivity.startActivity(Intent(fragmentActivity, OnboardingActivity::class.java))
				}
				trackingUtils.sendClickEvent(R.array.Newsfeed_Loading_button_TC_Click, null)
			}

			NoDataType.NO_DATA_WRITE_EDF -> {
				// Builds the consent e-mail in the background; the result is published through the view model
				val model = viewModel as NewsFeedNoDataViewModel
				// postValue is needed because doOnSuccess runs on the io thread. On error the
				// stack trace is only printed and emailState is left unchanged.
				model.subscribeSingle(
					model.buildEmailViewStateUseCase.execute(null, SourceMail.NEWSFEED)
						.subscribeOn(Schedulers.io())
						.doOnSuccess { model.emailState.postValue(it) }
						.doOnError { it.printStackTrace() },
					"BuildEmailViewStateUseCase"
				)
				trackingUtils.sendClickEvent(R.array.Newsfeed_NoData_button_TC_Click, null)
			}

			// Unlike the other branches, this one sends no click event.
			NoDataType.NO_RECORDED_DATA -> {
				(navigator as NewsFeedNoDataNavigator).appNavigation.navigateToWaitingLoadCurve(getFragmentActivity())
			}
		}
	}

	/**
	 * The title is set only when the host implements IHomeViewContract.ViewCapability.
	 */
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		(getFragmentActivity() as? IHomeViewContract.ViewCapability)?.let {
			it.setTitle(getString(R.string.dashboard_newsfeed_title))
		}
	}

	override fun onResume() {
		super.onResume()
		(activity as? IEDFCoreContract.ViewCapabilities)?.let {
			it.updateDisplayOptions(false, false, false, false)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// If the argument is missing or is not a NoDataType, fragmentType is null. The whole setup
		// block is then skipped and the button gets no listener.
		val serializable = arguments?.getSerializable("NO_DATA_FRAGMENT_TYPE_KEY")
		val fragmentType = (serializable as? NoDataType)

		fragmentType?.let {

			viewBinding.apply {

				// The value -1 means the type has no icon, so the layout's own background is kept.
				if (it.iconRes != -1) {
					noDataImage.setBackgroundResource(it.iconRes)
				}

				noDataTitle.text = getString(it.titleRes)
				noDataDescription.text = StringUtils.fromHtml(getString(it.descriptionRes))
				noDataButton.run {
					text = getString(it.buttonRes)
					setBackgroundColor(
						ContextCompat.getColor(
							getFragmentContext(),
							it.colorRes
						)
					)
				}


				// Only NO_RECORDED_DATA loads the animated waiting GIF into the same image view.
				// The cast works only where Glide.with returns GlideRequests.
				if (it == NoDataType.NO_RECORDED_DATA) {
					(Glide.with(ToothpickUtils.getContext()) as GlideRequests)
						.asGif()
						.load(R.raw.ic_waiting)
						.into(noDataImage)
				}

				// The listener captures this screen's NoDataType, so handleButtonClick always gets
				// the type that was displayed.
				noDataButton.setOnClickListener { _ -> handleButtonClick(it) }
			}
		}

		(viewModel as NewsFeedNoDataViewModel).apply {
			// Each error message makes the consent date text visible and replaces its text.
			errorMessage.observe(viewLifecycleOwner) {
				viewBinding.noDataConsentDate.dateText.apply {
					visibility = View.VISIBLE
					text = it
				}
			}

			// This observer reacts to the value posted by the NO_WRITE_EDF branch. HasEmail starts
			// the state's intent, and NoEmail shows an error dialog with the state's title and
			// message.
			emailState.observe(viewLifecycleOwner) {
				when (it) {

					is EmailViewState.HasEmail -> {
						getFragmentActivity().startActivity(it.intent)
					}

					is EmailViewState.NoEmail -> {
						EDFAlertDialogUtils.show(
							getFragmentActivity(),
							EDFAlertDialogType.ERROR,
							it.title,
							it.message
						)
					}
				}
			}
		}
	}
}
