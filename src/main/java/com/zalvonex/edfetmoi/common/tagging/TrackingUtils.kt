package com.zalvonex.edfetmoi.common.tagging

import androidx.annotation.ArrayRes
import androidx.appcompat.app.AppCompatActivity
import com.batch.android.Batch
import com.zalvonex.edfetmoi.common.utils.HachageSha
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.domain.usecase.authentication.encryptionkey.EncryptBpIdToBase64UseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.services.observability.log.LogUtils
import com.zentatix.lib.consent.ETCConsentType
import com.zentatix.lib.consent.TCConsent
import com.zentatix.lib.consent.TCPrivacyCallbacks
import com.zentatix.lib.core.TCUser
import com.zentatix.lib.serverside.TCPredefinedVariables
import com.zentatix.lib.serverside.TCServerSide
import com.zentatix.lib.serverside.events.TCCustomEvent
import com.zentatix.lib.serverside.events.TCPageViewEvent
import com.zentatix.lib.serverside.events.base.TCEvent
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.security.NoSuchAlgorithmException

@Suppress("MemberVisibilityCanBePrivate")
object TrackingUtils : TCPrivacyCallbacks {

    override fun consentOutdated() {

    }

    override fun consentUpdated(consentValues: MutableMap<*, *>?) {
        // Server-side tracking is enabled as accepted whatever consentValues holds.
        TCConsent.getInstance()
            .enableServerSide(ETCConsentType.TC_CONSENT_ACCEPTED)
    }

    override fun consentCategoryChanged() {

    }

    override fun significantChangesInPrivacy() {

    }

    /**
     * This method sends a page view tracking event for the page given in parameter
     *
     * @param pageName
     * Name of the page to be tagged
     */
    fun trackPage(pageName: String) {
        trackPageView(pageName)
    }

    /**
     * Must be assigned before any send or track call; every send path reads it, and reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var TCInstance: TCServerSide

    val environmentDefaults: HashMap<String, String> =
        hashMapOf("env_site" to "example-application-android")

    /********************************************************************************************************************************************************************************
     * Redirection Variables indexed by destination URL
     *
     * Declare in the Enum EDFRedirectionUrl and Enum value per destination URL
     */

    @JvmField
    var instance: TrackingUtils? = null

    val urlParameters: LinkedHashMap<EDFRedirectionUrl, MutableMap<String, String>?> =
        LinkedHashMap()

    fun getRedirectionParams(url: EDFRedirectionUrl?): HashMap<String, String>? {
        // A null url gives null. The copy keeps callers from changing the stored parameters.
        return url?.let { redirectionUrl ->
            urlParameters[redirectionUrl]?.let { parameters ->
                HashMap(parameters)
            }
        }
    }

    fun removeRedirectionUrls(urlsToRemove: List<EDFRedirectionUrl>) {
        urlsToRemove.forEach { url -> urlParameters.remove(url) }
    }

    /**
     * Always returns this object and caches it in instance on first call.
     */
    @JvmStatic
    fun getInstance(): TrackingUtils = instance ?: this.also { instance = it }

    /** The same object, under the name some screens use. */
    val defaultInstance: TrackingUtils
        get() = getInstance()

    private var userValues: HashMap<String, String> =
        HashMap<String, String>()

    private val environmentValues: HashMap<String, String> =
        HashMap<String, String>()
    private val structuresValues: HashMap<String, String> =
        HashMap<String, String>()

    private fun createPageViewEvent(
        pageName: String,
        environmentValues: HashMap<String, String>,
        structuresValues: HashMap<String, String>,
        userValues: HashMap<String, String>,
        url: EDFRedirectionUrl?
    ): TCPageViewEvent {

        val event = TCPageViewEvent()

        event.addAdditionalProperty("hit_type", "screen")

        // Environment Variables
        addElements(event, environmentDefaults)

        // Screen_name variable set from input params
        event.addAdditionalProperty("screen_name", pageName)

        // User Variables
        addElements(event, userValues)

        // Environment Variables
        addElements(event, environmentValues)

        //Equipment Variables
        addElements(event, structuresValues)

        // Redirection VAr
        getRedirectionParams(url)?.let { statsUrls -> addElements(event, statsUrls) }

        // Screen categories set from the parts of the page name
        pageName.split("/")
            .forEachIndexed { index, stat ->
                event.addAdditionalProperty(
                    "screen_cat${index + 1}",
                    stat
                )
            }

        return event
    }

