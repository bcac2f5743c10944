package com.zalvonex.edfetmoi.presentation.feature.contacts

import androidx.lifecycle.LiveData
import com.zalvonex.edfdata.repository.contact.model.ContactEntity
import com.zalvonex.edfetmoi.domain.data.email.EmailViewState
import com.zalvonex.edfetmoi.domain.data.email.SourceMail

/**
 * The contacts screen's contract: what its view model offers (the contact rows, the error message,
 * the mail to send and the feature switches).
 */
interface IContactContract {

    interface ViewModel {
        fun getContactList(): LiveData<List<ContactEntity>>
        fun getError(): LiveData<String>
        fun getEmailViewState(): LiveData<EmailViewState>
        fun isClaimFeatureActive(): Boolean
        fun isActivatedClaimRequestFeature(): Boolean
        fun hasTelephonyOrSkypeFeature(): Boolean
        fun getContacts(category: String)
        fun buildEmail(source: SourceMail)
    }
}
