/*
 * Declares input validation, input formatting and a title getter for a view model.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.help;

public interface IAuthenticationNeedHelpContract$ViewModel {
    boolean isInputValid(String input);

    String formatInput(String input);

    String getTitle();
}
