/*
 * Supplies a Koin parameters holder built from the stored ContactInputs; each call creates a new
 * holder through parametersOf.
 */
package features.contact.android

import features.contact.ContactInputs

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ContactParametersProvider(
    private val inputs: ContactInputs
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(inputs)
}
