/*
 * Renders one contract as a coloured card whose background, pictogram and title colour are chosen
 * from the contract's energy, followed by a flow of labelled contract fields, most of them shown
 * only when they have a value. The offer field becomes a green offer element with an information
 * dialog when the green offer result collected from the view model qualifies. Below the fields,
 * OptionPrices shows a collapsible price grid whose open state is created in
 * ContractLayoutComposable, and OptionPricesGrid lays out the tariff lines from the view state or
 * falls back to ErrorStatePrices. Every price line is drawn by PriceRow, and all clicks are
 * forwarded to the callbacks the caller passes in.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.contract

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.CustomFlowRow
import com.zalvonex.edfetmoi.domain.data.contract.ContractItem
import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffLine
import com.zalvonex.edfetmoi.domain.data.tariffoption.TariffOptionTariffLinesViewState
import com.zalvonex.edfetmoi.presentation.common.toFontSize
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import com.zalvonex.edfetmoi.presentation.feature.contracts.ContractAndServiceViewModel
import com.zalvonex.edfetmoi.presentation.feature.contracts.GreenOfferRequestResult
import com.zalvonex.edfetmoi.presentation.feature.contracts.IContractAndServiceContract
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01

import services.composeUtils.theme.dividerColor

/**
 * Builds the contract card from the contract item and the optional tariff lines state, with all
 * navigation and tracking left to the callbacks. The viewModel parameter is typed by its interface
 * but is cast to ContractAndServiceViewModel inside, to reach greenOfferRequestResult and
 * isGreenOfferUseCase.
 */
