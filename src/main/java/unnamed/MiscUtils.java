package unnamed;

import com.zentatix.lib.core.TCLogger;

/**
 * The Java-facing form of helpers that Java callers reach as MiscUtils.* (their Kotlin
 * counterparts in MiscUtils.kt compile to MiscUtilsKt).
 */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** 12 and "px" give "12px". */
    public static String concatIntString(int left, String right) {
        return left + right;
    }

    /**
     * Appends the exception's message (a null one as "null") to the buffer and logs the whole
     * buffer with the logger at the given level.
     */
    public static void appendMessageAndLog(Exception e, StringBuilder buffer, TCLogger logger, int category) {
        buffer.append(e.getMessage());
        logger.logMessage(buffer.toString(), category);
    }
}
