package com.zalvonex.edfdata.repository.configuration.model

/*
 * The CMS enablers (valves) that the news feed reads, off by default like the others.
 */

/** Whether the news feed shows the daily load curve (CDC) of a Linky meter. */
class IsVanneAffichageCDCActive : EnablerQuery("AFFICHAGE_CDC")

/** Whether the contact button of the news-feed waiting screens is hidden for electricity. */
class IsValveHideContactButtonFdaElecActive : EnablerQuery("HIDE_CONTACT_BUTTON_FDA_ELEC")

/** Whether the contact button of the news-feed waiting screens is hidden for gas. */
class IsValveHideContactButtonFdaGasActive : EnablerQuery("HIDE_CONTACT_BUTTON_FDA_GAS")
