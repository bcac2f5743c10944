package com.zalvonex.edfdata.network.api.cms.aem;

import com.zalvonex.edfdata.repository.accessibility.model.RawAccessibilityContents;
import com.zalvonex.edfdata.repository.accessibilitylabels.model.RawAccessibilityLabelsContents;
import com.zalvonex.edfdata.repository.appupdate.model.RawAppUpdateEntity;
import com.zalvonex.edfdata.repository.configuration.remote.model.RawConfigItems;
import com.zalvonex.edfdata.repository.configuration.remote.model.RawEnablerItems;
import com.zalvonex.edfdata.repository.configuration.remote.model.RawTranscoItems;
import com.zalvonex.edfdata.repository.configuration.remote.model.RawUrlsItems;
import com.zalvonex.edfdata.repository.configuration.remote.model.RawUrlsWsEdfItems;
import com.zalvonex.edfdata.repository.consent.remote.model.RawConsentList;
import com.zalvonex.edfdata.repository.consumebetter.model.RawEcoGestureContent;
import com.zalvonex.edfdata.repository.contact.RawContactsItems;
import com.zalvonex.edfdata.repository.contactservice.model.RawContactsServicesItems;
import com.zalvonex.edfdata.repository.contactservice.model.RawSoweeLabelContents;
import com.zalvonex.edfdata.repository.cookies.RawCookiesItems;
import com.zalvonex.edfdata.repository.ecowatt.remote.model.RawMeteoReseauContent;
import com.zalvonex.edfdata.repository.helpfulchallenges.labels.model.RawHelpfulChallengesLabelsContents;
import com.zalvonex.edfdata.repository.interstitial.RawBusinessOperationsContent;
import com.zalvonex.edfdata.repository.maintenance.remote.model.RawMaintenance;
import com.zalvonex.edfdata.repository.opmlabels.model.RawOpmLabelsContents;
import com.zalvonex.edfdata.repository.profile.model.RawDeleteCustomerAreaLabelContents;
import com.zalvonex.edfdata.repository.profile.model.RawResetPasswordLabelsContents;
import com.zalvonex.edfdata.repository.relocation.RawRelocationContent;
import com.zalvonex.edfetmoi.data.model.cms.RawAemElectricityOffers;
import com.zalvonex.edfetmoi.data.model.cms.RawGasOffers;
import com.zalvonex.edfetmoi.data.model.cms.RawGeneralDescriptionOffer;
import com.zalvonex.edfetmoi.data.model.cms.RawLegalInformation;
import com.zalvonex.edfetmoi.data.model.cms.RawTariffsChanges;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ICmsAppApi {

    /**
     * Api to get delete customer area labels
     */
    @GET
    Single<RawDeleteCustomerAreaLabelContents> getDeleteCustomerAreaLabels(@Url String url);

    /**
     * Api to get legal information
     */
    @GET
    Single<RawLegalInformation> getLegalInformation(@Url String url);

    /**
     * Api to get business operations
     */
    @GET
    Single<RawBusinessOperationsContent> getBusinessOperations(@Url String url);

    /**
     * Api to get the gas offers
     */
    @GET
    Single<RawGasOffers> getGasOffers(@Url String url);

    /**
     * Api to get urls
     */
    @GET
    Single<RawUrlsItems> getUrls(@Url String url);

    /**
     * Api to get Transco info
     */
    @GET
    Single<RawTranscoItems> getTransco(@Url String url);

    /**
     * Api to get relocation
     */
    @GET
    Single<RawRelocationContent> getRelocation(@Url String url);

    /**
     * APi to get contacts
     */
    @GET
    Single<RawContactsItems> getContacts(@Url String url);

    /**
     * APi to get contact services
     */
    @GET
    Single<RawContactsServicesItems> getContactsServices(@Url String url);

    /**
     * APi to get reset password labels
     */
    @GET
    Single<RawResetPasswordLabelsContents> getResetPasswordLabels(@Url String url);

    /**
     * Api to get accessibility
     */
    @GET
    Single<RawAccessibilityContents> getAccessibility(@Url String url);

    /**
     * Api to get accessibility labels
     */
    @GET
    Single<RawAccessibilityLabelsContents> getAccessibilityLabels(@Url String url);

    /**
     * APi to get tariff changes
     */
    @GET
    Single<RawTariffsChanges> getTariffsChanges(@Url String url);

    /**
     * APi to get app update
     */
    @GET
    Single<RawAppUpdateEntity> getAppUpdate(@Url String url);

    /**
     * Api to get WsEdf urls
     */
    @GET
    Single<RawUrlsWsEdfItems> getWsEdfUrls(@Url String url);

    /**
     * Api to get meteo network
     */
    @GET
    Single<RawMeteoReseauContent> getMeteoReseau(@Url String url);

    /**
     * Api to get configuration
     */
    @GET
    Single<RawConfigItems> getConfig(@Url String url);

    /**
     * Api to get the cookies configuration: {@link RawCookiesItems}
     */
    @GET
    Single<RawCookiesItems> getCookies(@Url String url);

    /**
     * Api to get maintenance
     */
    @GET
    Single<RawMaintenance> getMaintenance(@Url String url);

    /**
     * Api to get the list of ecological gestures
     */
    @GET
    Single<RawEcoGestureContent> getEcoGestures(@Url String url);

    /**
     * Api to get the list of sowee labels
     */
    @GET
    Single<RawSoweeLabelContents> getSoweeLabels(@Url String url);

    /**
     * Api to get the general description of an offer
     */
    @GET
    Single<RawGeneralDescriptionOffer> getGeneralDescriptionOffer(@Url String url);

    /**
     * Api to get electricity offers
     */
    @GET
    Single<RawAemElectricityOffers> getElectricityOffers(@Url String url);

    /**
     * Api to get OpmLabelsContents
     */
    @GET
    Single<RawOpmLabelsContents> getOpmLabels(@Url String url);

    /**
     * Api to get common:enablers data
     */
    @GET
    Single<RawEnablerItems> getEnablers(@Url String url);

    /**
     * Api to get helpful-challenges labels data
     */
    @GET
    Single<RawHelpfulChallengesLabelsContents> getHelpfulChallengesLabels(@Url String url);

    /**
     * Api to get consents data
     */
    @GET
    Single<RawConsentList> getConsents(@Url String url);
}
