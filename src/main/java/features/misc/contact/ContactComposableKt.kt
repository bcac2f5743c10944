/*
 * Renders the contact screen from the state of a ContactViewModel and turns the state's pending
 * actions into platform actions. ContactComposable reads the state and shows an error text or a
 * spinner. Otherwise it picks the first pending action that is set (app or site redirect, dialog,
 * phone call, web view, browser, mail or redirect alert), runs it, and reports back through
 * clearPendingAction or showNoBrowserError. Unless a web view is open, the list built by
 * ContactView is shown as well: a header, one ContactItem per contact and a footer with two social
 * buttons. The Try helpers and DoPhoneCall start activities directly from the composition and then
 * call onComplete or onError.
 */
package features.misc.contact

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import domains.contact.entities.ContactType
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import services.composeUtils.components.CustomEdfButton
import services.composeUtils.components.CustomEdfDialog
import services.composeUtils.components.WebView
import services.composeUtils.theme.AccentColor
import services.composeUtils.theme.ContactButtonColor
import services.composeUtils.theme.HeaderTextColor
import services.composeUtils.theme.InfoIconColor
import services.composeUtils.theme.NeutralBackgroundColor
import services.composeUtils.theme.SecondaryAccentColor
import services.composeUtils.theme.SubtitleTextColor
import services.composeUtils.theme.TitleTextColor
import services.composeUtils.theme.fontFamily
import services.webview.entities.AuthHeaderEntity
import services.webview.entities.AuthenticatedWebViewCookiesEntity
import services.resourcesProvider.drawables.AndroidDrawables
import services.utils.Strings
import viewmodels.misc.contact.ContactInputs
import viewmodels.misc.contact.ContactUiState
import viewmodels.misc.contact.ContactViewModel
import viewmodels.misc.contact.domain.AndroidMakeCalls

/**
 * Composable for Contact Business View
 */
