/*
 * Holds one shared, mutable static reference to a FragmentEquipmentsControlBinding that any class
 * can read or replace; it stays null until something assigns it.
 */
package com.zalvonex.edfetmoi.presentation.feature.equipments;

import com.zalvonex.edfetmoi.databinding.FragmentEquipmentsControlBinding;

public abstract class EquipmentsFragmentKt {

    public static FragmentEquipmentsControlBinding equipmentsControlBinding;

}