    /**
     * Read again from the library on every access.
     */
    val uniqueId: String
        get() = TCPredefinedVariables.getInstance()
            .getData("#TC_UNIQUEID#")

    private val eventParamNames = arrayOf(
        "ev_category",
        "ev_name",
        "ev_type",
        "screen_name",
        "EDF_BOUTON_VISUALISATION",
        "conversion_type_contrat"
    )

    private fun logSentEvent(event: TCEvent) {
        LogUtils.logDebug("ZentaTix sent tag")

        // Runs only after TCInstance.execute in every caller. The user identifiers are stripped so
        // the debug log never shows them. Calling this before execute would drop them from the
        // sent event.
        event.removeAdditionalProperty("user_id")
        event.removeAdditionalProperty("user_email")

        LogUtils.logDebug(event.toString())
        if ((event.additionalProperties.get("hit_type")
                    ?: "") == "screen"
        ) {
            (event.additionalProperties.get("screen_name") as? String)
                ?.let { screenName -> LogUtils.logKeyValue("CURRENT_TC_PAGE", screenName) }
        }
    }

    private fun addElements(event: TCEvent, elements: HashMap<String, String>) {
        for ((key, value) in elements) {
            event.addAdditionalProperty(key, value)
        }
    }

    private fun createClickEvent(
        url: EDFRedirectionUrl?,
        title: String?,
        input: Array<String>
    ): TCCustomEvent {
        val event = TCCustomEvent("click")
        event.addAdditionalProperty(
            "hit_type",
            "event"
        )

        // Environment Variables
        addElements(event, environmentDefaults)

        //Store Variables
        addElements(event, environmentValues)

        //User Variables
        addElements(event, userValues)

        // ShortUlrs Variables
        getRedirectionParams(url)?.let { mutableMap -> addElements(event, mutableMap) }

        // Entry i of input fills eventParamNames[i]; more than six entries throws
        // ArrayIndexOutOfBoundsException.
        input.forEachIndexed { index, eventParam ->
            val hasTitle = eventParam.contains("%s")
            event.addAdditionalProperty(
                eventParamNames[index],
                if (title != null && hasTitle) {
                    // Every "%s" takes the title. With title "Help", "open %s" becomes "open
                    // Help". Without a title the template is sent as is.
                    eventParam.replace("%s", title)
                } else {
                    eventParam
                }
            )

            if (eventParamNames[index].equals("screen_name", true)) {
                // Built from the raw template: "%s" becomes the title, or "" when there is none.
                input[index].split("/").forEachIndexed { i, s ->
                    event.addAdditionalProperty(
                        "screen_cat${i + 1}",
                        s.replace("%s", title ?: "")
                    )
                }
            }
        }

        return event
    }

    /**
     * Log current Activity class name
     */
    fun logCurrentActivity(activity: AppCompatActivity) {
        LogUtils.logKeyValue("CURRENT_ACTIVITY", activity.javaClass.simpleName)
    }

    /**
     * Set electric car information
     */
    fun setElectricCar(electricCar: String) {
        structuresValues["EDF_VOITURE_ELECTRIQUE"] = electricCar
    }

    /**
     * Set the consumption profile's completion percentage, sent with the next events like the
     * electric car value. The key is named here after that one; no file names it.
     */
    fun trackProfileCompletion(completion: String) {
        structuresValues["EDF_PROFIL_COMPLETION"] = completion
    }

