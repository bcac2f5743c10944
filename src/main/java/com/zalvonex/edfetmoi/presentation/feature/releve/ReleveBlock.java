/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve;

public abstract class ReleveBlock {

}
