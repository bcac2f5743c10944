/*
 * Joins FloatState and MutableState<Float> into one float-valued mutable state contract.
 */
package androidx.compose.runtime;

public interface MutableFloatState extends FloatState, MutableState<Float> {
    @Override
    float b();

    Float getValue();

    void k(float value);

    void p(float value);
}
