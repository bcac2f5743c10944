/*
 * Loads and presents a subscribed assistance depannage service and its contact service, publishing
 * each outcome as a SubscribedAssistanceDepannageViewState on a single LiveData.
 * initContactService and initSubscribedService start two independent loads. Each passes small
 * callback classes to its use case, and those callbacks turn success or failure into a state. The
 * use cases are lateinit fields assigned from outside, so they must be set before either init
 * method runs. Both loads write to the same LiveData, so the observer sees whichever result
 * arrives last.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.data.model.edf.Service
import com.zalvonex.edfetmoi.domain.usecase.common.FormatAmountNumberUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.date.ParseDateToStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.contactsservice.GetContactsServicesUseCase
import com.zalvonex.edfetmoi.domain.usecase.contactsservice.IsContactServiceOpenedUseCase
import com.zalvonex.edfetmoi.domain.usecase.contracts.BuildSubscribedServiceEntityFromServiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.contracts.FilterPromoRecurrentServiceForAssitanceDepannageUseCase
import com.zalvonex.edfetmoi.domain.usecase.relocation.HasTelephonyOrSkypeFeatureUseCase
import com.zalvonex.edfetmoi.domain.usecase.service.GetPromoRecurrentServicesUseCase
import io.reactivex.disposables.Disposable

class SubscribedAssistanceDepannageViewModel(app: Application) : KtpBaseViewModel(app) {

    /**
     * This is the only output for both loads. The callbacks assign value directly, which LiveData
     * allows only on the main thread, so the use cases must deliver their callbacks there.
     */
    val viewStateLiveData = MutableLiveData<SubscribedAssistanceDepannageViewState>()

    // region Injects
    lateinit var getContactServiceUseCase: GetContactsServicesUseCase

    lateinit var isContactServiceOpenedUseCase: IsContactServiceOpenedUseCase

    lateinit var parseDateToStringUseCase: ParseDateToStringUseCase

    lateinit var getPromoRecurrentServicesUseCase: GetPromoRecurrentServicesUseCase

    lateinit var filterPromoRecurrentServiceForAssitanceDepannageUseCase: FilterPromoRecurrentServiceForAssitanceDepannageUseCase

    lateinit var buildSubscribedServiceEntityFromServiceUseCase: BuildSubscribedServiceEntityFromServiceUseCase

    lateinit var formatAmountNumberUseCase: FormatAmountNumberUseCase

    lateinit var hasTelephonyOrSkypeFeatureUseCase: HasTelephonyOrSkypeFeatureUseCase

    // endregion

    //region Contact service
    fun initContactService(category: String, matchingAllCriteria: Boolean = false) {
        // This emits Loading when the load is subscribed, then either DataContactService or
        // ErrorContactService. matchingAllCriteria defaults to false and is passed through
        // unchanged.
        getContactServiceUseCase.execute(
            onSubscribeCallback = ContactServiceLoading(this),
            onSuccessCallback = ContactServiceSuccess(
                this,
                category
            ),
            onErrorCallback = ContactServiceError(this),
            category = category,
            matchingAllCriteria = matchingAllCriteria
        )
    }

    private class ContactServiceLoading(private val viewModel: SubscribedAssistanceDepannageViewModel) :
        (Disposable) -> Unit {
        override fun invoke(disposable: Disposable) {
            viewModel.viewStateLiveData.value =
                SubscribedAssistanceDepannageViewState.Loading
        }
    }

    private class ContactServiceSuccess(
        private val viewModel: SubscribedAssistanceDepannageViewModel,
        private val category: String
    ) :
        (List<ContactServiceEntity>) -> Unit {
        override fun invoke(contactServiceEntityList: List<ContactServiceEntity>) {
            // This takes the first entity whose category contains the requested one, and entities
            // with a null category never match. If nothing matches, the state is still
            // DataContactService, holding null rather than an error, so the view must handle a
            // missing contact service.
            val contactService =
                contactServiceEntityList.find { it.category?.contains(category) == true }
            viewModel.viewStateLiveData.value =
                SubscribedAssistanceDepannageViewState.DataContactService(
                    contactService
                )
        }
    }

    private class ContactServiceError(private val viewModel: SubscribedAssistanceDepannageViewModel) :
        (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            viewModel.viewStateLiveData.value =
                SubscribedAssistanceDepannageViewState.ErrorContactService
        }
    }
    //endregion

    // region Subscribed service
    fun initSubscribedService(contractId: String, eligibleServiceCodesList: List<String>) {
        // No onSubscribeCallback is given, so this load emits no Loading state and the previous
        // state stays until a result arrives.
        getPromoRecurrentServicesUseCase.execute(
            onSubscribeCallback = null,
            onSuccessCallback = SubscribedServiceSuccess(this),
            onErrorCallback = SubscribedServiceError(this),
            contractId = contractId,
            eligibleServiceCodesList = eligibleServiceCodesList,
            params = SubscribedServiceFilter(this)
        )
    }

    private class SubscribedServiceSuccess(
        private val viewModel: SubscribedAssistanceDepannageViewModel
    ) : (List<Service>) -> Unit {
        override fun invoke(servicesList: List<Service>) {
            // Only the first service is used. For example, if the list has two services and the
            // first one's entity lacks a subscription date, the result is ErrorSubscribedService
            // even when the second service is complete.
            if (servicesList.isNotEmpty()) {
                val subscribedService = servicesList.first()
                val subscribedServiceEntity =
                    viewModel.buildSubscribedServiceEntityFromServiceUseCase(subscribedService)

                // Both monthlyCost and subscriptionDate must be non-null for the data state. If
                // either is null, the view gets ErrorSubscribedService instead of a partly filled
                // entity.
                if (null != subscribedServiceEntity.monthlyCost && null != subscribedServiceEntity.subscriptionDate) {
                    viewModel.viewStateLiveData.value =
                        SubscribedAssistanceDepannageViewState.DataSubscribedService(
                            subscribedServiceEntity
                        )
                } else {
                    viewModel.viewStateLiveData.value =
                        SubscribedAssistanceDepannageViewState.ErrorSubscribedService
                }
            } else {
                viewModel.viewStateLiveData.value =
                    SubscribedAssistanceDepannageViewState.ErrorSubscribedService
            }
        }
    }


    private class SubscribedServiceError(private val viewModel: SubscribedAssistanceDepannageViewModel) :
        (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            // An expired access token is reported as ErrorSessionExpired, so the view can handle
            // the session separately. Any other failure becomes ErrorSubscribedService.
            viewModel.viewStateLiveData.value =
                if (error is AccessTokenExpiredException) SubscribedAssistanceDepannageViewState.ErrorSessionExpired
                else SubscribedAssistanceDepannageViewState.ErrorSubscribedService
        }
    }

    /**
     * This is passed to the use case as params. It keeps only services whose name exactly and
     * case-sensitively equals one of the five codes below, drops every other service and keeps the
     * order of the input list.
     */
    class SubscribedServiceFilter(
        private val viewModel: SubscribedAssistanceDepannageViewModel
    ) : (List<Service>) -> List<Service> {
        override fun invoke(servicesList: List<Service>): List<Service> {
            // Fails when the filter use case has not been injected
            viewModel.filterPromoRecurrentServiceForAssitanceDepannageUseCase
            val filteredList = servicesList.filter {
                it.name == "DEP_ELEC"
                        || it.name == "DEP_ELEC_PLOMB"
                        || it.name == "DEP_ELEC_PLOMB_EXT"
                        || it.name == "DEP_EL_PL_CH_G_CL"
                        || it.name == "DEP_EL_PLX_CH_G_CL"
            }

            return filteredList
        }
    }

    // endregion
}
