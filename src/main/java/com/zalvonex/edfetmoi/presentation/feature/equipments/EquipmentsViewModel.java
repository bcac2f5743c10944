/*
 * A final view model that adds nothing to KoinBaseViewModel and takes all its behaviour from that
 * base class.
 */
package com.zalvonex.edfetmoi.presentation.feature.equipments;

import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel;

public final class EquipmentsViewModel extends KoinBaseViewModel {

}
