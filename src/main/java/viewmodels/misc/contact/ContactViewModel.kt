/*
 * Builds the contacts screen's state from the repository's contact stream and turns taps on
 * entries into one-shot actions held in a single state flow. Construction sends a page-view event
 * and starts collecting contacts. Each emission is filtered, sorted, given synthetic request and
 * claim entries, mapped to display contacts and published as a fresh state. onContactClick then
 * sets a phone-call, mail, web-view, redirect-alert or browser action, or an error dialog. Those
 * action fields stay set until clearPendingAction nulls them, so the screen must clear each one
 * after handling it.
 */
package viewmodels.misc.contact

import com.batch.android.Batch
import domains.contact.entities.ContactEntity
import domains.contact.entities.ContactType
import domains.contact.spi.ContactRepository
import domains.enablers.EnablerRepository
import domains.urls.UrlRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import services.configuration.spi.Config
import services.configuration.spi.PlatformInfo
import services.resourcesProvider.utils.EDFAlertDialogType
import services.tracking.BatchUtils
import services.tracking.CommonTrackingUtils
import services.tracking.CommonTrackingUtilsImpl
import services.utils.AppViewType
import services.utils.Strings
import services.utils.ViewModel
import services.webview.entities.WebViewTypeEnum
import services.webview.spi.AddAppTrackParameterToUrl
import services.webview.spi.CookiesRepository
import services.webview.spi.WebViewAuthRepository
import viewmodels.misc.contact.domain.IsContactOpen
import viewmodels.misc.contact.domain.IsContactOpenImpl
import viewmodels.misc.contact.domain.MakeCalls

/**
 * ContactInputs supplies the connected-mode flag, business partner id and email, and whether the
 * client is digital. trackingUtils must be a CommonTrackingUtilsImpl and isContactOpen an
 * IsContactOpenImpl, because both are cast to those classes where they are used, and any other
 * implementation throws ClassCastException at that point.
 */
