/*
 * Builds the change-password form in Compose: a title, three password fields, rule feedback for
 * the new password, and a validate button. Text-field state and the rule checks live in
 * FormInputView and are recomputed from the typed text on each recomposition, while
 * ChangePasswordPageView owns the flags that turn on the server-side error messages and routes the
 * validate result to its callbacks. TextFieldPassword, InputHelpfulBloc, IconAndTextRow,
 * TitleInputView and WrongPasswordErrorText only draw what they are given.
 * formatNotAuthorizedCharacters builds the message for characters outside ALLOWED_CHARACTERS. The
 * float parameters named textSize and iconSize are used as accessibility traversalIndex values,
 * which fix the screen-reader reading order across the screen.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.presentation.common.theme.ExtendedMargins
import com.zalvonex.edfetmoi.presentation.common.theme.LocalExtendedMargins
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.colorActive
import com.zalvonex.edfetmoi.presentation.common.theme.colorDefault
import com.zalvonex.edfetmoi.presentation.common.theme.colorDisabled
import com.zalvonex.edfetmoi.presentation.common.theme.colorSuccess
import com.zalvonex.edfetmoi.presentation.common.theme.colorButtonDisabled
import com.zalvonex.edfetmoi.presentation.common.theme.colorSecondary
import com.zalvonex.edfetmoi.presentation.common.theme.fontSizeTitle
import com.zalvonex.edfetmoi.presentation.common.theme.fontSizeSmall
import com.zalvonex.edfetmoi.presentation.common.theme.marginVertical
import com.zalvonex.edfetmoi.presentation.common.theme.marginHorizontal
import com.zalvonex.edfetmoi.presentation.common.theme.marginSmall
import com.zalvonex.edfetmoi.presentation.common.theme.marginMedium
import com.zalvonex.edfetmoi.presentation.common.theme.marginLarge
import com.zalvonex.edfetmoi.presentation.common.theme.marginTiny
import com.zalvonex.edfetmoi.presentation.common.theme.marginXSmall
import com.zalvonex.edfetmoi.presentation.common.theme.iconSize
import com.zalvonex.edfetmoi.presentation.common.theme.shadowElevation

/**
 * Hosts the form under a margin provider and keeps four remembered flags across recompositions.
 * showErrorPopup becomes FormInputView's isEnabled, showWrongPasswordError becomes isReadOnly and
 * showAuthError becomes isError. The validate button's result reaches openPopUpRgpd through
 * onShowWarningDialogChange, and only a true result opens the popup.
 */
@Composable
fun ChangePasswordPageView(
    viewModel: IProfilePasswordContract.ViewModel,
    agreement: TradeAgreement?,
    openPopUpRgpd:() -> Unit,
    openToastSuccessAndRedirectToProfile:()-> Unit,
    isButtonEnabled: (currentPassword: String, newPassword: String, confirmPassword: String) -> Boolean
) {
    var showPopup by remember { mutableStateOf(value = false) }
    var showErrorPopup by remember { mutableStateOf(value = false) }
    var showAuthError by remember { mutableStateOf(value = false) }
    var showWrongPasswordError by remember { mutableStateOf(value = false) }

    // TitleInputView reads LocalExtendedMargins.current for its bottom padding, so the title has
    // to stay inside this provider to get marginVertical.
    CompositionLocalProvider(
        LocalExtendedMargins provides ExtendedMargins(
            vertical = marginVertical,
            horizontal = marginHorizontal
        )
    ) {
        Column {
            // The value 1f is the title's traversalIndex, so screen readers announce the title
            // before the fields, which use 2f and higher.
            TitleInputView(textSize = 1f)
            FormInputView(
                viewModel = viewModel,
                agreement = agreement,
                isButtonEnabled = isButtonEnabled,
                onShowWarningDialogChange = {
                    showPopup = it
                    if (it) {
                        // showPopup is stored on every click, but the popup is opened only when
                        // isButtonEnabled returned true.
                        openPopUpRgpd()
                    }
                },
                modifier = Modifier,
                isEnabled = showErrorPopup,
                isReadOnly = showWrongPasswordError,
                isError = showAuthError
            )
        }
    }
}


/**
 * Holds the three TextFieldValue states and derives every error and help message from their text
 * on each recomposition. The order of sections sets the visual order: current field, its errors,
 * new field, its messages and help block, confirm field, mismatch error, then the button.
 * isEnabled, isReadOnly and isError come from the caller and only switch colours and fixed
 * messages.
 */
