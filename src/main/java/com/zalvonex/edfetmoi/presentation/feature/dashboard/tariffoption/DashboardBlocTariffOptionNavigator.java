/*
 * Opens the tariff option screen on a tab chosen from the selected contract.
 * redirectToTariffOption reads the selected trade agreement from the activity and finds its
 * electricity contract. It maps that contract's pricing structure to a TariffOptionRedirectionEnum
 * value, then switches on the value's ordinal to pick a tab index. Each case takes ViewNavigation
 * from a toothpick subscope opened for the activity and calls navigateToTariffOption. The static
 * instance field holds one shared navigator.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.tariffoption;

import androidx.fragment.app.FragmentActivity;

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.model.enums.TariffOptionRedirectionEnum;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03;
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase;
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract;

import timber.log.Timber;

import toothpick.Scope;
import toothpick.ktp.KTP;

public final class DashboardBlocTariffOptionNavigator extends BaseNavigator {

    public static final DashboardBlocTariffOptionNavigator instance = new DashboardBlocTariffOptionNavigator();

    /**
     * Opens the tariff option screen on the tab that matches the pricing structure of the selected
     * electricity contract. This works only with an EDFFragmentActivityPrivate; any other activity
     * is just logged.
     */
    public static void redirectToTariffOption(FragmentActivity fragmentActivity) {
        // A null activity also fails the instanceof test, so both null and other activity types
        // end up in the final log branch.
        EDFFragmentActivityPrivate activityPrivate = fragmentActivity instanceof EDFFragmentActivityPrivate ? (EDFFragmentActivityPrivate)fragmentActivity : null;

        if (activityPrivate != null) {
            TradeAgreement tradeAgreement = activityPrivate.getSelectedTradeAgreement();

            // If no trade agreement is selected, nothing is opened; the same message as the
            // wrong-activity branch is logged.
            if (tradeAgreement != null) {
                ContractEntity electricChannel = GetElectricityContractUseCase.getElectricityContract(tradeAgreement.getTradeAgreementEntity());

                // A missing contract, a missing offer or a null pricing structure all leave
                // transco03 null.
                Transco03 transco03 = (electricChannel == null || electricChannel.offer == null) ? null : electricChannel.offer.pricingStructure;
                TariffOptionRedirectionEnum redirection;
                // Null is switched as BASE, which no case lists, so it falls to the default; for
                // example, a contract with no offer ends on TARIFF_OPTION_SCREEN. Switching on the
                // null enum directly would throw a NullPointerException.
                switch (transco03 == null ? Transco03.BASE : transco03) {
                    case OPTION_EJP:
                        redirection = TariffOptionRedirectionEnum.EJP_SCREEN;
                        break;
                    case OPTION_TEMPO:
                    // Both tempo pricing structures share the same redirection target.
                    case OPTION_TEMPO_BIS:
                        redirection = TariffOptionRedirectionEnum.TEMPO_SCREEN;
                        break;
                    case OPTION_POINTE_MOBILE:
                        redirection = TariffOptionRedirectionEnum.ZEN_FLEX_SCREEN;
                        break;
                    default:
                        redirection = TariffOptionRedirectionEnum.TARIFF_OPTION_SCREEN;
                        break;
                }

                // Set only in ordinal case 2; the other cases pass fixed tab indexes.
                int position;
                // Cases follow the declaration order of TariffOptionRedirectionEnum
                switch (redirection.ordinal()) {
                    // Each case opens the root scope and then a subscope named by the activity, so
                    // ViewNavigation comes from that activity's bindings; the cases differ only in
                    // the tab index they pass.
                    case 0:
                        KTP.INSTANCE.openRootScope().openSubScope(activityPrivate)
                                .getInstance(IHomeViewContract.ViewNavigation.class).navigateToTariffOption(0);
                        break;

                    // Ordinals 1 and 3 both open tab 1.
                    case 1:
                        KTP.INSTANCE.openRootScope().openSubScope(activityPrivate)
                                .getInstance(IHomeViewContract.ViewNavigation.class).navigateToTariffOption(1);
                        break;

                    case 2:
                        Scope scope = KTP.INSTANCE.openRootScope().openSubScope(activityPrivate);
                        IHomeViewContract.ViewNavigation navigation = scope.getInstance(IHomeViewContract.ViewNavigation.class);

                        // The tab comes from the activity's ejpOption and tempoOption flags: both
                        // true gives 2, both false gives 0, and exactly one true gives 1. For
                        // example, ejpOption true with tempoOption false opens tab 1.
                        if (activityPrivate.ejpOption && activityPrivate.tempoOption) {
                            position = 2;
                        } else if (!activityPrivate.ejpOption && !activityPrivate.tempoOption) {
                            position = 0;
                        } else {
                            position = 1;
                        }

                        navigation.navigateToTariffOption(position);
                        break;

                    case 3:
                        KTP.INSTANCE.openRootScope().openSubScope(activityPrivate)
                                .getInstance(IHomeViewContract.ViewNavigation.class).navigateToTariffOption(1);
                        break;

                    // An ordinal above 3 opens nothing and logs nothing.
                    default:
                        break;
                }

            } else {
                Timber.e(
                        "Redirection failed to \"Mon option tarifaire\". The activity is Null or not EDFFragmentActivityPrivate");
            }
        } else {
            // Reached when the activity is null or is not an EDFFragmentActivityPrivate.
            Timber.e(
                    "Redirection failed to \"Mon option tarifaire\". The activity is Null or not EDFFragmentActivityPrivate");
        }
    }
}
