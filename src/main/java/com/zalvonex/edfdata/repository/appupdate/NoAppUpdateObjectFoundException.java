/*
 * A checked exception with no message or extra fields; only its type carries meaning.
 */
package com.zalvonex.edfdata.repository.appupdate;

public final class NoAppUpdateObjectFoundException extends Exception {
    public static final int $stable = 0;
}