    /**
     * Set Connected USER identifier
     */
    fun setUserIdentity(userEmail: String?, userId: String?) {
        if (!userEmail.isNullOrEmpty() || !userId.isNullOrEmpty()) {
            val values: HashMap<String, String> = HashMap<String, String>()
            with(EncryptBpIdToBase64UseCase().execute(userId)) {
                // A null result from the use case leaves user_id unset.
                if (this != null) {
                    values["user_id"] = this
                    TCUser.getInstance().addAdditionalProperty("id", this)
                }
            }
            try {
                val emailHach = HachageSha.HashUrlSha256(userEmail)
                values["user_email"] = emailHach
            } catch (e: UnsupportedEncodingException) {
                Timber.e("StackTrace : ${e}")
            } catch (e: NoSuchAlgorithmException) {
                Timber.e("StackTrace : ${e}")
            }
            // Replaces the whole map, so entries added earlier through addUserInfo are lost.
            // Nothing changes when both arguments are null or empty.
            userValues = values
        }
    }

    /**
     * Add additional User Information
     */
    fun addUserInfo(newUserInfo: Array<String>) {
        // Same reference as userValues, so entries are written straight into it.
        val additionalInfos: HashMap<String, String> = userValues
        // The array holds key, value pairs. An odd length throws ArrayIndexOutOfBoundsException on
        // the last key. Blank keys or values are skipped.
        for (i in newUserInfo.indices step 2) {
            val data = newUserInfo[i]
            val value = newUserInfo[i + 1]
            if (data.isNotBlank() && data.isNotEmpty() &&
                value.isNotBlank() && value.isNotEmpty() && (!additionalInfos.containsKey(data) ||
                        additionalInfos[data] != value)
            ) {
                additionalInfos[data] = value
            }
        }
    }

    /** Adds one user value: [key] and [value] as one pair (see the array form). */
    fun addUserInfo(key: String, value: String) {
        addUserInfo(arrayOf(key, value))
    }

    /********************************************************************************************************************************************************************************
     * Click Events
     */

    fun sendClickEvent(input: Array<String>, url: EDFRedirectionUrl?) {
        createClickEvent(url, null, input).run {
            TCInstance.execute(this)
            logSentEvent(this)
        }
    }

    /** A click event whose "%s" placeholders take [name] (a banner's event name), for [url]. */
    fun sendClickEvent(url: EDFRedirectionUrl?, name: String?, input: Array<String>) {
        createClickEvent(url, name, input).run {
            TCInstance.execute(this)
            logSentEvent(this)
        }
    }

    /**
     * Sends the click event described by the string array resource.
     */
    @JvmOverloads
    fun trackClick(@ArrayRes inputResource: Int, url: EDFRedirectionUrl? = null) {
        sendClickEvent(inputResource, url)
    }

    /** Sends the click event described by [input], one entry per name in eventParamNames. */
    fun trackClick(input: Array<String>) {
        sendClickEvent(input, null)
    }

    /** [trackClick] under the name some screens use: a click event from the given values. */
    @JvmOverloads
    fun trackEvent(input: Array<String>, url: EDFRedirectionUrl? = null) {
        sendClickEvent(input, url)
    }

    /** [trackClick] under the name some screens use: a click event from the string array resource. */
    @JvmOverloads
    fun trackEvent(@ArrayRes inputResource: Int, url: EDFRedirectionUrl? = null) {
        sendClickEvent(inputResource, url)
    }

    /** A click event whose "%s" placeholders take [name] (see [sendNamedClickEvent]). */
    fun trackClickWithName(name: String?, input: Array<String>) {
        createClickEvent(null, name, input).run {
            TCInstance.execute(this)
            logSentEvent(this)
        }
    }

    /** The same as [trackClickWithName]: the placeholders take [label]. */
    fun trackClickWithLabel(label: String?, input: Array<String>) = trackClickWithName(label, input)

    /**
     * Called by the screens before they send their first event. The events read the values kept
     * here (user, environment, redirections) when they are sent, so nothing has to be built
     * ahead: this only makes sure the shared instance is the one in use.
     */
    @JvmStatic
    fun prepare() {
        getInstance()
    }