@Composable
fun FormInputView(
    viewModel: IProfilePasswordContract.ViewModel,
    agreement: TradeAgreement?,
    isButtonEnabled: (currentPassword: String, newPassword: String, confirmPassword: String) -> Boolean,
    onShowWarningDialogChange: (Boolean) -> Unit,
    modifier: Modifier,
    isEnabled: Boolean,
    isReadOnly:  Boolean,
    isError:Boolean
) {
    // Remember current password state
    var currentPasswordState by remember {
        mutableStateOf(
            TextFieldValue()
        )
    }

    var newPasswordState by remember {
        mutableStateOf(
            TextFieldValue()
        )
    }

    var confirmPasswordState by remember {
        mutableStateOf(
            TextFieldValue()
        )
    }

    // The value is recomputed during composition. It is kept in state because the error semantics
    // of the new-password field read it lazily.
    var isNewPasswordValid by remember { mutableStateOf(false) }

    val newPassword = newPasswordState.text

    // These flags are plain values, recomputed from newPasswordState on each recomposition.
    // isDigit, isUpperCase and isLowerCase accept any Unicode character, so "Ä" counts as
    // uppercase here but is still reported by formatNotAuthorizedCharacters.
    val hasLength = newPassword.length >= 8
    val hasDigit = newPassword.any { it.isDigit() }
    val hasUpperCase = newPassword.any { it.isUpperCase() }
    val hasLowerCase = newPassword.any { it.isLowerCase() }
    // Any one character from SPECIAL_CHARACTERS, accented letters included, satisfies this rule.
    val hasSpecialCharacter = newPassword.any { it in SPECIAL_CHARACTERS }

    var samePassword by remember {
        mutableStateOf(false)
    }
    var doNotUseCharacterError by remember {
        mutableStateOf(false)
    }
    var wrongPasswords by remember {
        mutableStateOf(false)
    }
    var focusState by remember { mutableStateOf(false) }

    Column(modifier = modifier) {
        // isPasswordValid is only reachable through the concrete ProfilePasswordViewModel, so the
        // view model passed in has to be that class or this cast throws.
        val viewMod = viewModel as ProfilePasswordViewModel
        //----- Current password section -----
        TextFieldPassword(
            value = currentPasswordState,
            onValueChange = { currentPasswordState = it },
            label = stringResource(id = R.string.profile_edit_password_current),
            textColor = if (isError || isReadOnly) colorActive else colorDefault,
            borderColor = if (isError || isReadOnly) colorActive else colorDisabled,
            viewModel = viewModel,
            iconPaddingValues = PaddingValues(0.dp),
            iconSize = 2f,
            textSize =3f
        )
        // isError and isReadOnly both colour the current-password field with colorActive, and each
        // adds its own message below it, so both can show at once.
        if (isError ) {
            WrongPasswordErrorText(
                errorMsg = stringResource(id = R.string.profile_edit_password_error_not_authorized_character)
            )
        }
        if (isReadOnly) {
            WrongPasswordErrorText(
                errorMsg = stringResource(id = R.string.profile_edit_password_error_current_password)
            )
        }

        // ----- New password section -----
        TextFieldPassword(
            value = newPasswordState,
            onValueChange = { newPasswordState = it},
            label = stringResource(id = R.string.profile_edit_password_new),
            modifier = Modifier
                .padding(top = marginSmall)
                .onFocusChanged { focusState = it.isFocused }
                .semantics {
                    // The field is flagged as being in error for accessibility whenever the new
                    // password fails the rules, an empty field included. The error text is empty
                    // because the help block carries the details.
                    if (!isNewPasswordValid) {
                        error("")
                    }
                },
            textColor = if (isEnabled) colorActive else colorDefault,
            borderColor = if (isEnabled) colorActive else colorDisabled,
            viewModel = viewModel,
            iconPaddingValues = PaddingValues(start = 0.dp, top = marginSmall, end = 0.dp, bottom = 0.dp),
            iconSize = 5f,
            textSize =6f
        )
        // The same string is also the first line of the help block, so it can appear twice when
        // both are visible.
        if (isEnabled) {
            WrongPasswordErrorText(
                errorMsg = stringResource(id = R.string.profile_edit_password_new_info)
            )
        }
        // The helper is called twice, once for this flag and once for the text. Both calls return
        // the same string for the same input.
        doNotUseCharacterError =
            formatNotAuthorizedCharacters(newPasswordState.text, viewModel).isNotEmpty()

        if (doNotUseCharacterError) {
            WrongPasswordErrorText(
                errorMsg = formatNotAuthorizedCharacters(newPasswordState.text, viewModel)
            )
        }
        // Both texts must be longer than one character before they are compared. "a" against "a"
        // shows no error, while "ab" against "ab" does.
        samePassword =
            newPasswordState.text.length > 1 && currentPasswordState.text.length > 1 && newPasswordState.text == currentPasswordState.text
        if (samePassword) {
            WrongPasswordErrorText(
                errorMsg = stringResource(id = R.string.profile_edit_password_error_same_as_current_password)
            )
        }
        // The five local checks must pass, and the view model's isPasswordValid must also accept
        // the text.
        isNewPasswordValid = hasLength && hasDigit && hasUpperCase && hasLowerCase && hasSpecialCharacter &&
            viewMod.isPasswordValid(newPasswordState.text)
        // The help block appears only while the new-password field has focus and the password is
        // still invalid, so it disappears once every rule is met or focus moves away.
        if (!isNewPasswordValid && focusState) {
            // The upper-case row is ticked only when both an upper-case and a lower-case letter
            // are present. isLength is true only for an empty field, which cuts the spoken help
            // down to one sentence.
            InputHelpfulBloc(
                hasLength = hasLength,
                hasDigit = hasDigit,
                hasUpperCase = hasUpperCase && hasLowerCase,
                hasSpecialCharacter = hasSpecialCharacter,
                textSize = 8f,
                isLength = newPasswordState.text.isEmpty(),
                isSecurity = viewMod.isPasswordValid(newPasswordState.text)
            )
        }


        // ----- Confirm new password section -----
        TextFieldPassword(
            value = confirmPasswordState,
            onValueChange = { confirmPasswordState = it},
            label = stringResource(id = R.string.profile_edit_password_confirm),
            modifier = Modifier.padding(top = marginTiny),
            textColor = colorDefault,
            borderColor =  colorDisabled,
            viewModel = viewModel,
            iconPaddingValues = PaddingValues(start = 0.dp, top = marginTiny, end = 0.dp, bottom = 0.dp),
            iconSize = 10f,
            textSize =11f
        )
        // This uses the same more-than-one-character guard as samePassword. "abc" against "abd"
        // shows the mismatch, and a one-character confirm value never does.
        wrongPasswords =
            newPasswordState.text.length > 1 && confirmPasswordState.text.length > 1 && newPasswordState.text != confirmPasswordState.text
        if (wrongPasswords) {
            WrongPasswordErrorText(
                errorMsg = stringResource(id = R.string.msg_not_identical_passwords_text)
            )
        }
        // The button is never disabled. The click always runs isButtonEnabled on the three texts
        // and passes the result on. The same check only picks the background colour, with
        // colorButtonDisabled when it fails. The container colour is Unspecified so that this
        // background modifier shows through.
        Button(
            onClick = {
                onShowWarningDialogChange(
                    isButtonEnabled(
                        currentPasswordState.text,
                        newPasswordState.text,
                        confirmPasswordState.text
                    )
                )
            },
            modifier = Modifier
                .padding(top = marginLarge)
                .fillMaxWidth()
                .background(
                    color = if (!isButtonEnabled(
                            currentPasswordState.text,
                            newPasswordState.text,
                            confirmPasswordState.text
                        )
                    ) colorButtonDisabled else colorDisabled,
                    shape = RoundedCornerShape(5)
                )
                .semantics { traversalIndex = 12f },
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Unspecified
            )
        ) {
            Text(text = stringResource(id = R.string.button_validate))
        }
    }
}