@Composable
fun ContactComposable(
    inputs: ContactInputs = ContactInputs(),
    strings: Strings = koinInject(),
    drawables: AndroidDrawables = koinInject(),
    snackBarHostState: SnackbarHostState,
    contentPaddingValues: PaddingValues,
) {

    // The inputs reach the view model only through this parameters block, which Koin uses when it
    // creates the instance.
    val viewModel = koinViewModel<ContactViewModel> { parametersOf(inputs) }
    // Each new state recomposes this function, and that recomposition is how a pending action set
    // by the view model gets acted upon.
    val state by viewModel.state.collectAsState()

    /*
    == TOP LEVEL COMPOSABLES : SHOULD FIRST TEST ERROR COMPOSABLE, THEN LOADING COMPOSABLE ==
     */

    //Error composable
    if (state.error.isNotEmpty()) {
        // An error takes priority: with a non-empty error text nothing else is drawn, not even the
        // loading spinner.
        ContactErrorView(state)
    }
    else {
        if (!state.loading) {
            //Try redirect to mobile app
            when {
                // Only the first non-null action in this order is handled in a given composition.
                // If, say, both a Facebook redirect and a dialog are set, the dialog waits until
                // the redirect has been cleared.
                state.redirectFacebookWithParams != null -> {
                    // The app link is tried first, and the site link only when no activity handles
                    // the app link. If both fail, the failure goes to showNoBrowserError instead
                    // of clearing the action.
                    TryAppRedirect(
                        appLink = state.redirectFacebookWithParams!!.appLink,
                        siteLink = state.redirectFacebookWithParams!!.siteLink,
                        onError = {
                            viewModel.showNoBrowserError()
                        },
                        onComplete = {
                            viewModel.clearPendingAction()
                        }
                    )
                }
                // Handled exactly like the Facebook redirect, with its own pair of links.
                state.redirectTwitterWithParams != null -> {
                    TryAppRedirect(
                        appLink = state.redirectTwitterWithParams!!.appLink,
                        siteLink = state.redirectTwitterWithParams!!.siteLink,
                        onError = {
                            viewModel.showNoBrowserError()
                        },
                        onComplete = {
                            viewModel.clearPendingAction()
                        }
                    )
                }
                // Both buttons of a plain alert only clear it, so the dialog has no effect beyond
                // being shown.
                state.alertDialogWithParams != null -> {
                    CustomEdfDialog(
                        alertType = state.alertDialogWithParams!!.dialogType,
                        title = state.alertDialogWithParams!!.title,
                        message = state.alertDialogWithParams!!.message,
                        confirmText = state.alertDialogWithParams!!.confirmBtnLabel,
                        dismissText = state.alertDialogWithParams!!.dismissBtnLabel,
                        onDismissRequest = {
                            viewModel.clearPendingAction()
                        },
                        onConfirmRequest = {
                            viewModel.clearPendingAction()
                        }
                    )
                }
                // Both onError and onComplete clear the action, so a failed call intent ends the
                // same way as a started one.
                state.doPhoneCallWithParams != null -> {
                    DoPhoneCall(
                        snackBarHostState = snackBarHostState,
                        phoneNumber = state.doPhoneCallWithParams!!.phoneNumber,
                        callPermissionErrorLabel = strings.resolve("permission_error_call"),
                        onError = {
                            viewModel.clearPendingAction()
                        },
                        onComplete = {
                            viewModel.clearPendingAction()
                        }
                    )
                }
                // The state carries the headers as "key: value" and the cookies as "key=value"
                // texts; the web view takes them as entities again. Reaching the exit address or
                // going back closes it.
                state.openWebViewWithParams != null -> {
                    // For example, a header text "Authorization: Bearer x" becomes name
                    // "Authorization" and value "Bearer x". A cookie text "sid=abc" becomes name
                    // "sid", with the whole text "sid=abc" as its second value and "/" as its
                    // path. A text without the delimiter yields the whole text on both sides of
                    // the header split, and the whole text as the cookie name.
                    WebView(
                        url = state.openWebViewWithParams!!.url,
                        exitUrl = state.openWebViewWithParams!!.exitUrl,
                        onExitUrlLoading = {
                            viewModel.clearPendingAction()
                        },
                        httpHeaders = state.openWebViewWithParams!!.httpHeaders.map { AuthHeaderEntity(it.substringBefore(": "), it.substringAfter(": ")) },
                        cookies = state.openWebViewWithParams!!.cookies.map { AuthenticatedWebViewCookiesEntity(it.substringBefore("="), it, "/") }
                    )
                    // Back presses are taken while the web view is shown and only clear the
                    // action. The list below is hidden while openWebViewWithParams is set, so
                    // clearing it brings the list back.
                    BackHandler(
                        onBack = {
                            viewModel.clearPendingAction()
                        }
                    )
                }
                // Without a browser or a mail app, the screen says so.
                state.openBrowserWithParams != null -> {
                    TrySiteRedirect(
                        siteLink = state.openBrowserWithParams!!.url,
                        onError = {
                            viewModel.showNoBrowserError()
                        },
                        onComplete = {
                            viewModel.clearPendingAction()
                        }
                    )
                }
                // The "mailto:" data restricts ACTION_SENDTO to mail apps, and the address,
                // subject and body travel as extras. The error callback is the lambda that
                // EmailReviewAlert returns for this view model.
                state.sendMailWithParams != null -> {
                    TrySendMail(
                        dataType = "mailto:",
                        emailAddress = state.sendMailWithParams!!.emailAddress,
                        emailObject = state.sendMailWithParams!!.emailObject,
                        emailContent = state.sendMailWithParams!!.emailContent,
                        onError = EmailReviewAlert(viewModel),
                        onComplete = {
                            viewModel.clearPendingAction()
                        }
                    )
                }
                // Confirming a redirect alert opens its address in the browser; dismissing it
                // goes through the same action as a plain alert.
                state.redirectAlertWithParams != null -> {
                    // The alert is read once into a local so that the confirm callback built by
                    // OpenRedirectUrlInBrowser gets this same alert's parameters.
                    val redirectAlertWithParams = state.redirectAlertWithParams!!
                    CustomEdfDialog(
                        alertType = redirectAlertWithParams.alertDialogWithParams.dialogType,
                        title = redirectAlertWithParams.alertDialogWithParams.title,
                        message = redirectAlertWithParams.alertDialogWithParams.message,
                        confirmText = redirectAlertWithParams.alertDialogWithParams.confirmBtnLabel,
                        dismissText = redirectAlertWithParams.alertDialogWithParams.dismissBtnLabel,
                        onDismissRequest = {
                            viewModel.clearPendingAction()
                        },
                        onConfirmRequest = OpenRedirectUrlInBrowser(viewModel, redirectAlertWithParams)
                    )
                }
            }

            // The list is drawn under every other pending action, so it stays in place while
            // dialogs, calls and redirects are handled; only the web view replaces it.
            if (state.openWebViewWithParams == null) {
                // Calls are possible with telephony hardware or with the Skype app installed
                val context = (viewModel.makeCalls as AndroidMakeCalls).context
                // The context above comes from casting makeCalls to AndroidMakeCalls, which throws
                // ClassCastException for any other implementation. The value here is true when the
                // device reports telephony. Otherwise it depends on the package lookup: success
                // gives true, and NameNotFoundException gives false. It is therefore true on a
                // phone even without Skype.
                val hasSkypeApp = context.packageManager.hasSystemFeature("android.hardware.telephony")
                         ||  try {
                        context.packageManager.getPackageInfo("com.skype.raider", 1)
                        true
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    }
                //Load Facebook drawable
                val facebookDrawableIndex = drawables.getDrawableId("facebook_logo")
                //Load Twitter drawable
                val twitterDrawableIndex = drawables.getDrawableId("twitter_logo")
                //Load telephony icon
                val telephonyIconDrawableIndex = drawables.getDrawableId("baseline_phone_24")

                // selectable only affects phone items; the other items ignore it.
                ContactView(
                    contentPaddingValues = contentPaddingValues,
                    uiState = state,
                    redirectFacebook = FacebookRedirectClick(viewModel),
                    redirectTwitter = TwitterRedirectClick(viewModel),
                    facebookIndex = facebookDrawableIndex,
                    twitterIndex = twitterDrawableIndex,
                    phoneIndex = telephonyIconDrawableIndex,
                    selectable = hasSkypeApp,
                    onContactClick = ContactClickAction(viewModel)
                )
            }
        } else {
            // Shown only while loading with no error set.
            ContactLoadingView()
        }
    }
}