class ContactViewModel(
    private val contactRepository: ContactRepository,
    private val enablerRepository: EnablerRepository,
    private val webViewAuthRepository: WebViewAuthRepository,
    private val cookiesRepository: CookiesRepository,
    private val urlRepository: UrlRepository,
    private val isContactOpen: IsContactOpen,
    val makeCalls: MakeCalls,
    val trackingUtils: CommonTrackingUtils,
    private val addAppTrackParameterToUrl: AddAppTrackParameterToUrl,
    private val config: Config,
    private val batchUtils: BatchUtils,
    val strings: Strings,
    private val platformInfo: PlatformInfo,
    val contactInputs: ContactInputs,
    val trackingValues: ContactTrackingValues,
) : ViewModel() {

    /**
     * Starts as loading. Every later update replaces the whole value, either with copy, which
     * keeps every field not named, or with a fresh ContactUiState, which resets them all. state is
     * the read-only view of the same flow.
     */
    val uiState = MutableStateFlow(ContactUiState(loading = true))
    val state = uiState.asStateFlow()

    /**
     * Runs once per instance, so the page-view event is sent once, before contacts are requested.
     */
    init {
        (trackingUtils as CommonTrackingUtilsImpl).sendPageViewEvent(trackingValues.contactValues)

        viewModelScope.launch {
            // If the flow fails, the state is replaced by one that holds only the error message,
            // and the other fields take their defaults. Each successful emission also builds a
            // brand-new state, so any pending click action set before it arrives is dropped.
            contactRepository.fetchContacts(false)
                .catch { value ->
                    uiState.value = ContactUiState(
                        error = strings.resolve("msg_connection_unavailable")
                    )
                }
                .collect { contacts ->
                    val contactsFiltered = contacts
                        .filter { it.category == "Contacts" }
                        .sortedBy { it.contactOrder }.toMutableList()

                    // The header shows the partner id only in connected mode with a non-null id.
                    // Otherwise it shows the generic contract header.
                    val headerText = if (contactInputs.isConnectedMode && contactInputs.businessPartnerId != null) {
                        // Groups digits in threes from the right. For example, "12345678" reversed
                        // is "87654321", chunked into "876", "543", "21", joined as "876 543 21"
                        // and reversed back to "12 345 678".
                        val pdlText = contactInputs.businessPartnerId!!.reversed().chunked(3).joinToString(" ").reversed()
                        strings.resolveFormatted("contact_exchange_give_number", pdlText)
                    } else {
                        strings.resolve("contact_contract_header")
                    }

                    // Only digital clients lose entries flagged hideWebOffer. For other clients
                    // every filtered entry stays.
                    contactsFiltered.removeAll { it.hideWebOffer && contactInputs.isClientDigital }

                    // The synthetic entries carry only a type, a flag and an order. Their visible
                    // text comes from string resources when they are mapped below. The claim entry
                    // exists only while its enabler is active.
                    val cellContact = ContactEntity(type = ContactType.REQUEST, hideWebOffer = false, contactOrder = 1)
                    val claimContact = if (enablerRepository.isEnablerActive("VANNE_contacts_afficher_bloc_reclamation_ACTIVE")) {
                        ContactEntity(type = ContactType.CLAIM, hideWebOffer = false, contactOrder = 1)
                    } else {
                        null
                    }

                    if (contactInputs.isClientDigital) {
                        // Digital clients get the request entry first, followed by the claim entry
                        contactsFiltered.add(0, cellContact)
                        if (claimContact != null) contactsFiltered.add(1, claimContact)
                    } else if (contactsFiltered.size > 2) {
                        contactsFiltered.add(2, cellContact)
                        if (claimContact != null) contactsFiltered.add(3, claimContact)
                    } else if (contactsFiltered.size == 1) {
                        contactsFiltered.add(1, cellContact)
                        if (claimContact != null) contactsFiltered.add(2, claimContact)
                    } else {
                        contactsFiltered.add(0, cellContact)
                        if (claimContact != null) contactsFiltered.add(1, claimContact)
                    }

                    // The when has no else branch and is used as the mapped value, so it must
                    // cover every ContactType. Adding a type needs a branch here.
                    val listContacts = contactsFiltered.map {
                        when (it.type) {
                            // An OTHER entry with a null or empty url becomes a phone entry. Its
                            // number is the main label, and the schedule fields are copied so
                            // isOpen can check them on click.
                            ContactType.OTHER ->
                                when {
                                    (it.url?.isEmpty() == true || it.url == null) ->
                                        ContactUiState.Contact(
                                            description = it.description,
                                            subDescription = it.callCost,
                                            buttonMainLabel = it.phoneNumber,
                                            buttonSubLabel = it.schedule,
                                            isCellContact = true,
                                            scheduleEndDay = it.scheduleEndDay,
                                            scheduleStartHour = it.scheduleStartHour,
                                            scheduleEndHour = it.scheduleEndHour,
                                            scheduleStartDay = it.scheduleStartDay,
                                            scheduleCloseMessage = it.scheduleCloseMessage,
                                            type = it.type,
                                        )
                                    // Only this exact literal url selects the mail entry. Any
                                    // other non-empty url becomes a website entry.
                                    it.url == "http://e-mail.com" ->
                                        ContactUiState.Contact(
                                            description = it.description,
                                            buttonMainLabel = strings.resolve("contact_mail_button").uppercase(),
                                            isMailContact = true,
                                            type = it.type,
                                        )
                                    else ->
                                        ContactUiState.Contact(
                                            description = it.description,
                                            subDescription = it.callCost,
                                            buttonMainLabel = strings.resolve("contact_see_website"),
                                            url = it.url,
                                            type = it.type,
                                        )
                                }
                            // Request and claim entries ignore the entity's own fields and take
                            // their title, subtitle and button label from fixed resources. The
                            // button label is uppercased.
                            ContactType.REQUEST ->
                                ContactUiState.Contact(
                                    description = strings.resolve("contact_make_request_title"),
                                    subDescription = strings.resolve("contact_make_request_subtitle"),
                                    buttonMainLabel = strings.resolve("contact_make_request_button").uppercase(),
                                    type = it.type,
                                )
                            ContactType.CLAIM ->
                                ContactUiState.Contact(
                                    description = strings.resolve("contact_make_claim_customer_service_title"),
                                    subDescription = strings.resolve("contact_make_claim_customer_service_subtitle"),
                                    buttonMainLabel = strings.resolve("contact_make_claim_button").uppercase(),
                                    type = it.type,
                                )
                        }
                    }

                    val footerDescription = strings.resolve("contacts_social_network")
                    val footerSubDescription = strings.resolve("contact_social_network_subtitle")
                    val footerFacebookContact = strings.resolve("contact_facebook")
                    val footerTwitterContact = strings.resolve("contact_twitter")

                    uiState.value = ContactUiState(
                        headerText = headerText,
                        contacts = listContacts,
                        footerDescription = footerDescription,
                        footerSubDescription = footerSubDescription,
                        footerFacebookContact = footerFacebookContact,
                        footerTwitterContact = footerTwitterContact,
                    )
                }
        }
    }
    /**
     * Dispatch order matters. isCellContact is tested first, then isMailContact, and only then the
     * type. The mapping above never sets both flags on one contact.
     */
    fun onContactClick(contactClicked: ContactUiState.Contact) {
        when {
            contactClicked.isCellContact -> {
                // A closed line sets an error dialog with the entry's own close message and
                // returns before any tracking or call.
                val isOpen = isOpen(contactClicked, isContactOpen as IsContactOpenImpl)

                if (!isOpen) {
                    uiState.value = uiState.value.copy(
                        alertDialogWithParams = ContactUiState.AlertDialogWithParams(
                            dialogType = EDFAlertDialogType.ERROR,
                            title = strings.resolve("moving_out_popup_hotline_not_available_title_android"),
                            message = contactClicked.scheduleCloseMessage,
                            confirmBtnLabel = strings.resolve("common_ok")
                        )
                    )
                    return
                }

                // With a null main label nothing happens: no tracking and no call. For phone
                // entries the label is the number, which is embedded in the event label and in the
                // tel URI.
                contactClicked.buttonMainLabel?.let {
                    val values: HashMap<String, String> = CommonTrackingUtils.DefaultImpls.buildEventValues(
                        trackingValues.utils,
                        "Contact",
                        "Contact",
                        "Appel_ok",
                        "Contacts_appel_ok_$it",
                        "Bouton",
                        null,
                        96
                    ) as HashMap<String, String>
                    (trackingUtils as CommonTrackingUtilsImpl).sendClickEvent(values)

                    uiState.value = uiState.value.copy(
                        doPhoneCallWithParams = ContactUiState.PhoneCallWithParams(
                            phoneNumber = "tel://$it",
                        )
                    )
                }
            }
            // The mail path sends its click event before composing the message.
            contactClicked.isMailContact -> {
                (trackingUtils as CommonTrackingUtilsImpl).sendClickEvent(trackingValues.emailValues)

                // Subject
                val emailSubject = if (platformInfo.initialized) {
                    // The choice between the two subject resources rests only on
                    // platformInfo.initialized.
                    strings.resolve("email_review_subject_android")
                } else {
                    strings.resolve("email_review_subject_ios")
                }

                // Body info
                val clientID = contactInputs.businessPartnerId
                    ?: strings.resolve("email_review_enter_client_id")
                // A missing id or email is replaced by a prompt string, so the body always has
                // both lines.
                val clientEmail = contactInputs.businessPartnerEmail
                    ?: strings.resolve("email_review_enter_email")
                // Only non-connected users get this extra paragraph, appended after the
                // information text.
                val notConnectedUsage = if (contactInputs.isConnectedMode) "" else "\n\n${strings.resolve("rgpd_not_connected_usage")}"
                val modelDevice = platformInfo.manufacturer + " " + platformInfo.model
                // The installation id can be null. In that case its line is left out of the body.
                val batchId = Batch.User.getInstallationID()
                val batchIdInfo =
                    if (batchId != null) strings.resolveFormatted("email_review_installation_id", batchId) else null
                // The body lines come in this order: comment prompt, client id, email, device, OS,
                // app version, optional installation id, a blank line, then the information text
                // and the optional not-connected paragraph.
                var message = "${strings.resolve("email_review_body_comment")}\n" +
                        "${strings.resolveFormatted("email_review_client_id", clientID)}\n" +
                        "${strings.resolveFormatted("email_review_client_email", clientEmail)}\n" +
                        "${strings.resolveFormatted("email_review_device", modelDevice)}\n" +
                        "${strings.resolveFormatted("email_review_os", platformInfo.sdkVersion)}\n" +
                        strings.resolveFormatted("email_review_app_version", platformInfo.appVersion)
                if (batchIdInfo != null) message += "\n$batchIdInfo"
                message += "\n\n${strings.resolve("email_review_information")}$notConnectedUsage"

                // The recipient comes from the app configuration, not from the clicked contact.
                uiState.value = uiState.value.copy(
                    sendMailWithParams = ContactUiState.SendMailWithParams(
                        emailAddress = config.config.moveOutEMail,
                        emailObject = emailSubject,
                        emailContent = message
                    )
                )
            }
            else -> {
                // This branch covers website, request and claim entries. An OTHER contact without
                // a url yields null, and the click then does nothing.
                val openUrlWithParams = when (contactClicked.type) {
                    ContactType.OTHER -> contactClicked.url?.let {
                        // Only urls containing this substring get the tracking parameter. Website
                        // links always open in the external browser without an alert.
                        val isEsourdURL = it.contains("esourd.html")
                        val newUrl = if (isEsourdURL) addAppTrackParameterToUrl.addAppTrackParameter(it, AppViewType.EXTERNALBROWSER) else it
                        ContactUiState.OpenUrlWithParams(
                            url = newUrl,
                            exitUrl = null,
                            appViewType = AppViewType.EXTERNALBROWSER,
                            alertBeforeRedirect = false
                        )
                    }
                    // Request and claim differ only in their url key and in the click event, which
                    // only request sends. Both share the same exit url. The enabler picks web view
                    // or external browser, and the tracking parameter is added for whichever one
                    // is chosen.
                    ContactType.REQUEST -> {
                        (trackingUtils as CommonTrackingUtilsImpl).sendClickEvent(trackingValues.requestValues)
                        val isOnboardingView = enablerRepository.isEnablerActive("VANNE_parcours_hybride_demande_recla_ACTIVE")
                        val url = urlRepository.getRedirectUrl("siteCpDemande")
                        val exitUrl = urlRepository.getRedirectUrl("siteCpDemandeFin")
                        val appViewType = if (isOnboardingView) AppViewType.WEBVIEW else AppViewType.EXTERNALBROWSER
                        val newUrl = addAppTrackParameterToUrl.addAppTrackParameter(url, appViewType)
                        ContactUiState.OpenUrlWithParams(
                            url = newUrl,
                            exitUrl = exitUrl,
                            appViewType = appViewType,
                            alertBeforeRedirect = true
                        )
                    }
                    ContactType.CLAIM -> {
                        val isOnboardingView = enablerRepository.isEnablerActive("VANNE_parcours_hybride_demande_recla_ACTIVE")
                        val url = urlRepository.getRedirectUrl("siteCpRecla")
                        val exitUrl = urlRepository.getRedirectUrl("siteCpDemandeFin")
                        val appViewType = if (isOnboardingView) AppViewType.WEBVIEW else AppViewType.EXTERNALBROWSER
                        val newUrl = addAppTrackParameterToUrl.addAppTrackParameter(url, appViewType)
                        ContactUiState.OpenUrlWithParams(
                            url = newUrl,
                            exitUrl = exitUrl,
                            appViewType = appViewType,
                            alertBeforeRedirect = true
                        )
                    }
                }

                // alertBeforeRedirect is read only on the external-browser path. A web-view open
                // never shows the redirect alert.
                if (openUrlWithParams != null) {
                    when (openUrlWithParams.appViewType) {
                        AppViewType.WEBVIEW -> {
                            // Headers are fetched once, then every cookie emission publishes a new
                            // web-view action. Headers are formatted as "key: value" and cookies
                            // as "key=value", so a header A→b becomes "A: b". A later cookie
                            // emission can set the action again after it was cleared.
                            viewModelScope.launch {
                                val authHeaders = webViewAuthRepository.getAuthHeaders()
                                cookiesRepository.fetchAuthenticatedCookies(WebViewTypeEnum.GENERIC).collect {
                                    uiState.value = uiState.value.copy(
                                        openWebViewWithParams = ContactUiState.OpenWebViewWithParams(
                                            url = openUrlWithParams.url,
                                            exitUrl = openUrlWithParams.exitUrl,
                                            isConnectedMode = contactInputs.isConnectedMode,
                                            httpHeaders = authHeaders.map { header -> "${header.key}: ${header.value}" },
                                            cookies = it.map { cookie -> "${cookie.key}=${cookie.value}" }
                                        )
                                    )
                                }
                            }
                        }
                        AppViewType.EXTERNALBROWSER -> {
                            // The url is stored inside the redirect alert rather than opened, so
                            // the browser is not launched from here.
                            if (openUrlWithParams.alertBeforeRedirect) {
                                uiState.value = uiState.value.copy(
                                    redirectAlertWithParams = ContactUiState.RedirectAlertDialogParams(
                                        redirectUrl = openUrlWithParams.url,
                                        alertDialogWithParams = ContactUiState.AlertDialogWithParams(
                                            dialogType = EDFAlertDialogType.ACTION,
                                            title = strings.resolve("hybrid_warning_popup_title"),
                                            message = strings.resolve("hybrid_warning_popup_text"),
                                            confirmBtnLabel = strings.resolve("common_ok"),
                                            dismissBtnLabel = strings.resolve("common_cancel")
                                        )
                                    )
                                )
                            } else {
                                uiState.value = uiState.value.copy(
                                    openBrowserWithParams = ContactUiState.OpenBrowserWithParams(
                                        url = openUrlWithParams.url
                                    )
                                )
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    fun showNoBrowserError() {
        // Sets an action dialog with no title. It leaves any pending openBrowserWithParams
        // untouched.
        uiState.value = uiState.value.copy(
            alertDialogWithParams = ContactUiState.AlertDialogWithParams(
                dialogType = EDFAlertDialogType.ACTION,
                title = null,
                message = strings.resolve("navigation_no_browser_error_android"),
                confirmBtnLabel = strings.resolve("common_ok")
            )
        )
    }

    /**
     * Clears every pending action field so an action is not replayed on recomposition.
     */
    fun clearPendingAction() {
        // Only action fields are reset. The header, contacts, footer texts and error stay as they
        // are.
        uiState.value = uiState.value.copy(
            redirectFacebookWithParams = null,
            redirectTwitterWithParams = null,
            openWebViewWithParams = null,
            alertDialogWithParams = null,
            doPhoneCallWithParams = null,
            sendMailWithParams = null,
            openBrowserWithParams = null,
            redirectAlertWithParams = null,
        )
    }

    companion object {

        /**
         * Whether a phone line is open now, by its days and hours: the contacts screen's check, which
         * the moving screen's hotline follows too.
         */
        @JvmStatic
        fun isOpen(contactClicked: ContactUiState.Contact, isContactOpenImpl: IsContactOpenImpl): Boolean {
            // Opening days and hours are checked against Paris local time
            val zone = TimeZone.of("Europe/Paris")
            // The date gives the weekday and the time gives the hour and minute. Each comes from
            // its own read of the clock.
            val date = isContactOpenImpl.clock.now().toLocalDateTime(zone).date
            val time = isContactOpenImpl.clock.now().toLocalDateTime(TimeZone.of("Europe/Paris")).time
            // If either day cannot be indexed (-1), the line is treated as always open.
            val startDayIndex = IsContactOpenImpl.toDayIndex(contactClicked.scheduleStartDay)
            val endDayIndex = IsContactOpenImpl.toDayIndex(contactClicked.scheduleEndDay)
            return if (startDayIndex != -1 && endDayIndex != -1) {
                // The day range is inclusive and does not wrap. With a start index above the end
                // index, no day matches and the line is always closed. With start 0 and end 4,
                // only weekdays with ordinals 0 to 4 pass.
                val dayIndex = date.dayOfWeek.ordinal
                if (dayIndex >= startDayIndex && dayIndex <= endDayIndex) {
                    val startHourParts = contactClicked.scheduleStartHour?.split(":")
                    val endHourParts = contactClicked.scheduleEndHour?.split(":")
                    // A missing hour, or one that does not split into exactly two parts on ":",
                    // makes the line open all day on matching days.
                    if (startHourParts == null || startHourParts.size != 2 || endHourParts == null || endHourParts.size != 2) {
                        true
                    } else {
                        // A part that is not an integer makes toInt throw instead of returning
                        // false.
                        val startHour = startHourParts[0].toInt()
                        val startMinute = startHourParts[1].toInt()
                        val endHour = endHourParts[0].toInt()
                        val endMinute = endHourParts[1].toInt()
                        val hour = time.hour
                        val minute = time.minute
                        // Both ends are inclusive to the minute. For 08:30–17:45, 08:15 is closed,
                        // 12:00 and 17:45 are open, and 17:46 is closed. An end hour before the
                        // start hour never matches.
                        hour >= startHour && hour <= endHour &&
                            (hour != startHour || minute >= startMinute) &&
                            (hour != endHour || minute <= endMinute)
                    }
                } else {
                    false
                }
            } else {
                true
            }
        }
    }
}
