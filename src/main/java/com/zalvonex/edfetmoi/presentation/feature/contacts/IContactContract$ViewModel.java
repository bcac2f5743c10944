/*
 * Defines the contacts view model for its view. The view observes three LiveData streams: the
 * contact list, error text and email state. It also reads three feature flags and calls
 * getContacts with a search filter.
 */
package com.zalvonex.edfetmoi.presentation.feature.contacts;

import androidx.lifecycle.LiveData;

import com.zalvonex.edfdata.repository.contact.model.ContactEntity;
import com.zalvonex.edfetmoi.domain.data.email.EmailViewState;
import com.zalvonex.edfetmoi.domain.data.email.SourceMail;

import java.util.List;

public interface IContactContract$ViewModel {

    LiveData<List<ContactEntity>> getContactList();

    LiveData<String> getError();

    LiveData<EmailViewState> getEmailViewState();

    boolean isClaimFeatureActive();

    boolean isActivatedClaimRequestFeature();

    boolean hasTelephonyOrSkypeFeature();

    void getContacts(final String searchFilter);

    void setSourceMail(final SourceMail sourceMail);
}