/**
 * Draws one password field with a visibility toggle overlaid at its end. The caller's modifier
 * goes on the TextField rather than the Box, so any top padding shifts only the field.
 * iconPaddingValues repeats that padding so the icon stays centred on it. The field's
 * traversalIndex is iconSize and the toggle's is textSize, so each field is read before its toggle
 * (2 then 3, 5 then 6, 10 then 11).
 */
@Composable
fun TextFieldPassword(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    textColor:Color,
    borderColor:Color,
    viewModel:  IProfilePasswordContract.ViewModel,
    iconPaddingValues: PaddingValues,
    iconSize:Float,
    textSize:Float,

) {
    // Visibility is remembered per field instance, so showing one password leaves the others
    // masked.
    var passwordVisible by remember { mutableStateOf(false) }

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
        // Focused parts use borderColor and unfocused parts use textColor. The containers are
        // transparent so the surrounding background shows.
        val colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            cursorColor = borderColor,
            focusedIndicatorColor = borderColor,
            unfocusedIndicatorColor = textColor,
            focusedLabelColor = borderColor,
            unfocusedLabelColor = textColor
        )
        // A new PasswordVisualTransformation is created on each recomposition while the text is
        // hidden. Toggling only switches which transformation is used and leaves the stored value
        // unchanged.
        val visualTransformation = if (passwordVisible) {
            VisualTransformation.None
        } else {
            PasswordVisualTransformation()
        }
        TextField(
            value = value,
            onValueChange = {
                onValueChange(it)
            },
            modifier = modifier
                .fillMaxWidth()
                .semantics { traversalIndex = iconSize },
            label = {
                Text(text = label )
            },
            visualTransformation =  visualTransformation ,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            colors = colors
        )
        // The top padding mirrors the field's own top padding (marginSmall for the new password,
        // marginTiny for the confirmation), so the CenterEnd alignment matches the shifted field.
        IconButton(
            onClick = { passwordVisible = !passwordVisible },
            modifier = Modifier
                .padding(iconPaddingValues)
                .align(Alignment.CenterEnd)
                .semantics { traversalIndex = textSize }
        ) {
            Icon(
                painter =  painterResource(id = R.drawable.item_info),

                contentDescription = null
                )
        }

    }
}

