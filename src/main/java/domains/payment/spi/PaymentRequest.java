package domains.payment.spi;

/**
 * No members are declared, so implementing it adds no obligations.
 */
public interface PaymentRequest {
}
