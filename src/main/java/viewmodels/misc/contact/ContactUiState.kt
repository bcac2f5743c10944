/*
 * Holds a contact view's display state: header and footer texts, the list of contacts, loading and
 * error values, and several nullable action payloads. Every property has a default, so
 * ContactUiState() is an empty, non-loading state, and changed states can be built with copy. A
 * non-null action field such as doPhoneCallWithParams carries the data for that action, and null
 * means it carries none. The nested data classes define those payloads.
 */
package viewmodels.misc.contact

import domains.contact.entities.ContactType
import services.resourcesProvider.utils.EDFAlertDialogType
import services.utils.AppViewType

data class ContactUiState(
   val headerText: String = "",
   val contacts: List<Contact> = listOf(),
   val footerDescription: String = "",
   val footerSubDescription: String = "",
   val footerFacebookContact: String = "",
   val footerTwitterContact: String = "",
   val redirectFacebookWithParams: RedirectWithParams? = null,
   val redirectTwitterWithParams: RedirectWithParams? = null,
   val alertDialogWithParams: AlertDialogWithParams? = null,
   val doPhoneCallWithParams: PhoneCallWithParams? = null,
   val openWebViewWithParams: OpenWebViewWithParams? = null,
   val openBrowserWithParams: OpenBrowserWithParams? = null,
   val redirectAlertWithParams: RedirectAlertDialogParams? = null,
   val sendMailWithParams: SendMailWithParams? = null,
   val loading: Boolean = false,
   val error: String = ""
) {

   data class RedirectWithParams(
      val redirect: Boolean = true,
      val appLink: String,
      val siteLink: String
   )

   /**
    * Only type is required; every other field is nullable or false, so a contact may have no
    * labels, schedule or url.
    */
   data class Contact (
      val description: String? = null,
      val subDescription: String? = null,
      val buttonMainLabel: String? = null,
      val buttonSubLabel: String? = null,
      val isCellContact: Boolean = false,
      val isMailContact: Boolean = false,
      val scheduleEndDay: String? = null,
      val scheduleStartHour: String? = null,
      val scheduleEndHour: String? = null,
      val scheduleStartDay: String? = null,
      val scheduleCloseMessage: String? = null,
      val url: String? = null,
      val type: ContactType
   )

   data class AlertDialogWithParams (
      val showAlert: Boolean = true,
      val dialogType: EDFAlertDialogType,
      val title: String? = null,
      val message: String? = null,
      val confirmBtnLabel: String? = null,
      val dismissBtnLabel: String? = null
   )

   /**
    * Unlike OpenBrowserWithParams, this carries an exit URL, the connection mode, HTTP headers and
    * cookies along with the url.
    */
   data class OpenWebViewWithParams(
      val open: Boolean = true,
      val url: String,
      val exitUrl: String?,
      val isConnectedMode: Boolean,
      val httpHeaders: List<String>,
      val cookies: List<String>
   )

   data class OpenBrowserWithParams(
      val open: Boolean = true,
      val url: String
   )

   data class OpenUrlWithParams(
      val url: String,
      val exitUrl: String?,
      val appViewType: AppViewType,
      val alertBeforeRedirect: Boolean
   )

   data class PhoneCallWithParams (
      val doCall: Boolean = true,
      val phoneNumber: String
   )

   /**
    * Joins a redirect URL with a complete AlertDialogWithParams, so one value describes both a
    * dialog and a redirect.
    */
   data class RedirectAlertDialogParams (
      val redirectUrl: String,
      val alertDialogWithParams: AlertDialogWithParams
   )

   /**
    * dataType defaults to the mailto: scheme prefix, while the address, object and content must
    * always be given.
    */
   data class SendMailWithParams (
      val send: Boolean = true,
      val dataType: String = "mailto:",
      val emailAddress: String,
      val emailObject: String,
      val emailContent: String
   )
}
