package domains.contact.spi;

/**
 * No members are declared, so implementing it adds no obligations.
 */
public interface ContactRepository {
}