@Composable
fun ContractLayoutComposable(
    contract: ContractItem,
    onPdlHelpClick: () -> Unit,
    onPowerHelpClick: () -> Unit,
    onTerminatedContractClick: () -> Unit,
    onPriceZoneClick: () -> Unit,
    sendTagInformationClick: () -> Unit,
    onCommonGotIt: () -> Unit,
    state: TariffOptionTariffLinesViewState? = null,
    viewModel: IContractAndServiceContract.ViewModel,
    sendTagKnowMoreClick: () -> Unit,
) {
    // Holds whether the price grid is expanded; remember keeps the value across recompositions of
    // this card, and OptionPrices both reads and flips it.
    val isDisplayedState = remember { mutableStateOf(false) }
    // These three vals are assigned only inside the when below, so the when has to cover every
    // Transco01 value, or the compiler would reject them as possibly unassigned.
    val contractBackground: Int
    val contractPicto: Int
    val contractTextColor: Int

    when (contract.energy) {
        Transco01.ELECTRICITE -> {
            contractBackground = R.color.blue_sdc
            contractPicto = R.drawable.picto_elec_contract
            contractTextColor = R.color.elec_picto
        }

        Transco01.GAZ -> {
            contractBackground = R.color.gas_background_contract
            contractPicto = R.drawable.picto_gas_contract
            contractTextColor = R.color.gas_picto
        }
    }

    Column(
        modifier = Modifier.background(colorResource(id = contractBackground)),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Image(
                painterResource(id = contractPicto),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
            )

            // The badge's first padding spaces it from the row's edges, while the second padding
            // is applied after the grey background and so sits inside it; swapping the two would
            // change which area is grey.
            if (contract.isTerminated) {
                Text(
                    text = stringResource(R.string.contract_and_services_resiliated_contract),
                    modifier = Modifier
                        .padding(8.dp)
                        .background(colorResource(id = R.color.grey_alto))
                        .padding(8.dp),
                    fontSize = 14.sp.toFontSize(),
                    fontFamily = fontFamily
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                text = contract.title,
                color = colorResource(id = contractTextColor),
                fontSize = 24.sp.toFontSize(),
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily
            )

            // The termination date is shown only for a terminated contract that has a non-empty
            // endDate; a terminated contract with no date gets no row.
            if (contract.isTerminated && contract.endDate.isNullOrEmpty().not()) {
                ContractElement(
                    title = stringResource(R.string.contract_and_services_resiliation_date),
                    data = contract.endDate,
                )
            }

            CustomFlowRow {
                // collectAsState subscribes this composable to greenOfferRequestResult, so each
                // new result recomposes the flow row and re-checks which offer element to draw.
                val contractAndServiceViewModel = viewModel as ContractAndServiceViewModel
                val greenOfferRequestResultState =
                    contractAndServiceViewModel.greenOfferRequestResult.collectAsState()
                val offerName = contract.offerData.offerName
                if (offerName.isNullOrEmpty().not()) {
                    val greenOfferContent =
                        greenOfferRequestResultState.value as? GreenOfferRequestResult.GenericGreenOfferContent
                    // the green offer details are only shown when the offer is green and has some content
                    if (greenOfferContent != null &&
                        contractAndServiceViewModel.isGreenOfferUseCase.isGreenOffer(greenOfferContent.code) && (
                            greenOfferContent.offerDetailsUrl != null
                                || greenOfferContent.offerDetailsSubtitle != null
                                || greenOfferContent.offerDetailsDescription != null
                                || greenOfferContent.offerDetailsButtonLabel != null
                                || greenOfferContent.offerDetailsLegalMentions != null
                                || greenOfferContent.offerDetailsImage != null
                            )
                    ) {
                        ContractElementGreenOffer(
                            stringResource(R.string.contract_and_services_my_offer),

                            offerName,
                            {
                                // The dialog reads the state value again when the lambda runs,
                                // rather than reusing greenOfferContent; if the result is no
                                // longer generic content by then, the safe cast passes null to the
                                // dialog.
                                CustomEdfDialogForGreenOffersInformation(
                                    greenOfferRequestResultState.value as? GreenOfferRequestResult.GenericGreenOfferContent,
                                    dismissLabelText = null,
                                    stringResource(R.string.common_got_it),
                                    sendTagKnowMoreClick,
                                    {},
                                    onCommonGotIt,
                                    viewModel = viewModel,
                                )
                            },
                            sendTagInformationClick = sendTagInformationClick
                        )
                    } else {
                        // Used when the result is not generic content, the code is not a green
                        // offer, or every detail field is null, so the offer name is still shown
                        // as plain text.
                        ContractElement(
                            title = stringResource(R.string.contract_and_services_my_offer),
                            data = offerName,
                        )
                    }
                }

                // The same pdl value is labelled as a PCE for gas and as a PDL for any other
                // energy.
                if (contract.pdl.isNullOrEmpty().not()) {
                    ContractElement(
                        title = stringResource(
                            id = if (contract.energy == Transco01.GAZ) {
                                R.string.contract_and_services_pce
                            } else {
                                R.string.contract_and_services_pdl
                            }
                        ),
                        data = contract.pdl,
                        onHelpClickCallBack = { onPdlHelpClick() }
                    )
                }

                if (contract.offerData.tariffOption.isNullOrEmpty().not()) {
                    ContractElement(
                        title = stringResource(R.string.contract_and_services_my_tariff_option),
                        data = contract.offerData.tariffOption,
                    )
                }

                // Unlike the other fields, the price zone row is drawn for every gas contract;
                // when priceZone is null, both the formatted value and the help title are null,
                // while the help callback stays attached.
                if (contract.energy == Transco01.GAZ) {
                    val priceZone = contract.priceZone
                    ContractElement(
                        title = stringResource(R.string.contract_and_services_price_zone_title),
                        data = priceZone?.let {
                            stringResource(R.string.contract_and_services_price_zone_value, it)
                        },
                        onHelpClickCallBack = { onPriceZoneClick() },
                        helpTitle = priceZone?.let {
                            stringResource(R.string.contract_and_services_price_zone_info_button_RGAA, it)
                        }
                    )
                }

                if (contract.hphcLabel.isNullOrEmpty().not()) {
                    ContractElement(
                        title = stringResource(R.string.contract_hphclabel),
                        data = contract.hphcLabel,
                    )
                }

                if (contract.offerData.subscribedPower.isNullOrEmpty().not()) {
                    ContractElement(
                        title = stringResource(R.string.contract_and_services_subscribed_power),
                        data = contract.offerData.subscribedPower,
                        onHelpClickCallBack = { onPowerHelpClick() }
                    )
                }
            }

            // Passing the state holder rather than its value lets OptionPrices change the expanded
            // flag and have this card keep it across recompositions.
            OptionPrices(isDiplayed = isDisplayedState, state)

            if (contract.canBeTerminated) {
                Row {
                    // The weighted spacer takes all the free width, which pushes the termination
                    // link to the end of the row.
                    Spacer(modifier = Modifier.weight(1f))

                    Text(
                        text = stringResource(id = R.string.contract_and_services_resiliate_contract),
                        modifier = Modifier.clickable(onClick = { onTerminatedContractClick() }),
                        color = colorResource(id = R.color.blue),
                        fontSize = 14.sp.toFontSize(),
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = fontFamily
                    )
                }
            }
        }
    }
}

/**
 * Placeholder grid for any state that is not TariffLinesData: the subscription and unit price rows
 * keep their titles but show empty values, with the same divider between them as the data layout.
 */
@Composable
fun ErrorStatePrices() {
    PriceRow(
        title = stringResource(id = R.string.contract_and_services_monthly_subscription),
        value = ""
    )
    Divider(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 16.dp),
        color = dividerColor
    )
    PriceRow(
        title = stringResource(id = R.string.contract_and_services_unit_price_kwh),
        value = ""
    )
}

