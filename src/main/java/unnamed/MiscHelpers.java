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

    /**
     * The root scope's instance of the class; null from the scope throws a NullPointerException
     * carrying the message.
     */
    public static Object getRootScopeInstance(toothpick.ktp.KTP ktp, Class<?> ktClass, String message) {
        return java.util.Objects.requireNonNull(ktp.openRootScope().getInstance(ktClass), message);
    }

    /** The root scope's instance of the class under the name, as {@link #getRootScopeInstance}. */
    public static Object getNamedRootScopeInstance(toothpick.ktp.KTP ktp, Class<?> ktClass, String name, String message) {
        return java.util.Objects.requireNonNull(ktp.openRootScope().getInstance(ktClass, name), message);
    }

    /** The two strings one after the other ("a", "b" gives "ab"). */
    public static String concatStrings(String first, String second) {
        return first + second;
    }

    /** The two strings one after the other, as {@link #concatStrings}. */
    public static String concat(String first, String second) {
        return concatStrings(first, second);
    }

    /** Appends the double then the suffix, and returns the whole buffer: ("a", 1.5, ')') gives "a1.5)". */
    public static String appendAndToString(StringBuilder builder, double value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the float then the suffix, and returns the whole buffer: ("a", 1.5f, ')') gives "a1.5)". */
    public static String appendFloatAndClose(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends a dp value as "<value>.dp" then the label that follows it: (2.0f, b, ", l=") appends "2.0.dp, l=". */
    public static void appendDp(float value, StringBuilder builder, String label) {
        builder.append(value + ".dp");
        builder.append(label);
    }
}