    /**
     * This installation's tracking id: a random id made on first use and kept in the app's
     * preferences, which ties the app's requests (for example a sign-in request's state) to its
     * tracking events.
     */
    fun getTrackingId(): String {
        val preferences = ToothpickUtils.getSharedPreferences(TRACKING_PREFERENCES)
        return preferences.getString(TRACKING_ID, null) ?: java.util.UUID.randomUUID().toString().also {
            preferences.edit().putString(TRACKING_ID, it).apply()
        }
    }

    private const val TRACKING_PREFERENCES = "tracking_preferences"
    private const val TRACKING_ID = "TRACKING_ID"

    fun sendClickEvent(@ArrayRes inputResource: Int, url: EDFRedirectionUrl? = null) {
        // The string array resource is resolved and sent as input, one entry per name in
        // eventParamNames.
        sendClickEvent(ToothpickUtils.getResources().getStringArray(inputResource), url)
    }

    /********************************************************************************************************************************************************************************
     * Click Events
     */
    fun sendClickEvent(inputRecord: ArrayList<String>, input: Array<String>) {
        val event = TCCustomEvent("click").apply {
            this.addAdditionalProperty(
                "hit_type",
                "event"
            )

            // Environment Variables
            addElements(this, environmentDefaults)

            // application Variables
            addElements(this, environmentValues)

            // User Variables
            addElements(this, userValues)

            // Redirection Var
            getRedirectionParams(null)?.let { statsUrls -> addElements(this, statsUrls) }

            // Entry i of input fills eventParamNames[i], so input may hold at most six entries; a
            // seventh throws ArrayIndexOutOfBoundsException.
            for (index in input.indices) {
                if (input[index].contains("%s")) {
                    // Each "%s" takes the next value from the front of inputRecord, and the
                    // caller's list is emptied as values are used. For "a%sb%s" with ["X","Y"] the
                    // parts are "a","b","" and the result is "aXbY". With only ["X"] the result is
                    // "aX": once the list is empty, later parts, literal text included, become "".
                    val valueTrimmed = input[index].split("%s")
                    val actualParam = mutableListOf<String>()
                    valueTrimmed.forEachIndexed { partIndex, value ->
                        if (inputRecord.isNotEmpty()) {
                            val valueToCopy =
                                if (partIndex == valueTrimmed.size - 1) "" else inputRecord[0].also {
                                    inputRecord.removeAt(
                                        0
                                    )
                                }
                            actualParam.add(value + valueToCopy)
                        } else {
                            actualParam.add("")
                        }
                    }
                    this.addAdditionalProperty(
                        eventParamNames[index],
                        actualParam.joinToString(separator = "")
                    )
                } else {
                    this.addAdditionalProperty(eventParamNames[index], input[index])
                }

                if (eventParamNames[index].equals("screen_name", true)) {
                    // Categories come from the raw template, so any "%s" stays unreplaced here.
                    input[index].split("/").forEachIndexed { i, s ->
                        this.addAdditionalProperty("screen_cat${i + 1}", s)
                    }
                }
            }
        }

        TCInstance.execute(event)
        logSentEvent(event)
    }

    fun sendNamedClickEvent(url: EDFRedirectionUrl? = null, name: String, args: Array<String>) {
        createClickEvent(url, name, args).run {
            TCInstance.execute(this)
            logSentEvent(this)
        }
    }

    /** [sendClickEvent] under the name the older screens use. */
    @JvmStatic
    fun sendEvent(@ArrayRes inputResource: Int, url: EDFRedirectionUrl?) = sendClickEvent(inputResource, url)

    /** [sendClickEvent] for a string array resource, under the name the screens use. */
    @JvmStatic
    fun sendClickEventFromResource(@ArrayRes inputResource: Int, url: EDFRedirectionUrl?) =
        sendClickEvent(inputResource, url)

    /** [sendClickEvent] for a string array resource, under the name the screens use. */
    @JvmStatic
    @JvmOverloads
    fun sendResourceClick(@ArrayRes inputResource: Int, url: EDFRedirectionUrl? = null) =
        sendClickEvent(inputResource, url)

    /** [sendResourceClick] in the form where the instance is passed first. */
    @JvmStatic
    fun sendResourceClick(trackingUtils: TrackingUtils, @ArrayRes inputResource: Int) =
        trackingUtils.sendClickEvent(inputResource)

