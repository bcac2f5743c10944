package com.zalvonex.edfetmoi.presentation.feature.dashboard.tilesmanagement.view

import android.content.Context
import android.os.Bundle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.data.network.edf.callbacks.ShouldShowNewsFeedOrEcoGesturesState
import com.zalvonex.edfetmoi.domain.data.loyaltyclub.LoyaltyClubState
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt.MeteoReseauTileType
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashboardNavigator
import com.zalvonex.edfetmoi.presentation.feature.dashboard.astuces.AstucesTileUiState
import com.zalvonex.edfetmoi.presentation.feature.dashboard.astuces.AstucesTileView
import com.zalvonex.edfetmoi.presentation.feature.dashboard.facture.FactureTileView
import com.zalvonex.edfetmoi.presentation.feature.dashboard.filactualites.FilActualitesTileView
import com.zalvonex.edfetmoi.presentation.feature.dashboard.graphconso.GraphConsoTileView
import com.zalvonex.edfetmoi.presentation.feature.dashboard.helpfulchallenges.DefiUtileTileUiState
import com.zalvonex.edfetmoi.presentation.feature.dashboard.jedemenage.JeDemenageDashboardTileView
import com.zalvonex.edfetmoi.presentation.feature.dashboard.loyalty.OxygeneTileView
import com.zalvonex.edfetmoi.presentation.feature.dashboard.networkweather.MeteoReseauTileView
import com.zalvonex.edfetmoi.presentation.feature.dashboard.optiontarifaire.OptionTarifaireTileView
import com.zalvonex.edfetmoi.presentation.feature.dashboard.paiement.PaiementTileView
import com.zalvonex.edfetmoi.presentation.feature.dashboard.pilotage.PilotageTileData
import com.zalvonex.edfetmoi.presentation.feature.dashboard.releve.ReleveTileUiState
import com.zalvonex.edfetmoi.presentation.feature.dashboard.releve.ReleveTileView
import com.zalvonex.edfetmoi.presentation.feature.dashboard.tilesmanagement.DashboardTile
import com.zalvonex.edfetmoi.presentation.feature.dashboard.tilesmanagement.DashboardTileType
import com.zalvonex.edfetmoi.presentation.feature.dashboard.voiceassistant.AssistantVocalTileView
import com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.helpfulChallengesTile
import com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.LoyaltyClubFragment
import com.zalvonex.edfetmoi.presentation.feature.shortcuts.VoiceAssistantDetailsFragment
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import features.pilotage.PilotageDashboardTileComposable
import viewmodels.dashboard.DashboardUiState