/**
 * Shows the password rules with a tick or info icon for each rule. For screen readers the whole
 * block is merged into one contentDescription, and every inner element is hidden with
 * invisibleToUser so nothing is read twice.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun InputHelpfulBloc(
    hasLength: Boolean,
    hasDigit: Boolean,
    hasUpperCase: Boolean,
    hasSpecialCharacter: Boolean,
    textSize:  Float,
    isLength: Boolean,
    isSecurity: Boolean,
) {
    val secPasswordSize = stringResource(id = R.string.profile_edit_password_new_info)
     val helpGuideline = stringResource(id = R.string.profile_edit_password_input_help_guideline)
    val secMaxNumber = stringResource(id = R.string.profile_edit_password_characters_number)
    val secMaxChars = stringResource(id = R.string.profile_edit_password_number_number)
    val secUpperCase = stringResource(id = R.string.profile_edit_password_upper_lowercase_letter)
    val secSpecials = stringResource(id = R.string.profile_edit_password_special_character)

    Column(
        modifier = Modifier
            .padding(start = marginHorizontal, end = marginHorizontal, bottom = marginXSmall)
            .semantics(mergeDescendants = true) {
                traversalIndex = textSize
                // An empty field, or a password that meets every rule, gets only the first
                // sentence. Otherwise all six strings are read in the order they appear on screen,
                // joined by spaces.
                contentDescription =
                    if (isLength || (hasLength && hasDigit && hasUpperCase && hasSpecialCharacter && isSecurity)) {
                        secPasswordSize
                    } else {
                        listOf(secPasswordSize, helpGuideline, secMaxNumber, secMaxChars, secUpperCase, secSpecials)
                            .joinToString(separator = " ")
                    }
            }
    ) {
        Row(modifier = Modifier.padding(top = marginMedium, bottom = marginMedium)) {
            Icon(
                painter =  painterResource(id = R.drawable.item_info),
                contentDescription = "",
                tint = colorDefault
            )
            Text(
                text = secPasswordSize,
                modifier = Modifier
                    .padding(start = marginMedium)
                    .semantics { invisibleToUser() },
                color = colorDefault
            )
        }
        // The shadowed card groups the guideline and the four rule rows. Its semantics are hidden
        // because the merged description above already covers them.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = marginHorizontal)
                .shadow(shadowElevation)
                .semantics { invisibleToUser() }
        ) {
            Column(
                modifier = Modifier
                    .padding(marginHorizontal)
                    .semantics { invisibleToUser() }
            ) {
                Text(
                    text = helpGuideline,
                    modifier = Modifier
                        .padding(start = marginMedium, bottom = marginVertical)
                        .semantics { invisibleToUser() }
                )
                // Length and digit share one row, while the upper/lower-case and special-character
                // rules each take their own line.
                Row {
                    IconAndTextRow(hasLength, secMaxNumber)
                    Spacer(modifier = Modifier.padding(start = marginHorizontal))
                    IconAndTextRow(hasDigit, secMaxChars)
                }
                Spacer(modifier = Modifier.padding(top = marginVertical))
                IconAndTextRow(hasUpperCase, secUpperCase)
                Spacer(modifier = Modifier.padding(top = marginVertical))
                IconAndTextRow(hasSpecialCharacter, secSpecials)
            }
        }
    }
}
/**
 * Shows a ticked icon and text in colorSuccess when condition is true, otherwise an info icon and
 * text in colorDefault. Only the text is baseline-aligned, and the icon stays vertically centred.
 */