    /** [trackPageView] of a page name alone, under the name the screens use. */
    @JvmStatic
    fun sendPage(pageName: String) = trackPageView(pageName)

    /** [sendClickEvent] of an already-read string array, under the name the older screens use. */
    @JvmStatic
    fun tagClick(input: Array<String>) = sendClickEvent(input, null)

    /** [trackPageView] of a page name alone, under the name the older screens use. */
    @JvmStatic
    fun tagPage(pageName: String) = trackPageView(pageName)

    /** [addUserInfo] under the name the dashboard uses. */
    fun setUserVariables(newUserInfo: Array<String>) = addUserInfo(newUserInfo)

    /** [trackPageViewDefault] under the name the dashboard uses. */
    fun trackScreen(pageName: String, url: EDFRedirectionUrl?) = trackPageView(pageName, null, url)

    /** [trackPageView] with no conversion type, under the name the screens use. */
    @JvmStatic
    @JvmOverloads
    fun trackPageViewDefault(pageName: String, url: EDFRedirectionUrl? = null) =
        trackPageView(pageName, null, url)

    /** A page view tagged with the redirection it leads to, as the consumption graphs send it. */
    fun trackPage(pageName: String, url: EDFRedirectionUrl?) = trackPageViewDefault(pageName, url)

    /** [sendNamedClickEvent] under the name the older screens use. */
    @JvmStatic
    fun sendNamedEvent(url: EDFRedirectionUrl?, name: String, args: Array<String>) = sendNamedClickEvent(url, name, args)

    /** [sendNamedClickEvent] without a redirection URL, as the payment mode screen sends its call clicks. */
    fun sendNamedEventDefault(name: String, args: Array<String>) = sendNamedClickEvent(null, name, args)

    /**
     * Send a Custom Event for Optin Lists
     */
    fun sendOptinEvent(optinlist: String?, input: Array<String>) {
        createClickEvent(null, null, input).run {
            // optinlist is passed through even when null.
            addAdditionalProperty("conversion_optin_list", optinlist)
            TCInstance.execute(this)
            logSentEvent(this)
        }
    }

    /**
     * Sends a PageView Event
     */
    fun trackPageView(
        pageName: String,
        typeConversionPage: String? = null,
        url: EDFRedirectionUrl? = null
    ) {
        createPageViewEvent(
            pageName,
            environmentValues,
            structuresValues,
            userValues,
            url
        ).run {
            if (typeConversionPage != null) {
                addAdditionalProperty("conversion_type_contrat", typeConversionPage)
            }
            TCInstance.execute(this)
            logSentEvent(this)
            // Page name truncated to 64 characters for Batch
            Batch.User.trackEvent("visited_screen", pageName.take(64))
        }
    }

    @Suppress("unused")
    fun trackFunnelPageView(
        pageName: String,
        typeConversionPage: String?,
        funnelPageName: String,
        funnelStep: Int?,
        funnelStepPage: String,
        funnelOption: String,
        optin: String?,
        url: EDFRedirectionUrl?
    ) {
        val event = createPageViewEvent(
            pageName,
            environmentValues,
            structuresValues,
            userValues,
            url
        )
        if (typeConversionPage != null) {
            event.addAdditionalProperty("conversion_type_contrat", typeConversionPage)
        }
        event.addAdditionalProperty("conversion_funnel_name", funnelPageName)
        // A null funnelStep is sent as the string "null".
        event.addAdditionalProperty("conversion_funnel_step", funnelStep.toString())
        event.addAdditionalProperty("conversion_funnel_step_name", funnelStepPage)
        event.addAdditionalProperty("conversion_funnel_step_optional", funnelOption)
        if (optin != null) {
            event.addAdditionalProperty("conversion_optin_list", optin)
        }
        TCInstance.execute(event)
        logSentEvent(event)
        // Page name truncated to 64 characters for Batch
        Batch.User.trackEvent("visited_screen", pageName.take(64))
    }
}
