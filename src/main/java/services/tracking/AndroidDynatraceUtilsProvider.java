/*
 * Android provider of the platform-specific Dynatrace utilities, with no state.
 */
package services.tracking;

public final class AndroidDynatraceUtilsProvider implements PlatformSpecificDynatraceUtilsProvider {
}