// Tiles whose data does not match the expected type render nothing.
@Composable
fun DashboardTileView(
    context: Context,
    modifier: Modifier = Modifier,
    activity: FragmentActivity,
    trackingUtils: TrackingUtils,
    homeNavigator: IHomeViewContract.ViewNavigation,
    dashboardTile: DashboardTile,
) {
    // The data is untyped, so each branch that needs it checks its type first. A mismatch,
    // including null data, renders nothing for that tile rather than failing.
    val tileData = dashboardTile.data
    // Each tile type pairs with one data type, checked in its branch. Types not listed here fall
    // through to the empty else branch and render nothing.
    when (dashboardTile.type) {
        DashboardTileType.Paiement -> PaiementTileView(modifier)

        DashboardTileType.Facture -> FactureTileView(modifier)

        DashboardTileType.FilActualites -> {
            if (tileData is ShouldShowNewsFeedOrEcoGesturesState) {
                FilActualitesTileView(modifier, tileData)
            }
        }

        DashboardTileType.MeteoReseau -> {
            if (tileData is MeteoReseauTileType) {
                MeteoReseauTileView(modifier = modifier, tileType = tileData)
            }
        }

        DashboardTileType.Releve -> {
            if (tileData is ReleveTileUiState) {
                ReleveTileView(modifier, tileData)
            }
        }

        DashboardTileType.DefiUtile -> DefiUtileTileView(modifier, dashboardTile, trackingUtils, homeNavigator)

        DashboardTileType.GraphConso -> GraphConsoTileView(modifier)

        DashboardTileType.OptionTarifaire -> OptionTarifaireTileView(modifier)

        DashboardTileType.Astuces -> {
            if (tileData is AstucesTileUiState) {
                AstucesTileView(modifier, tileData)
            }
        }

        DashboardTileType.Oxygene -> {
            if (tileData is LoyaltyClubState) {
                OxygeneTileView(modifier = modifier, loyaltyClubState = tileData) {
                    // A new LoyaltyClubFragment is created for each click rather than reused.
                    DashboardNavigator.instance.showFragment(LoyaltyClubFragment(), activity)
                }
            }
        }

        DashboardTileType.Demenagement -> {
            JeDemenageDashboardTileView(modifier = modifier) {
                // The click is tracked before navigating, so the event is recorded even if
                // openMoving leaves this screen.
                trackingUtils.sendClickEventFromResource(
                    R.array.tableauDeBord_Demenage_TC_PAGE,
                    DashboardTileViewConstants.REDIRECTION_URL
                )
                homeNavigator.openMoving()
            }
        }

        DashboardTileType.AssistantVocal -> AssistantVocalTileView(context, modifier) {
            trackingUtils.sendClickEventFromResource(
                R.array.Dashboard_Assistant_vocal_TC_Click,
                DashboardTileViewConstants.REDIRECTION_URL
            )
            // A new fragment is built on every click, so each opening gets fresh arguments.
            val voiceAssistantDetailsFragment = VoiceAssistantDetailsFragment()
            val arguments = Bundle()
            arguments.putBoolean(
                "VOICE_ASSISTANT_DETAILS_FROM_DASHBOARD",
                true
            )
            // The arguments are attached before openFragment, so they are in place once the
            // fragment is shown.
            voiceAssistantDetailsFragment.arguments = arguments
            DashboardNavigator.instance
                .showFragment(activity, voiceAssistantDetailsFragment)
        }

        DashboardTileType.Pilotage -> {
            // The safe cast turns a wrong type or null into null, so the tile is skipped instead
            // of throwing a ClassCastException.
            val pilotageTileData = tileData as? PilotageTileData
            if (pilotageTileData != null) {
                PilotageTileView(pilotageTileData.tile, pilotageTileData.onClick, homeNavigator)
            }
        }

        else -> {}
    }
}

/**
 * This renders nothing unless the tile data is DefiUtileTileUiState.
 */
@Composable
fun DefiUtileTileView(
    modifier: Modifier = Modifier,
    tile: DashboardTile,
    utils: TrackingUtils,
    navigation: IHomeViewContract.ViewNavigation,
) {
    val tileData = tile.data
    if (tileData is DefiUtileTileUiState) {
        MaterialTheme {
            // The three click lambdas are positional: more info, marathon more info, then follow
            // progress. All three open the same screen and differ only in the tracking tag, so
            // swapping them mislabels the analytics without changing behavior.
            helpfulChallengesTile(
                modifier,
                tileData.isCustomerRegistered,
                tileData.isChallengeActived,
                tileData.marathonDayValue,
                tileData.marathonHoursValue,
                {
                    utils.sendClickEventFromResource(
                        R.array.Defis_utiles_TDB_plusinfo_TC_Click,
                        DashboardTileViewConstants.REDIRECTION_URL
                    )
                    navigation.openHelpfulChallengesInfo()
                },
                {
                    utils.sendClickEventFromResource(
                        R.array.Defis_utiles_TDB_plusinfo_marathon_TC_Click,
                        DashboardTileViewConstants.REDIRECTION_URL
                    )
                    navigation.openHelpfulChallengesInfo()
                },
                {
                    utils.sendClickEventFromResource(
                        R.array.Defis_utiles_TDB_follow_progress_TC_Click,
                        DashboardTileViewConstants.REDIRECTION_URL
                    )
                    navigation.openHelpfulChallengesInfo()

                })
        }
    }
}

/**
 * Wraps the shared tile in MaterialTheme and chains the caller's click handler with navigation to
 * pilotage.
 */
@Composable
fun PilotageTileView(
    tile: DashboardUiState.PilotageTile,
    function: () -> Unit,
    navigation: IHomeViewContract.ViewNavigation
) {
    MaterialTheme {
        PilotageDashboardTileComposable(
            tile
        ) {
            // The caller's handler runs before navigation, so any work it does happens while this
            // screen is still current.
            function()
            navigation.navigateToPilotage()
        }
    }
}
