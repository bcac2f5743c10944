/*
 * Holds the payment request it is built with, in a public final field, as a PaymentRepository.
 */
package repositories.misc.payment;

import domains.payment.spi.PaymentRepository;
import domains.payment.spi.PaymentRequest;

public final class PaymentRepositoryImpl implements PaymentRepository {
    public final PaymentRequest request;

    public PaymentRepositoryImpl(PaymentRequest request) {
        this.request = request;
    }
}
