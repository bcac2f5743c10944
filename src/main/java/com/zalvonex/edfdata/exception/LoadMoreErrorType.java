/*
 * Error kinds for a load-more operation, each carrying a message string. Other, Timeout and
 * Parsing offer shared constants with short fixed messages, while ErrorCode wraps an int that
 * drives its message, equality and hash.
 */
package com.zalvonex.edfdata.exception;

import unnamed.MiscHelpers;

public abstract class LoadMoreErrorType {

    public final String message;

    public LoadMoreErrorType(String message) {
        this.message = message;
    }

    public static final class Other extends LoadMoreErrorType {
        /**
         * Other keeps identity equality, so a new Other("other") is not equal to this constant.
         */
        public static final Other OTHER = new Other("other");

        public Other(String message) {
            super(message);
        }
    }

    public static final class Timeout extends LoadMoreErrorType {
        public static final Timeout TIMEOUT = new Timeout("to");

        public Timeout(String message) {
            super(message);
        }
    }

    public static final class ErrorCode extends LoadMoreErrorType {
        public final int errorCode;

        public ErrorCode(int errorCode) {
            // The message is the decimal form of the code, e.g. 404 gives "404".
            super(String.valueOf(errorCode));
            this.errorCode = errorCode;
        }

        @Override
        public final String toString() {
            return MiscHelpers.appendIntAndString(new StringBuilder("ErrorCode(errorCode="), errorCode, ")");
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof ErrorCode)) return false;

            final ErrorCode that = (ErrorCode) other;
            return errorCode == that.errorCode;
        }

        @Override
        public final int hashCode() {
            // The hash is the code itself, which matches equals comparing only errorCode.
            return errorCode;
        }
    }

    public static final class Parsing extends LoadMoreErrorType {
        public static final Parsing PARSING = new Parsing("pars");

        public Parsing(String message) {
            super(message);
        }
    }
}
