package com.zalvonex.edfdata.repository.configuration.model

/*
 * The CMS enablers (valves) of the app-rating popup, off by default like the others. The code
 * names no key for them; these keys follow the enabler list's style.
 */

/** Whether a low rating leads straight to the e-mail to customer service. */
class IsValveAppRatingEmailActive : EnablerQuery("NOTATION_ENVOI_MAIL")

/** Whether a low rating turns the popup into an offer to send feedback by e-mail. */
class IsValveAppRatingFeedbackEmailActive : EnablerQuery("NOTATION_PROPOSITION_MAIL_FEEDBACK")
