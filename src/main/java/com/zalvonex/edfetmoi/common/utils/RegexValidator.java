/*
 * Checks an email address and a French phone number against fixed patterns, each compiled on every
 * call.
 */
package com.zalvonex.edfetmoi.common.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexValidator {

    private static final String EMAIL_REG_REGEX = "^[a-zA-Z0-9.!#$%&’*+/=?^_`{|}~-]+@[a-zA-Z0-9-]+(?:\\.[a-zA-Z0-9-]+){1,3}$";

    /**
     * Ten digits starting with 0 and a non-zero digit, such as 0612345678.
     */
    private static final String PHONE_FR_REGEX = "0[1-9][0-9]{8}";
    /**
     * 00 followed by 9 to 13 digits, so 11 to 15 digits in all.
     */
    private static final String PHONE_FR_REGEX_2 = "00[0-9]{9,13}";

    /**
     * Use Pattern class to validate the email address
     *
     * @param email Email to validate
     * @return true or false
     */
    public static boolean isValidEmail(String email) {
        Pattern pattern = Pattern.compile(EMAIL_REG_REGEX);
        Matcher matcher = pattern.matcher(email);
        // matches needs the whole string to fit, so spaces or a leading plus sign make it fail.
        return matcher.matches();
    }

    public static boolean isValidPhone(String mobile) {
        Pattern pattern = Pattern.compile(PHONE_FR_REGEX);
        Matcher matcher = pattern.matcher(mobile);
        Pattern pattern2 = Pattern.compile(PHONE_FR_REGEX_2);
        Matcher matcher2 = pattern2.matcher(mobile);
        return matcher.matches() || matcher2.matches();
    }
}