@Composable
fun IconAndTextRow(condition: Boolean, text: String) {
    Row (
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
    ) {
        val painter = if (condition) {
            painterResource(id = R.drawable.item_checked)
        } else {
            painterResource(id = R.drawable.item_info)
        }
        Icon(
            painter = painter,
            contentDescription = "",
            modifier = Modifier.size(iconSize),
            tint = if (condition) colorSuccess else colorDefault
        )
        Text(
            text = text,
            modifier = Modifier
                .padding(start = marginMedium)
                .alignByBaseline(),
            color = if (condition) colorSuccess else colorDefault
        )
    }
}
/**
 * Shows the title and the required-fields note. For accessibility both are announced together from
 * the title's merged contentDescription.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TitleInputView(textSize:  Float) {
    val toInputPasswordLabel = stringResource(id = R.string.profile_edit_password)
    val obligatoryMsg = stringResource(id = R.string.profile_edit_password_champs_obligatoires)
    val extendedMargins = LocalExtendedMargins.current
    Text(
        text = toInputPasswordLabel,
        modifier = Modifier
            .padding(top = marginXSmall, bottom = extendedMargins.vertical)
            .semantics {
                traversalIndex = textSize
                // Joining the two strings lets a screen reader announce the required-fields note
                // together with the title.
                contentDescription = "$toInputPasswordLabel $obligatoryMsg"
            },
        color = colorDefault,
        fontSize = fontSizeTitle,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
    )
    // This is hidden from accessibility because its text is already part of the title's
    // description.
    Text(
        text = obligatoryMsg,
        modifier = Modifier.semantics { invisibleToUser() },
        color = colorSecondary,
        fontSize = fontSizeSmall,
        fontFamily = fontFamily,
    )

}
/**
 * Draws one error line with an error icon and text, both in colorActive. It is used for every
 * inline message of the form.
 */
@Composable
fun WrongPasswordErrorText(errorMsg: String) {
    Row (
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(top = marginMedium)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.item_error),
            contentDescription = "",
            modifier = Modifier.size(iconSize),
            tint = colorActive
        )
        Text(
            text = errorMsg,
            modifier = Modifier
                .padding(start = marginMedium)
                .alignByBaseline(),
            color = colorActive
        )
    }
}



/**
 * Returns an empty string when every character is allowed. Otherwise it returns a formatted
 * message naming the characters that are not allowed. It is composable because it reads string
 * resources.
 */
@Composable
fun formatNotAuthorizedCharacters(text: String, viewModel: IProfilePasswordContract.ViewModel): String {
    val notAuthorizedCharacterMsg = stringResource(id = R.string.profile_edit_password_error_not_authorized_character)
    val notAuthorizedCharacterMsgs = stringResource(id = R.string.profile_edit_password_not_authorized_characters)

    // This keeps every offending character in order, duplicates included. For example, "ab c"
    // yields a list holding just the space.
    val notAuthorizedCharactersInStringList =
        text.filterTo(ArrayList()) { it.toString().isNotEmpty() && it !in ALLOWED_CHARACTERS }

    when {
        notAuthorizedCharactersInStringList.isNotEmpty() -> {
            return when {
                // The singular message is used only when exactly one offending character occurs.
                // "aññ" has two entries, so it takes the plural message below even though only "ñ"
                // is named.
                notAuthorizedCharactersInStringList.size == 1 -> String.format(
                    notAuthorizedCharacterMsg,
                    notAuthorizedCharactersInStringList.single()
                )

                else -> {
                    // Each distinct character once, separated by commas
                    val distinctCharacters = notAuthorizedCharactersInStringList.distinct()
                    // Distinct characters are joined with commas and no spaces, so "a b ñ"
                    // produces " ,ñ" for the plural message.
                    val builder = StringBuilder()
                    distinctCharacters.forEachIndexed { index, character ->
                        builder.append(character)
                        if (index < distinctCharacters.size - 1) {
                            builder.append(",")
                        }
                    }
                    String.format(
                        notAuthorizedCharacterMsgs,
                        builder.toString()
                    )
                }
            }
        }
        else -> return ""
    }
}

/**
 * This list serves both as the set of characters that satisfy the special-character rule and as
 * part of the allowed set. The backslash only escapes the dollar sign inside the Kotlin string.
 */
private const val SPECIAL_CHARACTERS = "#?!@\$%&<>.,;:éèàùç(){}'|`_=+^*/~-"
/**
 * Only ASCII letters, ASCII digits and SPECIAL_CHARACTERS are accepted. Spaces and any other
 * character are reported by formatNotAuthorizedCharacters.
 */
private const val ALLOWED_CHARACTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"+SPECIAL_CHARACTERS
