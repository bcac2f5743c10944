/*
 * Turns a null or empty phone number into a fixed ten-digit string. Any other value is returned as
 * is, even " ", because isEmpty checks only for zero length.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

public final class CheckAndTransformIfNeededRemovePhoneNumberUseCase {
    public final String sanitizePhoneNumber(String initialPhonenumberValue) {
        String phoneNumberSanitized = initialPhonenumberValue;
        if (phoneNumberSanitized == null || phoneNumberSanitized.isEmpty()) {
            phoneNumberSanitized = "0000000000";
        }
        return phoneNumberSanitized;
    }
}