/**
 * Each listed line is indented by 8.dp on top of PriceRow's own 16.dp padding, so extra kWh lines
 * start 24.dp from the edge and sit deeper than the subscription and unit price rows.
 */
@Composable
fun KwhPricesList(tariffLinesDataValue: List<TariffLine>) {
    // A divider is drawn before each line, which separates the first listed line from the unit
    // price row above it. The first line is the subscription, shown above: the kWh prices follow.
    tariffLinesDataValue.drop(1).forEach {
        Divider(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 16.dp),
            color = dividerColor
        )
        PriceRow(
            modifier = Modifier.padding(
                start = 8.dp
            ),
            title = it.description,
            value = it.amount
        )
    }
}

/**
 * Header row with a title and an arrow button that toggles the shared expanded flag, followed by
 * the price grid, which is composed only while the flag is true.
 */
@Composable
fun OptionPrices(
    isDiplayed: MutableState<Boolean>,
    tariffLinesState: TariffOptionTariffLinesViewState? = null,
) {
    // The arrow points up while the grid is open and down while it is closed, and it is recomputed
    // on each recomposition triggered by the flag.
    val iconImage = if (isDiplayed.value) {
        R.drawable.new_arrow_up
    } else {
        R.drawable.new_arrow_down
    }

    Column(
        modifier = Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.contract_and_services_price_detail),
                color = colorResource(id = R.color.resolution_blue),
                fontSize = 16.sp.toFontSize(),
                fontFamily = fontFamily
            )

            // Flipping the MutableState triggers recomposition here and in any other composable
            // that reads the same holder.
            IconButton(
                onClick = { isDiplayed.value = !isDiplayed.value },
                modifier = Modifier.size(24.dp)
            ) {
                Icon(
                    painter = painterResource(id = iconImage),
                    contentDescription = null
                )
            }
        }

        // AnimatedVisibility animates the grid in and out rather than switching it instantly;
        // while the grid is hidden it is not composed.
        AnimatedVisibility(visible = isDiplayed.value) {
            OptionPricesGrid(tariffLinesState = tariffLinesState)
        }
    }
}

@Composable
fun OptionPricesGrid(tariffLinesState: TariffOptionTariffLinesViewState?) {
    // The border is applied after the vertical padding, so the 16.dp gaps above and below fall
    // outside the bordered box.
    Column(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .border(1.dp, dividerColor, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (tariffLinesState is TariffOptionTariffLinesViewState.TariffLinesData) {
            val tariffLinesDataValue = tariffLinesState.tariffLines

            // Index 0 is read without a size check, so a TariffLinesData state is expected to
            // carry at least one line.
            PriceRow(
                title = stringResource(id = R.string.contract_and_services_monthly_subscription),
                value = tariffLinesDataValue[0].amount
            )

            Divider(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 16.dp),
                color = dividerColor
            )

            // The value is filled only when there are exactly two lines; for one line or three or
            // more lines it stays empty, and in the latter case KwhPricesList below lists the
            // amounts.
            PriceRow(
                title = stringResource(id = R.string.contract_and_services_unit_price_kwh),
                value = if (tariffLinesDataValue.size == 2) {
                    tariffLinesDataValue[1].amount
                } else {
                    ""
                }
            )

            // display additional unit price kwh if more than 2
            if (tariffLinesDataValue.size > 2) {
                // Receives the full list, including the first line already shown as the
                // subscription, which KwhPricesList leaves out.
                KwhPricesList(tariffLinesDataValue = tariffLinesDataValue)
            }
        } else {
           // Reached both for the default null state and for any non-data state, so the grid is
           // never left empty.
           ErrorStatePrices()
        }
    }
}

/**
 * One title and value pair on a single line; the value defaults to empty, which the placeholder
 * rows rely on to show titles without amounts.
 */
@Composable
fun PriceRow(
    modifier: Modifier = Modifier,
    title: String,
    value: String = ""
) {
    // The caller's modifier is applied before fillMaxWidth and the 16.dp padding, so any padding
    // it carries acts as an outer margin that adds to the inner padding.
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The value text keeps its natural width, and the remaining width is split by weight: the
        // title gets 1 / 1.25 = 80% and the spacer 0.25 / 1.25 = 20%, which keeps a gap before the
        // value while long titles wrap.
        Text(text = title, modifier = Modifier.weight(1f), fontSize = 14.sp.toFontSize())
        Spacer(modifier = Modifier.weight(.25f))
        Text(
            text = value,
            modifier = Modifier,
            color = colorResource(id = R.color.resolution_blue),
            fontSize = 14.sp.toFontSize(),
            fontWeight = FontWeight.Bold
        )
    }
}
