/*
 * Renders a Compose form for editing a holder's civility, names and birth date, plus an optional
 * co-holder's names, and returns the result through onValidate as a pair of IdentityEntity and
 * IdentityPartEntity. Each field lives in remembered state seeded from the incoming PartnerEntity.
 * Each text edit runs verifTextField, which sets that field's empty, too-long and
 * forbidden-character flags, and co-holder edits or switch toggles then call verifCoTitu to fold
 * those flags into one co-holder error. The birth date is kept both as yyyy-MM-dd for the result
 * and as dd.MM.yyyy for display, and a platform DatePickerDialog writes both. The validate button
 * stays disabled until every flag is clear and the situation box is ticked.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.edittitucotitu

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalvonex.edfdata.repository.bill.model.IdentityEntity
import com.zalvonex.edfdata.repository.bill.model.IdentityPartEntity
import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.common.utils.extension.toDateTime
import com.zalvonex.edfetmoi.common.utils.extension.toFormattedString
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco05
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily as AppFontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.DisabledColor
import com.zalvonex.edfetmoi.presentation.common.theme.DisabledContentColor
import services.composeUtils.theme.PrimaryColor
import com.zalvonex.edfetmoi.presentation.common.theme.SectionBackgroundColor
import java.util.regex.Pattern
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Stateful form composable: it owns all edit state itself and only reports out through onValidate,
 * so the caller sees nothing until the button is pressed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditTituCoTitu(
    requestPartnerEntity: RequestPartnerEntity.PartnerEntity,
    onValidate: (Pair<IdentityEntity, IdentityPartEntity>) -> Unit
) {
    // The accessibility strings are resolved here because stringResource is composable and cannot
    // be called inside the non-composable semantics blocks that use them below.
    val lastNameAccessibility = stringResource(R.string.partner_last_name_accessibility)
    val firstNameAccessibility = stringResource(R.string.partner_first_name_accessibility)
    val birthDateAccessibility = stringResource(R.string.partner_birth_date)
    val situationAccessibility = stringResource(R.string.check_situation_accessibility)

    // Each value is remembered only once per composition, so if a new requestPartnerEntity is
    // passed while this form stays on screen, the fields keep the old values.
    var civility by remember { mutableStateOf(requestPartnerEntity.identity.civility) }
    var lastNameTitu by remember { mutableStateOf(requestPartnerEntity.identity.lastName) }
    var firstNameTitu by remember { mutableStateOf(requestPartnerEntity.identity.firstName) }
    var birthDateTitu by remember { mutableStateOf(requestPartnerEntity.identity.ownerBirthDate) }
    var lastNameCoTitu by remember { mutableStateOf(requestPartnerEntity.identityPart.lastName) }
    var firstNameCoTitu by remember { mutableStateOf(requestPartnerEntity.identityPart.firstName) }

    // The empty flags start from the incoming values, so an empty name shows its error and keeps
    // the button disabled at once, without any typing.
    var isEmptyLastNameTitu by remember { mutableStateOf(lastNameTitu.isEmpty()) }
    // The too-long and forbidden-character flags start false and are only set once the field is
    // edited.
    var isTooLongLastNameTitu by remember { mutableStateOf(false) }
    var isForbiddenCharLastNameTitu by remember { mutableStateOf(false) }

    var isEmptyFirstNameTitu by remember { mutableStateOf(firstNameTitu.isEmpty()) }
    var isTooLongFirstNameTitu by remember { mutableStateOf(false) }
    var isForbiddenCharFirstNameTitu by remember { mutableStateOf(false) }

    var isEmptyLastNameCoTitu by remember { mutableStateOf(lastNameCoTitu.isEmpty()) }
    var isTooLongLastNameCoTitu by remember { mutableStateOf(false) }
    var isForbiddenCharLastNameCoTitu by remember { mutableStateOf(false) }

    var isEmptyFirstNameCoTitu by remember { mutableStateOf(firstNameCoTitu.isEmpty()) }
    var isTooLongFirstNameCoTitu by remember { mutableStateOf(false) }
    var isForbiddenCharFirstNameCoTitu by remember { mutableStateOf(false) }

    // Starts unticked on every opening, so the user must tick the situation box before the button
    // can be enabled.
    var isSituationChecked by remember { mutableStateOf(false) }

    // The co-holder switch starts on only when both incoming co-holder names are non-empty; a
    // single non-empty name leaves it off.
    var hasCoTitu by remember { mutableStateOf(requestPartnerEntity.identityPart.lastName.isNotEmpty() && requestPartnerEntity.identityPart.firstName.isNotEmpty()) }
    // Whether a co-holder existed before the edition
    val hadCoTitu = requestPartnerEntity.identityPart.lastName.isNotEmpty() && requestPartnerEntity.identityPart.firstName.isNotEmpty()

    // Aggregate error for the co-holder block. It is only recomputed by verifCoTitu, so it must be
    // refreshed after any change to a co-holder flag or to hasCoTitu.
    var isErrorCoTitu by remember { mutableStateOf(false) }

    // The flags stay set while the switch is off, but hasCoTitu masks them. For example, switching
    // the block on with both co-holder names empty makes this true and disables the button until
    // both are filled.
    fun verifCoTitu() {
        isErrorCoTitu = hasCoTitu && (isEmptyLastNameCoTitu || isTooLongLastNameCoTitu || isEmptyFirstNameCoTitu ||
                isTooLongFirstNameCoTitu || isForbiddenCharLastNameCoTitu || isForbiddenCharFirstNameCoTitu)
    }

    // Recomputes all three flags for one field from the new text. Only the co-holder branches go
    // on to refresh the aggregate co-holder error.
    fun verifTextField(newValue: String, field: TextFieldType) {
        when (field) {
            TextFieldType.LAST_NAME_TITU -> {
                // isValidText returns true for an empty string, so empty input is reported through
                // the empty flag and not as a forbidden character.
                isForbiddenCharLastNameTitu = !isValidText(newValue)
                isEmptyLastNameTitu = newValue.isEmpty()
                // Forty characters is allowed and forty-one is too long, matching the 40 passed to
                // the error message.
                isTooLongLastNameTitu = newValue.length > 40
            }

            TextFieldType.FIRST_NAME_TITU -> {
                isForbiddenCharFirstNameTitu = !isValidText(newValue)
                isEmptyFirstNameTitu = newValue.isEmpty()
                isTooLongFirstNameTitu = newValue.length > 40
            }

            TextFieldType.LAST_NAME_COTITU -> {
                isForbiddenCharLastNameCoTitu = !isValidText(newValue)
                isEmptyLastNameCoTitu = newValue.isEmpty()
                isTooLongLastNameCoTitu = newValue.length > 40
                // The co-holder flags were just assigned, so the aggregate is recomputed from the
                // new values.
                verifCoTitu()
            }

            TextFieldType.FIRST_NAME_COTITU -> {
                isForbiddenCharFirstNameCoTitu = !isValidText(newValue)
                isEmptyFirstNameCoTitu = newValue.isEmpty()
                isTooLongFirstNameCoTitu = newValue.length > 40
                verifCoTitu()
            }
        }
    }

    val ctx = LocalContext.current
    // Display copy of the birth date in dd.MM.yyyy. An empty value means no date has been seeded
    // or picked yet.
    var reanalyzableDate by remember { mutableStateOf("") }

    // Date the picker opens on. It is rebuilt on every recomposition from the branches below.
    var currentDate: DateTime = DateTime.now()
    val focusManager = LocalFocusManager.current

    // With no displayed date and no stored birth date, the picker opens 18 years back. Otherwise
    // the stored yyyy-MM-dd value is parsed and its display form seeded, for example 1990-05-14
    // becomes 14.05.1990.
    if (reanalyzableDate.isEmpty()) {
        if (birthDateTitu.isEmpty()) {
            currentDate = currentDate.minusYears(18)
        } else {
            currentDate = birthDateTitu.toDateTime()
            reanalyzableDate = currentDate.toString("dd.MM.yyyy")
        }
    } else {
        // Once a display date exists, it is parsed as dd.MM.yyyy and reformatted to yyyy-MM-dd so
        // that toDateTime can read it, for example 14.05.1990 to 1990-05-14.
        currentDate = StringUtils.toDate(reanalyzableDate, "dd.MM.yyyy").toFormattedString("yyyy-MM-dd").toDateTime()
    }

    // DatePicker months are zero-based, hence the +1. Picking 14 May 1990 gives mMonth 4 and
    // LocalDate(1990, 5, 14), stored as 14.05.1990 for display and 1990-05-14 for the result.
    val dateSetListener = { _: DatePicker, mYear: Int, mMonth: Int, mDayOfMonth: Int ->
        val selectedDate = LocalDate(mYear, mMonth + 1, mDayOfMonth)
        reanalyzableDate = selectedDate.toDate().toFormattedString("dd.MM.yyyy")
        birthDateTitu = selectedDate.toDate().toFormattedString("yyyy-MM-dd")
    }

    // The dialog is built on every recomposition; monthOfYear is one-based in Joda, so 1 is
    // subtracted for the picker.
    val datePickerDialog = DatePickerDialog(
        ctx, dateSetListener, currentDate.year, currentDate.monthOfYear - 1, currentDate.dayOfMonth
    )

    // Caps selectable dates at 18 years before now, so no birth date later than that can be
    // picked.
    datePickerDialog.datePicker.maxDate = DateTime.now().minusYears(18).millis

    val interactionSource = remember { MutableInteractionSource() }

    // A tap on empty space in the form clears keyboard focus; indication is null so the tap shows
    // no ripple.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = interactionSource, indication = null
            ) {
                focusManager.clearFocus()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(R.string.update_partner_title),
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 8.dp
            ),
            color = PrimaryColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily
        )

        Text(
            text = stringResource(R.string.mandatory_field),
            modifier = Modifier.padding(start = 16.dp, bottom = 16.dp),
            fontSize = 12.sp
        )

        Text(
            text = stringResource(R.string.partner),
            modifier = Modifier.padding(
                start = 16.dp, bottom = 8.dp
            ),
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily
        )

        Text(
            text = stringResource(R.string.civility),
            modifier = Modifier.padding(start = 32.dp, bottom = 8.dp),
            color = PrimaryColor,
            fontSize = 12.sp
        )

        Row(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The MLE key also selects the second button, but clicking that button always stores
            // the MME key.
            RadioButton(selected = civility == Transco05.MON.key, onClick = {
                civility = Transco05.MON.key
            }, colors = RadioButtonDefaults.colors(selectedColor = PrimaryColor))

            Text(
                text = stringResource(R.string.TRANSCO_05_MON), fontSize = 14.sp, fontWeight = FontWeight.Normal
            )

            RadioButton(selected = (civility == Transco05.MME.key || civility == Transco05.MLE.key), onClick = {
                civility = Transco05.MME.key
            }, colors = RadioButtonDefaults.colors(selectedColor = PrimaryColor))

            Text(
                text = stringResource(R.string.TRANSCO_05_MME), fontSize = 14.sp, fontWeight = FontWeight.Normal
            )

            RadioButton(selected = (civility == Transco05.MM.key), onClick = {
                civility = Transco05.MM.key
            }, colors = RadioButtonDefaults.colors(selectedColor = PrimaryColor))

            Text(
                text = stringResource(R.string.TRANSCO_05_MM), fontSize = 14.sp, fontWeight = FontWeight.Normal
            )
        }

        // Each keystroke stores the text first and then revalidates it, so the flags always
        // describe the value just shown.
        TextField(
            value = lastNameTitu,
            onValueChange = {
                lastNameTitu = it
                verifTextField(it, TextFieldType.LAST_NAME_TITU)
            },
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                .fillMaxWidth()
                .semantics { contentDescription = lastNameAccessibility },
            label = { Text(text = stringResource(R.string.partner_last_name_accessibility)) },
            supportingText = {
                when {
                    // Only one message shows, in this order: too long, then empty, then forbidden
                    // character. The length rule wins when text is both too long and has forbidden
                    // characters.
                    isTooLongLastNameTitu -> Text(
                        text = stringResource(R.string.profile_edition_error_too_long, 40),
                        modifier = Modifier.padding(2.dp),
                        color = Color.Red
                    )

                    isEmptyLastNameTitu -> Text(
                        text = stringResource(R.string.profile_edition_error_empty_holder_lastname),
                        modifier = Modifier.padding(2.dp),
                        color = Color.Red
                    )

                    isForbiddenCharLastNameTitu -> Text(
                        text = stringResource(R.string.profile_edition_error_forbidden_char),
                        modifier = Modifier.padding(2.dp),
                        color = Color.Red
                    )
                }
            },
            isError = isEmptyLastNameTitu || isTooLongLastNameTitu || isForbiddenCharLastNameTitu,
            singleLine = true,
            colors = TextFieldDefaults.colors(focusedContainerColor = Color.Transparent, unfocusedContainerColor = Color.Transparent, disabledContainerColor = Color.Transparent, errorContainerColor = Color.Transparent)
        )

        TextField(
            value = firstNameTitu,
            onValueChange = {
                firstNameTitu = it
                verifTextField(it, TextFieldType.FIRST_NAME_TITU)
            },
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 8.dp
                )
                .fillMaxWidth()
                .semantics { contentDescription = firstNameAccessibility },
            label = { Text(text = stringResource(R.string.partner_first_name_accessibility)) },
            supportingText = {
                when {
                    isTooLongFirstNameTitu -> Text(
                        text = stringResource(R.string.profile_edition_error_too_long, 40),
                        modifier = Modifier.padding(2.dp),
                        color = Color.Red
                    )

                    isEmptyFirstNameTitu -> Text(
                        text = stringResource(R.string.profile_edition_error_empty_holder_firstname),
                        modifier = Modifier.padding(2.dp),
                        color = Color.Red
                    )

                    isForbiddenCharFirstNameTitu -> Text(
                        text = stringResource(R.string.profile_edition_error_forbidden_char),
                        modifier = Modifier.padding(2.dp),
                        color = Color.Red
                    )
                }
            },
            isError = isTooLongFirstNameTitu || isEmptyFirstNameTitu || isForbiddenCharFirstNameTitu,
            singleLine = true,
            colors = TextFieldDefaults.colors(focusedContainerColor = Color.Transparent, unfocusedContainerColor = Color.Transparent, disabledContainerColor = Color.Transparent, errorContainerColor = Color.Transparent)
        )

        Row(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
        ) {
            // Opens the date picker when the read field is pressed
            val dateInteractionSource = remember { MutableInteractionSource() }
                .also { source ->
                    LaunchedEffect(source) {
                        // LaunchedEffect is keyed on the remembered source, so this collector
                        // starts once and keeps running while the row stays composed.
                        source.interactions.collect {
                            // Reacting to the release and not the press opens the picker once per
                            // completed tap; clearing focus first removes the keyboard behind the
                            // dialog.
                            if (it is PressInteraction.Release) {
                                focusManager.clearFocus()
                                datePickerDialog.show()
                            }
                        }
                    }
                }

            // onValueChange ignores input, so this field only ever shows reanalyzableDate, and the
            // date can only change through the picker.
            TextField(
                value = reanalyzableDate,
                onValueChange = {},
                modifier = Modifier
                    .weight(1f)
                    .semantics { contentDescription = birthDateAccessibility },
                label = { Text(text = stringResource(R.string.partner_birth_date)) },
                interactionSource = dateInteractionSource,
                colors = TextFieldDefaults.colors(focusedContainerColor = Color.Transparent, unfocusedContainerColor = Color.Transparent, disabledContainerColor = Color.Transparent, errorContainerColor = Color.Transparent)
            )

            // Second way to open the picker; the empty description leaves the icon unlabelled for
            // accessibility services.
            Icon(
                imageVector = Icons.Filled.DateRange,
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .clickable { datePickerDialog.show() }
                    .align(Alignment.CenterVertically)
            )
        }

        Row(
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp).background(SectionBackgroundColor)
        ) {
            Text(
                text = stringResource(R.string.declaration_copartner),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp).weight(1f),
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily
            )

            // Toggling the switch must also refresh the aggregate co-holder error, since hasCoTitu
            // is part of it.
            Switch(
                checked = hasCoTitu, onCheckedChange = {
                    hasCoTitu = it
                    verifCoTitu()
                }, modifier = Modifier.padding(end = 16.dp).align(Alignment.CenterVertically),
                colors = SwitchDefaults.colors(uncheckedTrackColor = DisabledColor)
            )
        }

        // When the switch is off, the co-holder fields leave the screen but their text and flags
        // stay in state and come back if the switch is turned on again.
        if (hasCoTitu) {
            TextField(
                value = lastNameCoTitu,
                onValueChange = {
                    lastNameCoTitu = it
                    verifTextField(it, TextFieldType.LAST_NAME_COTITU)
                },
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                    .fillMaxWidth()
                    .semantics { contentDescription = lastNameAccessibility },
                label = { Text(text = stringResource(R.string.partner_last_name_accessibility)) },
                supportingText = {
                    when {
                        isTooLongLastNameCoTitu -> Text(
                            text = stringResource(R.string.profile_edition_error_too_long, 40),
                            modifier = Modifier.padding(2.dp),
                            color = Color.Red
                        )

                        isEmptyLastNameCoTitu -> Text(
                            text = stringResource(R.string.profile_edition_error_empty_coholder_lastname),
                            modifier = Modifier.padding(2.dp),
                            color = Color.Red
                        )

                        isForbiddenCharLastNameCoTitu -> Text(
                            text = stringResource(R.string.profile_edition_error_forbidden_char),
                            modifier = Modifier.padding(2.dp),
                            color = Color.Red
                        )
                    }
                },
                isError = isTooLongLastNameCoTitu || isEmptyLastNameCoTitu || isForbiddenCharLastNameCoTitu,
                singleLine = true,
                colors = TextFieldDefaults.colors(focusedContainerColor = Color.Transparent, unfocusedContainerColor = Color.Transparent, disabledContainerColor = Color.Transparent, errorContainerColor = Color.Transparent)
            )

            TextField(
                value = firstNameCoTitu,
                onValueChange = {
                    firstNameCoTitu = it
                    verifTextField(it, TextFieldType.FIRST_NAME_COTITU)
                },
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                    .fillMaxWidth()
                    .semantics { contentDescription = firstNameAccessibility },
                label = { Text(text = stringResource(R.string.partner_first_name_accessibility)) },
                supportingText = {
                    when {
                        isTooLongFirstNameCoTitu -> Text(
                            text = stringResource(R.string.profile_edition_error_too_long, 40),
                            modifier = Modifier.padding(2.dp),
                            color = Color.Red
                        )

                        isEmptyFirstNameCoTitu -> Text(
                            text = stringResource(R.string.profile_edition_error_empty_holder_firstname),
                            modifier = Modifier.padding(2.dp),
                            color = Color.Red
                        )

                        isForbiddenCharFirstNameCoTitu -> Text(
                            text = stringResource(R.string.profile_edition_error_forbidden_char),
                            modifier = Modifier.padding(2.dp),
                            color = Color.Red
                        )
                    }
                },
                isError = isTooLongFirstNameCoTitu || isEmptyFirstNameCoTitu || isForbiddenCharFirstNameCoTitu,
                singleLine = true,
                colors = TextFieldDefaults.colors(focusedContainerColor = Color.Transparent, unfocusedContainerColor = Color.Transparent, disabledContainerColor = Color.Transparent, errorContainerColor = Color.Transparent)
            )
        }

        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
                horizontalArrangement = Arrangement.Start
            ) {
                // The red unchecked colour and the message below mark this box as required.
                Checkbox(
                    checked = isSituationChecked,
                    onCheckedChange = {
                        isSituationChecked = it
                    },
                    colors = CheckboxDefaults.colors(checkedColor = PrimaryColor, uncheckedColor = Color.Red)
                )
                Text(
                    text = stringResource(R.string.check_situation),
                    modifier = Modifier.padding(top = 8.dp).semantics { contentDescription = situationAccessibility },
                    color = Color.Gray,
                    fontSize = 16.sp
                )
            }

            // The required-field message shows whenever the box is unticked, including on first
            // display.
            if (!isSituationChecked) {
                Text(
                    text = stringResource(R.string.profile_edition_error_required_field),
                    modifier = Modifier.padding(start = 32.dp),
                    color = Color.Red,
                    fontSize = 14.sp
                )
            }
        }

        // Builds the result straight from current state; the co-holder names pass through
        // getCoTituValue so that a removed co-holder is sent as a marker and not as its old names.
        Button(
            onClick = {
                onValidate.invoke(
                    Pair(
                        IdentityEntity(
                            lastNameTitu,
                            firstNameTitu,
                            civility,
                            birthDateTitu
                        ), IdentityPartEntity(
                            getCoTituValue(hadCoTitu, hasCoTitu, lastNameCoTitu),
                            getCoTituValue(hadCoTitu, hasCoTitu, firstNameCoTitu)
                        )
                    )
                )
            },
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .fillMaxWidth(),
            enabled = !isEmptyLastNameTitu && !isTooLongLastNameTitu && !isEmptyFirstNameTitu && !isTooLongFirstNameTitu &&
                    !isForbiddenCharLastNameTitu && !isForbiddenCharFirstNameTitu && isSituationChecked && !isErrorCoTitu,
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = PrimaryColor,
                disabledContainerColor = DisabledColor,
                disabledContentColor = DisabledContentColor
            )
        ) {
            Text(text = stringResource(R.string.validate))
        }
    }
}

// A co-holder that existed and has been switched off is sent for deletion
fun getCoTituValue(hadCoTitu: Boolean, hasCoTitu: Boolean, textField: String): String {
    // Cases: had a co-holder and switched off gives the A_SUPPRIMER marker. In every other case
    // the field text is returned unchanged, whether or not the switch is on.
    return if (hadCoTitu && !hasCoTitu) {
        "A_SUPPRIMER"
    } else {
        textField
    }
}

/**
 * Checks the whole text against an allowed character set; an empty string counts as valid.
 */
fun isValidText(text: String): Boolean {
    var isValid = true
    if (text.isNotEmpty()) {
        // Anchored, case-insensitive class: ASCII letters, a listed set of accented Latin letters
        // and ligatures, space, straight and curly apostrophes, dot and hyphen. For example,
        // "Anne-Marie" passes and "Anne2" fails.
        val regex = Regex("^(?i:[a-z\u00e0\u00e2\u00e4\u00e9\u00e8\u00ea\u00eb\u00ef\u00ee\u00f4\u00f6\u00f9\u00fb\u00fc\u00ff\u00e7\u00e6\u0153 '\u2019.-]+)$")
        // The Kotlin Regex's source text is compiled again as a java.util.regex Pattern. The ^ and
        // $ anchors make find() match only when the whole string fits.
        val pattern1 = Pattern.compile(regex.toString())
        val matcher = pattern1.matcher(text)
        isValid = matcher.find()
    }
    return isValid
}
