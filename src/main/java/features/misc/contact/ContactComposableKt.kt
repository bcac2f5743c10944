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

    val viewModel = koinViewModel<ContactViewModel> { parametersOf(inputs) }
    val state by viewModel.state.collectAsState()

    /*
    == TOP LEVEL COMPOSABLES : SHOULD FIRST TEST ERROR COMPOSABLE, THEN LOADING COMPOSABLE ==
     */

    //Error composable
    if (state.error.isNotEmpty()) {
        // An error takes precedence over everything else: while it is non-empty, neither the
        // spinner nor the contact list is shown, even if loading is still true.
        ContactErrorView(state)
    }
    else {
        if (!state.loading) {
            //Try redirect to mobile app
            when {
                // Only the first non-null action in this order is rendered in a composition.
                // Facebook wins over Twitter, which wins over the alert dialog, and so on down to
                // the redirect alert. If several are set, the later ones wait until the earlier
                // one is cleared.
                state.redirectFacebookWithParams != null -> {
                    // Both callbacks report to the view model. onComplete means either the app or
                    // the site opened. onError means neither could be opened, and it passes code
                    // 1.
                    TryAppRedirect(
                        appLink = state.redirectFacebookWithParams!!.appLink,
                        siteLink = state.redirectFacebookWithParams!!.siteLink,
                        onError = {
                            viewModel.contactInputs.onFacebookRedirectSiteFinished(1)
                        },
                        onComplete = {
                            viewModel.contactInputs.onFacebookRedirectAppFinished()
                        }
                    )
                }
                state.redirectTwitterWithParams != null -> {
                    TryAppRedirect(
                        appLink = state.redirectTwitterWithParams!!.appLink,
                        siteLink = state.redirectTwitterWithParams!!.siteLink,
                        onError = {
                            viewModel.contactInputs.onTwitterRedirectSiteFinished(1)
                        },
                        onComplete = {
                            viewModel.contactInputs.onTwitterRedirectAppFinished()
                        }
                    )
                }
                state.alertDialogWithParams != null -> {
                    CustomEdfDialog(
                        dialogType = state.alertDialogWithParams!!.dialogType,
                        alertDialogTitle = state.alertDialogWithParams!!.title,
                        alertDialogBody = state.alertDialogWithParams!!.message,
                        confirmBtnLabel = state.alertDialogWithParams!!.confirmBtnLabel,
                        dismissBtnLabel = state.alertDialogWithParams!!.dismissBtnLabel,
                        onDismiss = {
                            viewModel.contactInputs.onDismissAlertDialog()
                        },
                        onConfirm = {
                            viewModel.contactInputs.onConfirmAlertDialog()
                        }
                    )
                }
                state.doPhoneCallWithParams != null -> {
                    DoPhoneCall(
                        snackBarHostState = snackBarHostState,
                        phoneNumber = state.doPhoneCallWithParams!!.phoneNumber,
                        callPermissionErrorLabel = strings.resolve("permission_error_call"),
                        onError = {
                            viewModel.contactInputs.onPhoneCallPermissionError()
                        },
                        onComplete = {
                            viewModel.contactInputs.onPhoneCallDone()
                        }
                    )
                }
                // The callback gives (mNumb, action), but the input takes (action, mNumb). Keep
                // this swap if either signature changes.
                state.openWebViewWithParams != null -> {
                    WebView(
                        url = state.openWebViewWithParams!!.url,
                        exitUrl = state.openWebViewWithParams!!.exitUrl,
                        onGetMNumb = {mNumb,action ->
                            viewModel.contactInputs.onWebViewGetMNumb(action, mNumb)
                        },
                        headers = state.openWebViewWithParams!!.httpHeaders,
                        cookies = state.openWebViewWithParams!!.cookies
                    )
                    // This reads viewModel.state.value when back is pressed, not the state
                    // captured by this composition. The web view params must still be non-null
                    // then, or the non-null assertion throws.
                    BackHandler(
                        onBack = {
                            viewModel.contactInputs.onWebViewExitUrl(viewModel.state.value.openWebViewWithParams!!.actionBackCode)
                        }
                    )
                }
                // The browser and mail inputs use 0 for success and 1 when no activity could
                // handle the intent.
                state.openBrowserWithParams != null -> {
                    TrySiteRedirect(
                        siteLink = state.openBrowserWithParams!!.url,
                        onError = {
                            viewModel.contactInputs.onBrowserOpenFinished(1)
                        },
                        onComplete = {
                            viewModel.contactInputs.onBrowserOpenFinished(0)
                        }
                    )
                }
                state.sendMailWithParams != null -> {
                    TrySendMail(
                        dataType = "mailto:",
                        emailAddress = state.sendMailWithParams!!.emailAddress,
                        emailObject = state.sendMailWithParams!!.emailObject,
                        emailContent = state.sendMailWithParams!!.emailContent,
                        onError = {
                            viewModel.contactInputs.onMailClientFinished(1)
                        },
                        onComplete = {
                            viewModel.contactInputs.onMailClientFinished(0)
                        }
                    )
                }
                // Only the alertDialogWithParams case of a redirect alert is rendered; any other
                // content renders nothing here. Confirming forwards the dialog's redirectFlag as
                // the browser result code. Dismissing goes through the same input as a plain
                // alert.
                state.redirectAlertWithParams != null -> {
                    val redirectAlertWithParams = state.redirectAlertWithParams!!
                    when {
                        redirectAlertWithParams.alertDialogWithParams != null -> {
                            CustomEdfDialog(
                                dialogType = redirectAlertWithParams.alertDialogWithParams!!.dialogType,
                                alertDialogTitle = redirectAlertWithParams.alertDialogWithParams!!.title,
                                alertDialogBody = redirectAlertWithParams.alertDialogWithParams!!.message,
                                confirmBtnLabel = redirectAlertWithParams.alertDialogWithParams!!.confirmBtnLabel,
                                dismissBtnLabel = redirectAlertWithParams.alertDialogWithParams!!.dismissBtnLabel,
                                onDismiss = {
                                    viewModel.contactInputs.onDismissAlertDialog()
                                },
                                onConfirm = {
                                    viewModel.contactInputs.onBrowserOpenFinished(redirectAlertWithParams.alertDialogWithParams!!.redirectFlag)
                                }
                            )
                        }
                    }
                }
            }

            // The list is hidden only while a web view is open. Dialogs, redirects, calls and mail
            // run with the list still composed beneath them.
            if (state.openWebViewWithParams == null) {
                // Calls are possible with telephony hardware or with the Skype app installed
                val context = (viewModel.makeCalls as AndroidMakeCalls).context
                // The cast throws ClassCastException if makeCalls is any other implementation. The
                // result is true with telephony hardware even when the package below is absent.
                val hasSkypeApp = context.packageManager.hasSystemFeature("android.hardware.telephony")
                         ||  try {
                        // Lookup throws NameNotFoundException when the package is not installed.
                        // Only that exception is turned into false.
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

                // selectable only affects phone items; email items ignore it.
                ContactView(
                    contentPaddingValues = contentPaddingValues,
                    uiState = state,
                    redirectFacebook = {
                        viewModel.contactInputs.onFacebookRedirect()
                    },
                    redirectTwitter = {
                        viewModel.contactInputs.onTwitterRedirect()
                    },
                    facebookIndex = facebookDrawableIndex,
                    twitterIndex = twitterDrawableIndex,
                    phoneIndex = telephonyIconDrawableIndex,
                    selectable = hasSkypeApp,
                    onContactClick = { index ->
                        viewModel.contactInputs.onContactClick(index)
                    }
                )
            }
        } else {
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
    val phoneCallPermissionState = rememberPermissionState(
        permission = Manifest.permission.CALL_PHONE
    )

    // Keyed on Unit, so the permission prompt is launched once each time DoPhoneCall enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        phoneCallPermissionState.launchPermissionRequest()
    }

    // Until the user answers the prompt the status is not granted, so the snackbar branch below
    // can start first.
    if (phoneCallPermissionState.status.isGranted) {

        // Throws ClassCastException if the composition's context is not an Activity.
        val activity = LocalContext.current as Activity

        //Try to redirect on Phone Call Intent
        try {
            // The number is parsed as given. ACTION_CALL is resolved by URI scheme, so the string
            // must already carry one, for example "tel:0123456789".
            val callIntent = Intent(Intent.ACTION_CALL, Uri.parse(phoneNumber))
            // This runs during composition, not inside an effect. It repeats on every
            // recomposition while this branch stays shown.
            activity.startActivity(callIntent)
            onComplete()
        } catch (e: ActivityNotFoundException) {
            onError()
        }

    } else {

        // showSnackbar suspends until the snackbar is dismissed or its long duration ends. Only
        // then is onComplete called, so the view model stays blocked while the message is visible.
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
    val activity = LocalContext.current as Activity
    // The site fallback is only tried when no activity handles the app link. onError is reached
    // only if the site link fails too.
    try {
        val facebookIntent = Intent(Intent.ACTION_VIEW, Uri.parse(appLink))
        activity.startActivity(facebookIntent)
        onComplete()
    } catch (e: ActivityNotFoundException) {
        // TrySiteRedirect is composable, so it is called here during composition from the catch
        // block. It runs the same intent logic again with the site link.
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
    val activity = LocalContext.current as Activity
    // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to mail apps. The recipient goes
    // in EXTRA_EMAIL as an array, not in the URI.
    val intent  = Intent(Intent.ACTION_SENDTO, Uri.parse(dataType))
    try {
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
    val activity = LocalContext.current as Activity
    try {
        val facebookIntent = Intent(Intent.ACTION_VIEW, Uri.parse(siteLink))
        activity.startActivity(facebookIntent)
        onComplete()
    } catch (e: ActivityNotFoundException) {
        onError()
    }
}


@Composable
fun ContactHeader(headerText: String) {
    Row(
        modifier = Modifier
            .background(NeutralBackgroundColor)
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes accessibility services skip this decorative icon.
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


@Composable
fun ContactLoadingView() {
    // A single-item LazyColumn keeps the spinner within the same 16 dp padding as the contact
    // list.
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

        // Color.Unspecified leaves the logo drawables in their own colors instead of tinting them.
        CustomEdfButton(
            onClick = onFacebookClick,
            btnLabel = facebookContact,
            icon = iconId1,
            iconTint = Color.Unspecified,
            standardColor = AccentColor
        )

        CustomEdfButton(
            onClick = onTwitterClick,
            btnLabel = twitterContact,
            icon = iconId2,
            iconTint = Color.Unspecified,
            standardColor = SecondaryAccentColor
        )
    }
}


/**
 * Each text is optional and its row is omitted when null. With no text3 there is no button, so
 * onClick can never fire. The caller's selected flag is true when the item cannot be used.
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
    // The width is capped at 380 dp so items do not stretch across wide screens.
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

        // The button icon appears only for the highlighted item. The button gets its selected look
        // only when the item is highlighted and usable, that is, when selected is false.
        if (text3 != null)
            CustomEdfButton(
                modifier = Modifier
                    .padding(top = 8.dp),
                onClick = onClick,
                btnLabel = text3,
                btnDescription = text4,
                icon = if (highlighted) {
                    iconId
                } else {
                    null
                },
                iconTint = Color.Unspecified,
                standardColor = ContactButtonColor,
                selected = highlighted && !selected
            )

        Divider(
            modifier = Modifier.padding(top = 16.dp),
            color = NeutralBackgroundColor
        )
    }
}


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
    onContactClick: (Int) -> Unit


) {
    // All content sits in one item, so the whole list is composed at once rather than lazily per
    // contact.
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
                    headerText = nonTVHeaderText
                )

                //list of contact possibilities
                contacts.forEachIndexed { index, contactWithParam ->
                    phoneWithParam?.let { phoneWithParam ->
                        ContactItem(
                            modifier = if (selected && index == selectedIndex) {
                                // A 0 dp width is Dp.Hairline, which border draws as a one-pixel
                                // outline around the highlighted item.
                                Modifier
                                    .border(
                                        width = 0.dp,
                                        color = AccentColor
                                    )
                            } else {
                                Modifier
                            },
                            text1 = phoneWithParam.phoneNumber,
                            text2 = contactWithParam.warningMessage,
                            text3 = contactWithParam.buttonMessage,
                            text4 = null,
                            highlighted = selected && index == selectedIndex,
                            cellType = contactWithParam.contactType,
                            iconId = phoneIndex,
                            selected = !contactWithParam.selectable || !selectable,
                            onClick = { onContactClick(index) }
                        )
                    }
                    // An email item's usability depends only on the contact's own selectable flag,
                    // not on the device's call capability.
                    emailWithParams?.let { emailWithParams ->
                        ContactItem(
                            modifier = if (selected && index == selectedIndex) {
                                Modifier
                                    .border(
                                        width = 0.dp,
                                        color = AccentColor
                                    )
                            } else {
                                Modifier
                            },
                            text1 = emailWithParams.emailAddress,
                            text2 = contactWithParam.warningMessage,
                            text3 = contactWithParam.buttonMessage,
                            text4 = null,
                            highlighted = selected && index == selectedIndex,
                            cellType = contactWithParam.contactType,
                            iconId = null,
                            selected = !contactWithParam.selectable,
                            onClick = { onContactClick(index) }
                        )
                    }
                }

                //Footer view with social contact possibility
                ContactFooter(
                    description = displayShareFacebookMessage,
                    subDescription = contactAuthorMessage,
                    facebookContact = contactFacebookBtnMessage,
                    twitterContact = contactTwitterBtnMessage,
                    iconId1 = facebookIndex,
                    iconId2 = twitterIndex,
                    onFacebookClick = redirectFacebook,
                    onTwitterClick = redirectTwitter
                )
            }
        }
    }
}
