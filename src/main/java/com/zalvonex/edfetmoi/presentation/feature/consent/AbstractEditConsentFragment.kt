package com.zalvonex.edfetmoi.presentation.feature.consent

import androidx.fragment.app.Fragment

/**
 * Base of the consent editing screens. So far only the screen the edit was opened from
 * ([EditConsentSource]) is written; the screens' shared members are still to come.
 */
abstract class AbstractEditConsentFragment : Fragment() {

    /**
     * Where the consent edit was opened from: it decides where the user goes once it is done.
     */
    enum class EditConsentSource {
        EDIT_CONSENT_SOURCE_AFTER_CONNEXION,
        EDIT_CONSENT_SOURCE_DASHBOARD_OR_MENU,
        EDIT_CONSENT_SOURCE_NEWS_FEED,
        EDIT_CONSENT_SOURCE_PROFILE
    }
}
