/*
 * Declares an interface with no methods for a client to implement.
 */
package services.network;

public interface IKtorClient {

}