/**
 * ContactErrorView Composable that handles a Error State.
 *
 * @param uiState The uiState of the viewModel
 */
@Composable
fun ContactErrorView(uiState: ContactUiState) {
    //Display Error State for Now
    Text(
        text = uiState.error
    )
}


/**
 * Composable for handling Phone call (without redirection to calling package)
 *
 * Check permission to make a phone call and do the phone call.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun DoPhoneCall(
    snackBarHostState: SnackbarHostState,
    phoneNumber: String,
    callPermissionErrorLabel: String,
    onError: () -> Unit,
    onComplete: () -> Unit
) {

    //Manage Phone Call Permissions
    var permissionAnswered by remember { mutableStateOf(false) }
    // The result callback is the only writer of permissionAnswered. Because the flag is
    // remembered, a recomposition keeps the answer for as long as this call stays in the
    // composition.
    val phoneCallPermissionState = rememberPermissionState(
        permission = Manifest.permission.CALL_PHONE,
        onPermissionResult = { permissionAnswered = true }
    )

    // Keyed on Unit, the request is launched once each time this call enters the composition, even
    // when the permission is already granted. In that case the granted branch has already run on
    // the first composition.
    LaunchedEffect(Unit) {
        phoneCallPermissionState.launchPermissionRequest()
    }

    // Until the user answers the prompt the status is not granted; the snackbar branch below
    // waits for that answer.
    if (phoneCallPermissionState.status.isGranted) {

        // The cast requires an Activity to host the composition; any other context type throws
        // ClassCastException.
        val activity = LocalContext.current as Activity

        //Try to redirect on Phone Call Intent
        try {
            // The number is parsed as a full URI, so it must already carry its scheme, such as
            // tel:. ACTION_CALL places the call without showing the dialer, which is why the
            // CALL_PHONE grant is checked first.
            val callIntent = Intent(Intent.ACTION_CALL, Uri.parse(phoneNumber))
            activity.startActivity(callIntent)
            // This branch runs on every recomposition while the permission is granted. The
            // caller's callbacks must therefore remove the action from the state, or the call
            // would be started again.
            onComplete()
        } catch (e: ActivityNotFoundException) {
            onError()
        }

    } else if (permissionAnswered) {

        // Keyed on the host state, the snackbar is shown once while this branch stays composed.
        // showSnackbar suspends until the Long snackbar is dismissed or times out, so onComplete
        // runs only after that.
        LaunchedEffect(snackBarHostState) {
            snackBarHostState.showSnackbar(
                message = callPermissionErrorLabel,
                duration = SnackbarDuration.Long
            )
            //Report to ViewModel for enabling clicking input
            onComplete()
        }
    }
}


/**
 * Handles the redirection to a social media app.
 *
 * First, try to redirect to the application, if not found try to redirect to the website
 */
