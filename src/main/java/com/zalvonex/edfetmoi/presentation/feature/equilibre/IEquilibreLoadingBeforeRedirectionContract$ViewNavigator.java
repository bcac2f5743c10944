package com.zalvonex.edfetmoi.presentation.feature.equilibre;

/**
 * Contrat MVVM.
 */
public interface IEquilibreLoadingBeforeRedirectionContract$ViewNavigator {
}
