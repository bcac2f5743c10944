/*
 * Joins LongState and MutableState<Long> into one long-valued mutable state contract.
 */
package androidx.compose.runtime;

public interface MutableLongState extends LongState, MutableState<Long> {
    @Override
    long a();

    Long getValue();

    void m(long value);

    void n(long value);
}
