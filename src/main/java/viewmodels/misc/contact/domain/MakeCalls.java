/*
 * Marker interface with no members; AndroidMakeCalls implements it.
 */
package viewmodels.misc.contact.domain;

public interface MakeCalls {}