@Composable
fun TryAppRedirect(
    appLink: String,
    siteLink: String,
    onError: () -> Unit,
    onComplete: () -> Unit
) {
    // The cast requires an Activity context and throws otherwise.
    val activity = LocalContext.current as Activity
    try {
        // Only ActivityNotFoundException leads to the site link. For example, when no app is
        // registered for the app link, the site link is tried, and onError is called only if that
        // link has no handler either.
        val facebookIntent = Intent(Intent.ACTION_VIEW, Uri.parse(appLink))
        activity.startActivity(facebookIntent)
        onComplete()
    } catch (e: ActivityNotFoundException) {
        TrySiteRedirect(
            siteLink = siteLink,
            onError = onError,
            onComplete =  onComplete
        )
    }
}


/**
 * Mail the client to send an email
 */
@Composable
fun TrySendMail(
    dataType: String,
    emailAddress: String,
    emailObject: String,
    emailContent: String,
    onError: () -> Unit,
    onComplete: () -> Unit
) {
    // The intent is built outside the try block, so the only case caught is a missing mail app,
    // raised by startActivity.
    val activity = LocalContext.current as Activity
    val intent  = Intent(Intent.ACTION_SENDTO, Uri.parse(dataType))
    try {
        // EXTRA_EMAIL takes an array of recipients; here that array holds the single address.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
        intent.putExtra(Intent.EXTRA_SUBJECT, emailObject)
        intent.putExtra(Intent.EXTRA_TEXT, emailContent)
        activity.startActivity(intent)
        onComplete()
    } catch (e: ActivityNotFoundException) {
        onError()
    }
}


/**
 * Try to redirect to a WebSite
 */
@Composable
fun TrySiteRedirect(
    siteLink: String,
    onError: () -> Unit,
    onComplete: () -> Unit
) {
    // Opens siteLink with ACTION_VIEW and lets the system pick a browser or other handler.
    // onComplete follows a successful start, and onError covers the case where no activity can
    // view the link.
    val activity = LocalContext.current as Activity
    try {
        val facebookIntent = Intent(Intent.ACTION_VIEW, Uri.parse(siteLink))
        activity.startActivity(facebookIntent)
        onComplete()
    } catch (e: ActivityNotFoundException) {
        onError()
    }
}


/**
 * Draws a row on the neutral background with a 30 dp info icon and the header text. The icon has
 * no content description, so accessibility services read only the text.
 */
@Composable
fun ContactHeader(headerText: String) {
    Row(
        modifier = Modifier
            .background(NeutralBackgroundColor)
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = androidx.compose.ui.Modifier.size(30.dp),
            tint = InfoIconColor
        )

        Text(
            text = headerText,
            color = HeaderTextColor,
            fontSize = 12.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            lineHeight = 1.5.em
        )
    }
}


/**
 * Shows a spinner as the one item of a lazy column padded by 16 dp.
 */
@Composable
fun ContactLoadingView() {
    LazyColumn(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        item {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator()
            }
        }
    }
}


/**
 * Footer Composable
 */
@Composable
fun ContactFooter(
    modifier: Modifier = Modifier,
    description: String,
    subDescription: String,
    facebookContact: String,
    twitterContact: String,
    @DrawableRes
    iconId1: Int?,
    @DrawableRes
    iconId2: Int?,
    onFacebookClick: () -> Unit,
    onTwitterClick: () -> Unit
) {
    // Stacks the description, the sub description and the two social buttons 8 dp apart. A null
    // icon id is handed to CustomEdfButton unchanged.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = description,
            color = TitleTextColor,
            fontSize = 12.sp,
            lineHeight = 1.5.em
        )

        Text(
            text = subDescription,
            color = SubtitleTextColor,
            fontSize = 10.sp,
            lineHeight = 1.5.em,
            style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Normal)
        )

        // The first button gets the first icon and the accent color; the second gets the second
        // icon and the secondary accent color. Text colors are left unspecified for
        // CustomEdfButton to decide.
        CustomEdfButton(
            onClick = onFacebookClick,
            mainLabel = facebookContact,
            iconRes = iconId1,
            textColor = Color.Unspecified,
            backgroundColor = AccentColor
        )

        CustomEdfButton(
            onClick = onTwitterClick,
            mainLabel = twitterContact,
            iconRes = iconId2,
            textColor = Color.Unspecified,
            backgroundColor = SecondaryAccentColor
        )
    }
}


