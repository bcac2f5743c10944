/*
 * Declares an abstract ReleveBlock subtype with no members of its own.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve;

public abstract class InputBlock extends ReleveBlock{

}
