/*
 * Supplies Koin with a fresh ParametersHolder on every call, holding the captured ContactInputs as
 * its only parameter.
 */
package features.misc.contact

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import viewmodels.misc.contact.ContactInputs

private class ContactParametersProvider(
    private val inputs: ContactInputs,
) : () -> ParametersHolder {
    override fun invoke() = parametersOf(inputs)
}
