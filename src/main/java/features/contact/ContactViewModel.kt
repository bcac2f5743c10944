/*
 * Builds and drives the contacts screen through one StateFlow of ContactUiState. On creation it
 * sends a page-view tracking event, then collects the repository's contact flow. Each emission is
 * filtered, sorted, extended with locally made request and claim entries, mapped to display cards
 * and published as a whole new state. Click handlers read the current state and write back a copy
 * carrying a single request field (phone call, mail, web view, browser URL or alert dialog) for
 * the UI to act on. The only state besides the flow is the job of the latest web view cookie
 * collector.
 */
package features.contact

import com.batch.android.Batch
import com.zentatix.lib.serverside.events.TCPageViewEvent
import domains.contact.entities.ContactEntity
import domains.contact.entities.ContactType
import domains.contact.spi.ContactRepository
import domains.enablers.EnablerRepository
import domains.urls.UrlRepository
import features.contact.domain.AddAppTrackParameterToUrl
import features.contact.domain.IsContactOpen
import features.contact.domain.IsContactOpenImpl
import features.contact.domain.MakeCalls
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn
import services.authentication.spi.WebViewAuthRepository
import services.authentication.webview.spi.CookiesRepository
import services.configuration.spi.Config
import services.configuration.spi.PlatformInfo
import services.resourcesProvider.utils.EDFAlertDialogType
import services.tracking.AndroidTrackingUtils
import services.tracking.BatchUtils
import services.tracking.TrackingUtils
import services.utils.AppViewType
import services.utils.Strings
import services.utils.ViewModel

/**
 * Both the init block and the click handlers cast trackingUtils to AndroidTrackingUtils, and the
 * phone branch casts isContactOpen to IsContactOpenImpl, so the injected objects must be those
 * classes or the casts throw.
 */