/**
 * Draws one contact entry, at most 380 dp wide: a title, a subtitle, a button and a divider. Each
 * null text is left out, and a null text3 means no button at all, whatever text4 holds. The
 * subtitle is bold only for the REQUEST and CLAIM types. The divider is always drawn, so an item
 * whose texts are all null still leaves a separator.
 */
@Composable
fun ContactItem(
    modifier: Modifier = Modifier,
    text1: String?,
    text2: String?,
    text3: String?,
    text4: String?,
    highlighted: Boolean,
    cellType: ContactType,
    @DrawableRes
    iconId: Int?,
    selected: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier.widthIn(min = 0.dp, max = 380.dp)
    ) {
        if (text1 != null) {
            Text(
                text = text1,
                color = TitleTextColor,
                fontSize = 12.sp,
                fontFamily = fontFamily,
                lineHeight = 1.5.em
            )
        }

        if (text2 != null) {
            Text(
                text = text2,
                color = SubtitleTextColor,
                fontSize = 10.sp,
                fontWeight = if (cellType == ContactType.REQUEST || cellType == ContactType.CLAIM) {
                    FontWeight.Bold
                } else {
                    FontWeight.Normal
                },
                fontFamily = fontFamily,
                lineHeight = 1.5.em
            )
        }

        // The button icon appears only for the highlighted item. The button is disabled when the
        // item cannot be used.
        if (text3 != null)
            CustomEdfButton(
                modifier = Modifier
                    .padding(top = 8.dp),
                onClick = onClick,
                mainLabel = text3,
                subLabel = text4,
                iconRes = if (highlighted) {
                    iconId
                } else {
                    null
                },
                textColor = Color.Unspecified,
                backgroundColor = ContactButtonColor,
                disabled = selected
            )

        Divider(
            modifier = Modifier.padding(top = 16.dp),
            color = NeutralBackgroundColor
        )
    }
}


/**
 * Lays out the whole screen as one lazy item holding the header, every contact and the footer, so
 * they are composed together rather than lazily one by one. The scaffold's content padding applies
 * inside the 16 dp outer padding. Each contact gets the phone icon id and is disabled when it is a
 * cell contact and selectable is false. For example, isCellContact true with selectable false
 * gives selected true, while a non-cell contact is never disabled. A click passes the clicked
 * contact to onContactClick.
 */
@Composable
fun ContactView(
    contentPaddingValues: PaddingValues,
    uiState: ContactUiState,
    redirectFacebook: () -> Unit,
    redirectTwitter: () -> Unit,
    facebookIndex: Int?,
    twitterIndex: Int?,
    phoneIndex: Int?,
    selectable: Boolean,
    onContactClick: (ContactUiState.Contact) -> Unit


) {
    LazyColumn(
        modifier = Modifier
            .padding(16.dp),
        contentPadding = contentPaddingValues,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        item {
            with(uiState) {
                //Header view with information text
                ContactHeader(
                    headerText = headerText
                )

                //list of contact possibilities: a phone line's button shows the phone icon and
                // is usable only where calls are possible
                contacts.forEach { contact ->
                    ContactItem(
                        modifier = Modifier,
                        text1 = contact.description,
                        text2 = contact.subDescription,
                        text3 = contact.buttonMainLabel,
                        text4 = contact.buttonSubLabel,
                        highlighted = contact.isCellContact,
                        cellType = contact.type,
                        iconId = phoneIndex,
                        selected = contact.isCellContact && !selectable,
                        onClick = { onContactClick(contact) }
                    )
                }

                //Footer view with social contact possibility
                ContactFooter(
                    description = footerDescription,
                    subDescription = footerSubDescription,
                    facebookContact = footerFacebookContact,
                    twitterContact = footerTwitterContact,
                    iconId1 = facebookIndex,
                    iconId2 = twitterIndex,
                    onFacebookClick = redirectFacebook,
                    onTwitterClick = redirectTwitter
                )
            }
        }
    }
}
