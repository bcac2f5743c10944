/*
 * Declares an interface with no methods, which IsContactOpenImpl implements.
 */
package features.contact.domain;

public interface IsContactOpen {

}