class ContactViewModel(
    private val contactRepository: ContactRepository,
    private val enablerRepository: EnablerRepository,
    private val webViewAuthRepository: WebViewAuthRepository,
    private val cookiesRepository: CookiesRepository,
    private val urlRepository: UrlRepository,
    private val isContactOpen: IsContactOpen,
    private val makeCalls: MakeCalls,
    private val trackingUtils: TrackingUtils,
    private val addAppTrackParameterToUrl: AddAppTrackParameterToUrl,
    private val config: Config,
    private val batchUtils: BatchUtils,
    private val strings: Strings,
    private val platformInfo: PlatformInfo,
    private val contactInputs: ContactInputs
) : ViewModel() {

    /**
     * Starts in loading. Every later write either replaces the whole state (fetch result or error)
     * or copies the current state with one request field set.
     */
    private val mutableUiState: MutableStateFlow<ContactUiState> =
        MutableStateFlow(ContactUiState(isLoading = true))
    val uiState: StateFlow<ContactUiState> = mutableUiState.asStateFlow()

    /**
     * Holds the cookie-collecting coroutine started by the last web view request, so the next such
     * request can cancel it before starting another.
     */
    private var webViewCookiesJob: Job? = null

    init {
        // The same resource key is read again when a mail card is clicked, so both tracking paths
        // use the same screen name.
        val screenName = strings.getString("Contacts_TC_PAGE")
        val androidTrackingUtils = trackingUtils as AndroidTrackingUtils

        // The screen hit is built by alternating page-specific properties with the shared default,
        // global, session and page sets, then sent once through tcInstance.
        val event = TCPageViewEvent()
        event.addAdditionalProperty("hit_type", "screen")
        AndroidTrackingUtils.addProperties(event, AndroidTrackingUtils.defaultProperties)
        event.addAdditionalProperty("screen_name", screenName)
        AndroidTrackingUtils.addProperties(event, AndroidTrackingUtils.globalProperties)
        AndroidTrackingUtils.addProperties(event, AndroidTrackingUtils.sessionProperties)
        AndroidTrackingUtils.addProperties(event, AndroidTrackingUtils.pageProperties)
        // Each path segment of the screen name becomes a numbered screen category
        screenName.split("/").forEachIndexed { index, category ->
            event.addAdditionalProperty("screen_cat${index + 1}", category)
        }
        androidTrackingUtils.tcInstance.execute(event)

        // The screen view is also logged through the batchUtils held by the tracking object,
        // separately from the event above.
        androidTrackingUtils.batchUtils.logScreenViewEvent(screenName)

        // Runs in viewModelScope, so collection stops when the ViewModel is cleared; isRefresh is
        // false because this is the first load.
        viewModelScope.launch {
            contactRepository.fetchContacts(isRefresh = false)
                .catch {
                    mutableUiState.value = ContactUiState(
                        errorMessage = strings.getString("msg_connection_unavailable")
                    )
                }
                .collect { contactList ->
                    val filteredContactEntityList = contactList.filter {
                        it.screen == "Contacts"
                    }.sortedBy {
                        it.order
                    }.toMutableList()

                    val businessPartnerId = contactInputs.businessPartnerId
                    // The client-number header is used only when connected and an id exists;
                    // otherwise the generic contract header is shown.
                    val contractHeaderString =
                            if (contactInputs.isConnectedMode && businessPartnerId != null) {
                                // Groups the client number by three digits, starting from the right
                                strings.getString("contact_exchange_give_number", *arrayOf(businessPartnerId.reversed().chunked(3).joinToString(" ").reversed()))
                            } else {
                                strings.getString("contact_contract_header")
                            }

                    // Digital clients lose every fixed entry before the extra entries are
                    // inserted.
                    if (contactInputs.isClientDigital) {
                        filteredContactEntityList.removeAll { it.isFixed }
                    }

                    // The request entry is created here for each emission and never comes from the
                    // repository, so it is always present.
                    val emailContact = ContactEntity(ContactType.REQUEST)

                    // The claim entry exists only while this enabler is on; when it is null the
                    // inserts below skip it and the request entry's position is unchanged.
                    val claimContact = if (enablerRepository.isEnabled("VANNE_contacts_afficher_bloc_reclamation_ACTIVE")) {
                        ContactEntity(ContactType.CLAIM)
                    } else {
                        null
                    }

                    // Worked positions, claim enabled: digital with [a, b] gives [request, claim,
                    // a, b]; non-digital with [a, b, c] gives [a, b, request, claim, c]; with [a]
                    // gives [a, request, claim]; with [] or exactly [a, b] gives [request, claim,
                    // ...] at the front.
                    if (contactInputs.isClientDigital) {
                        filteredContactEntityList.add(0, emailContact)
                        claimContact?.let { filteredContactEntityList.add(1, it) }
                    } else {
                        // Only lists longer than two get the new entries after the first two; a
                        // list of exactly two falls to the final branch and gets them at the
                        // front.
                        if (filteredContactEntityList.size > 2) {
                            // Index selected to display new element just after 2 first
                            filteredContactEntityList.add(2, emailContact)
                            claimContact?.let { filteredContactEntityList.add(3, it) }
                        } else {
                            if (filteredContactEntityList.size == 1) {
                                filteredContactEntityList.add(1, emailContact)
                                claimContact?.let { filteredContactEntityList.add(2, it) }
                            } else {
                                filteredContactEntityList.add(0, emailContact)
                                claimContact?.let { filteredContactEntityList.add(1, it) }
                            }
                        }
                    }

                    // Request and claim cards take all their texts from string resources; every
                    // other entry becomes a phone, mail or website card depending on its url.
                    val listContact = filteredContactEntityList.map { contactEntity ->
                        when (contactEntity.type) {
                            ContactType.REQUEST -> ContactUiState.Contact(
                                title = strings.getString(
                                    "contact_make_request_title"
                                ),
                                subtitle = strings.getString(
                                    "contact_make_request_subtitle"
                                ),
                                actionText = strings.getString(
                                    "contact_make_request_button"
                                ).uppercase(),
                                type = contactEntity.type
                            )
                            ContactType.CLAIM -> ContactUiState.Contact(
                                title = strings.getString(
                                    "contact_make_claim_customer_service_title"
                                ),
                                subtitle = strings.getString(
                                    "contact_make_claim_customer_service_subtitle"
                                ),
                                actionText = strings.getString(
                                    "contact_make_claim_button"
                                ).uppercase(),
                                type = contactEntity.type
                            )
                            else -> {

                                // A null or empty url marks a phone card. The number later dialed
                                // is taken from actionText, which here comes from the entity's
                                // label, while the opening fields feed the open-hours check.
                                if (contactEntity.url.isNullOrEmpty()) {

                                    ContactUiState.Contact(
                                        title = contactEntity.phone,
                                        subtitle = contactEntity.title,
                                        actionText = contactEntity.label,
                                        iconUrl = contactEntity.icon,
                                        isPhone = true,
                                        dayOfWeekTo = contactEntity.dayOfWeekTo,
                                        opensAt = contactEntity.opensAt,
                                        closesAt = contactEntity.closesAt,
                                        dayOfWeekFrom = contactEntity.dayOfWeekFrom,
                                        openingHours = contactEntity.openingHours,
                                        type = contactEntity.type
                                    )
                                } else {
                                    // This exact url marks a mail card: only its phone field and a
                                    // fixed button text are kept, and isMail routes its click to
                                    // the mail branch.
                                    if (contactEntity.url == "http://e-mail.com") {
                                        ContactUiState.Contact(
                                            title = contactEntity.phone,
                                            actionText = strings.getString(
                                                "contact_mail_button"
                                            ).uppercase(),
                                            isMail = true,
                                            type = contactEntity.type
                                        )
                                    } else {
                                        // Any other url becomes a website card whose click opens
                                        // that url in the external browser.
                                        ContactUiState.Contact(
                                            title = contactEntity.phone,
                                            subtitle = contactEntity.title,
                                            actionText = strings.getString(
                                                "contact_see_website"
                                            ),
                                            url = contactEntity.url,
                                            type = contactEntity.type
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // Built from scratch rather than copied, so any pending dialog or navigation
                    // field is cleared whenever the contact flow emits.
                    mutableUiState.value = ContactUiState(
                        header = contractHeaderString,
                        contacts = listContact,
                        shareTitle = strings.getString(
                            "contacts_social_network"
                        ),
                        shareText = strings.getString(
                            "contact_social_network_subtitle"
                        ),
                        shareCtaFacebook = strings.getString(
                            "contact_facebook"
                        ),
                        shareCtaTwitter = strings.getString(
                            "contact_twitter"
                        ),
                    )
                }
        }
    }

    /**
     * Routing is checked in order: isPhone first, then isMail, then the contact type. A card with
     * both flags set is handled only as a phone card.
     */
    fun onContactClicked(contact: ContactUiState.Contact) {
        if (contact.isPhone) {
            // The current date and time come from the clock held by IsContactOpenImpl, both
            // converted in TIME_ZONE so that the day and the time-of-day agree.
            val isContactOpenImpl = isContactOpen as IsContactOpenImpl
            val today = isContactOpenImpl.clock.todayIn(TimeZone.of(TIME_ZONE))
            val now = isContactOpenImpl.clock.now().toLocalDateTime(TimeZone.of(TIME_ZONE)).time
            // If either day cannot be indexed (-1), the check below is skipped and the line counts
            // as open.
            val firstDay = IsContactOpenImpl.dayIndex(contact.dayOfWeekFrom)
            val lastDay = IsContactOpenImpl.dayIndex(contact.dayOfWeekTo)

            // Unknown days or malformed opening hours are treated as open
            val isOpen = if (firstDay != -1 && lastDay != -1) {
                // kotlinx DayOfWeek ordinals run from Monday 0 to Sunday 6, and the day range is
                // inclusive. A from-day later than the to-day, such as Saturday to Monday, matches
                // no day and so is reported closed.
                val todayIndex = today.dayOfWeek.ordinal
                if (todayIndex >= firstDay && todayIndex <= lastDay) {
                    val opensAt = contact.opensAt?.split(":")?.toTypedArray()
                    val closesAt = contact.closesAt?.split(":")?.toTypedArray()
                    // Missing times, or times not split into exactly two parts by ':', count as
                    // open during the allowed days.
                    if (opensAt == null || opensAt.size != 2 || closesAt == null || closesAt.size != 2) {
                        true
                    } else {
                        // Each part goes through toInt, which throws on a non-numeric part such as
                        // a trailing space.
                        val openHour = opensAt[0].toInt()
                        val openMinute = opensAt[1].toInt()
                        val closeHour = closesAt[0].toInt()
                        val closeMinute = closesAt[1].toInt()
                        val hour = now.hour
                        val minute = now.minute
                        // Example with opensAt 08:30 and closesAt 18:00: 08:29 is closed (same
                        // hour, minute below 30), 08:30 and 18:00 are open, and 18:01 is closed.
                        // Hours that cross midnight never satisfy hour >= openHour && hour <=
                        // closeHour.
                        hour >= openHour && hour <= closeHour &&
                                (hour != openHour || minute >= openMinute) &&
                                (hour != closeHour || minute <= closeMinute)
                    }
                } else {
                    false
                }
            } else {
                true
            }

            if (isOpen) {
                // A null actionText makes an open phone card do nothing at all, neither tracking
                // nor call.
                contact.actionText?.let { phone ->

                    val androidTrackingUtils = trackingUtils as AndroidTrackingUtils
                    val event = AndroidTrackingUtils.buildCustomEvent(
                        phone,
                        strings.getStringArray("ContactsEtBoutiques_NousContacter_AppelOK_TC_Click")
                    )
                    androidTrackingUtils.tcInstance.execute(event)

                    val newState = mutableUiState.value.copy(
                        phoneCall = ContactUiState.PhoneCallWithParams(
                            phone = "$PHONE_TEL$phone"
                        )
                    )
                    mutableUiState.update { newState }
                }
            } else {
                // When closed, an ERROR dialog shows the card's opening-hours text as its message,
                // and no call is requested.
                val currentState = mutableUiState.value
                val title = strings.getString("moving_out_popup_hotline_not_available_title_android")
                val message = contact.openingHours
                val actionText = strings.getString("common_ok")
                val newState = currentState.copy(
                    alertDialog = ContactUiState.AlertDialogWithParams(
                        type = EDFAlertDialogType.ERROR,
                        title = title,
                        message = message,
                        actionText = actionText
                    )
                )
                mutableUiState.update { newState }
            }
        } else if (contact.isMail) {

            val androidTrackingUtils = trackingUtils as AndroidTrackingUtils
            val event = AndroidTrackingUtils.buildCustomEvent(
                strings.getString("Contacts_TC_PAGE"),
                strings.getStringArray("Contact_Ecrire_a_EDFetMOI_TC_Click")
            )
            androidTrackingUtils.tcInstance.execute(event)

            val currentState = mutableUiState.value
            // The mail goes to the review address from the app settings, with a subject chosen by
            // platform.
            val email = config.appSettings.reviewEmail

            val subject = strings.getString(if (platformInfo.isAndroid) "email_review_subject_android" else "email_review_subject_ios")

            // Missing client id or email fall back to resource texts that stand in for them in the
            // body.
            val clientId = contactInputs.businessPartnerId ?: strings.getString("email_review_enter_client_id")
            val clientEmail = contactInputs.businessPartnerEmail ?: strings.getString("email_review_enter_email")

            // The extra usage notice is appended, after a blank line, only when not in connected
            // mode.
            val rgpdMessage = if (!contactInputs.isConnectedMode) {
                "\n\n" + strings.getString("rgpd_not_connected_usage")
            } else {
                ""
            }

            // Batch may return no installation id; then the body simply has no installation line.
            val installationIdLine = Batch.User.getInstallationID()?.let {
                strings.getString("email_review_installation_id", it)
            }

            // Body lines, in order: comment prompt, client id, client email, device as
            // manufacturer and model, OS version, app version, and then the optional installation
            // id added just below.
            var body = "${strings.getString("email_review_body_comment")}\n${strings.getString("email_review_client_id", clientId)}\n${strings.getString("email_review_client_email", clientEmail)}\n${strings.getString("email_review_device", platformInfo.let { "${it.manufacturer} ${it.model}" })}\n${strings.getString("email_review_os", platformInfo.osVersion)}\n${strings.getString("email_review_app_version", platformInfo.appVersion)}"

            installationIdLine?.let {
                body = "$body\n$it"
            }

            // The information text follows after a blank line, and the usage notice, if any, comes
            // last.
            val fullBody = StringBuilder()
                .append(body)
                .append("\n\n")
                .append(strings.getString("email_review_information"))
                .append(rgpdMessage)
                .toString()

            val newState = currentState.copy(
                mail = ContactUiState.SendMailWithParams(
                    email = email,
                    subject = subject,
                    body = fullBody
                )
            )
            mutableUiState.update { newState }
        } else {

            // A null result means nothing is opened: only a non-matching type with no url produces
            // null.
            val params: ContactUiState.OpenUrlWithParams? = when (contact.type) {
                // Only the request click is tracked here; the claim branch sends no click event.
                ContactType.REQUEST -> {

                    trackingUtils.trackClickEvent(
                        strings.getStringArray("Contacts_Faire_une_demande_TC_Click")
                    )

                    // Request and claim share one enabler: on opens them in the in-app web view,
                    // off sends them to the external browser. Both also use the same second url.
                    val isHybridEnabled = enablerRepository.isEnabled("VANNE_parcours_hybride_demande_recla_ACTIVE")
                    val url = urlRepository.getRedirectUrl("siteCpDemande")
                    val secondUrl = urlRepository.getRedirectUrl("siteCpDemandeFin")
                    val type = if (isHybridEnabled) {
                        AppViewType.WEBVIEW
                    } else {
                        AppViewType.EXTERNALBROWSER
                    }
                    // The final true is needsAlert, so request and claim opened in the external
                    // browser first show a warning dialog.
                    ContactUiState.OpenUrlWithParams(
                        addAppTrackParameterToUrl.appendAppTrackParameter(url, type),
                        secondUrl,
                        type,
                        true
                    )
                }
                ContactType.CLAIM -> {

                    val isHybridEnabled = enablerRepository.isEnabled("VANNE_parcours_hybride_demande_recla_ACTIVE")
                    val url = urlRepository.getRedirectUrl("siteCpRecla")
                    val secondUrl = urlRepository.getRedirectUrl("siteCpDemandeFin")
                    val type = if (isHybridEnabled) {
                        AppViewType.WEBVIEW
                    } else {
                        AppViewType.EXTERNALBROWSER
                    }
                    ContactUiState.OpenUrlWithParams(
                        addAppTrackParameterToUrl.appendAppTrackParameter(url, type),
                        secondUrl,
                        type,
                        true
                    )
                }
                else -> {
                    // Other cards open their url directly, with no alert, and are never sent to
                    // the web view.
                    contact.url?.let { contactUrl ->
                        var url = contactUrl
                        // Only urls containing this page name get the tracking parameter; all
                        // others open unchanged.
                        if (contactUrl.contains("esourd.html")) {
                            url = addAppTrackParameterToUrl.appendAppTrackParameter(contactUrl, AppViewType.EXTERNALBROWSER)
                        }
                        ContactUiState.OpenUrlWithParams(url, null, AppViewType.EXTERNALBROWSER, false)
                    }
                }
            }

            if (params != null) {
                // needsAlert is ignored on the web view path, and any other view type does
                // nothing.
                when (params.type) {
                    AppViewType.WEBVIEW -> {
                        // Auth cookies are fetched once. The web view request is then re-emitted
                        // each time the cookie flow emits, and this coroutine lives until the next
                        // web view request or the end of that flow.
                        webViewCookiesJob?.cancel()
                        webViewCookiesJob = viewModelScope.launch {
                            // The auth cookies are fetched once per request, while the web cookies
                            // are refreshed on every emission of the cookie flow.
                            val authCookies = webViewAuthRepository.getWebViewCookies()
                            cookiesRepository.observeCookies()
                                .collect { cookies ->
                                    val newState = mutableUiState.value.copy(
                                        openWebView = ContactUiState.OpenWebViewWithParams(
                                            url = params.url,
                                            secondUrl = params.secondUrl,
                                            isConnected = contactInputs.isConnectedMode,
                                            webViewCookies = authCookies,
                                            webCookies = cookies,
                                        )
                                    )
                                    mutableUiState.update { newState }
                                }
                        }
                    }
                    AppViewType.EXTERNALBROWSER -> {
                        // The redirect dialog keeps the url, so the UI can open it only after the
                        // user confirms.
                        if (params.needsAlert) {
                            val currentState = mutableUiState.value
                            val alertDialogParams = ContactUiState.AlertDialogWithParams(
                                type = EDFAlertDialogType.ACTION,
                                title = strings.getString("hybrid_warning_popup_title"),
                                message = strings.getString("hybrid_warning_popup_text"),
                                actionText = strings.getString("common_ok"),
                                cancelText = strings.getString("common_cancel")
                            )
                            val newState = currentState.copy(
                                redirectAlertDialog = ContactUiState.RedirectAlertDialogParams(
                                    url = params.url,
                                    alertDialogParams = alertDialogParams
                                )
                            )
                            mutableUiState.update { newState }
                        } else {
                            // Without an alert the browser request is set directly.
                            val newState = mutableUiState.value.copy(
                                openUrl = ContactUiState.OpenBrowserWithParams(params.url)
                            )
                            mutableUiState.update { newState }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Sets an ACTION alert with only a message and an OK button, replacing any alert already held
     * in the state.
     */
    fun showNoBrowserError() {
        val newState = mutableUiState.value.copy(
            alertDialog = ContactUiState.AlertDialogWithParams(
                type = EDFAlertDialogType.ACTION,
                message = strings.getString("navigation_no_browser_error_android"),
                actionText = strings.getString("common_ok")
            )
        )
        mutableUiState.update { newState }
    }

    /**
     * Records the share click only; no share request field is set on the state.
     */
    fun onFacebookShareClicked() {
        trackingUtils.trackClickEvent(
            strings.getStringArray("ContactsEtBoutiques_PartageFacebook_TC_Click")
        )

        val newState = mutableUiState.value.copy()
        mutableUiState.update { newState }
    }

    companion object {
        /**
         * Used for both the date and the time in the open-hours check.
         */
        private const val TIME_ZONE = "Europe/Paris"
        /**
         * Prefix joined to the number to build the call request.
         */
        private const val PHONE_TEL = "tel://"
    }
}
