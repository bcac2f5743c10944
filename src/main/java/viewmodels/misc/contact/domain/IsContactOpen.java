/*
 * Marker interface with no members, implemented by IsContactOpenImpl.
 */
package viewmodels.misc.contact.domain;

public interface IsContactOpen {}
