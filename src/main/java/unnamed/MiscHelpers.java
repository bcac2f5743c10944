package unnamed;

/**
 * The Java-facing form of helpers that Java callers reach as MiscHelpers.* (their Kotlin
 * counterparts in MiscHelpers.kt compile to MiscHelpersKt).
 */
public final class MiscHelpers {
    private MiscHelpers() {
    }

    /** Appends the int then the suffix, and returns the whole buffer: ("a", 3, "b") gives "a3b". */
    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
