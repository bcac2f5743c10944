/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.personaldata;

public interface IProfilePersonalDataContract$ViewEvent$ProfileCells {

}
