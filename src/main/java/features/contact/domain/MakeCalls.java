/*
 * Declares an interface with no methods, which AndroidMakeCalls implements.
 */
package features.contact.domain;

public interface MakeCalls {

}
