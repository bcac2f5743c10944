/*
 * Declares an interface with no methods, so implementing it places no requirement on a class.
 */
package features.contact.domain;

public interface AddAppTrackParameterToUrl {

}
