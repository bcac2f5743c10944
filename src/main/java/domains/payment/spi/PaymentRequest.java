package domains.payment.spi;

import domains.payment.entities.PaymentEntity;
import java.util.ArrayList;
import kotlinx.coroutines.flow.Flow;

/**
 * The online payment request.
 */
public interface PaymentRequest {

    /**
     * Opens a payment of the given amount for the given customer and contracts; the flow gives the
     * address of the payment page.
     */
    Flow<PaymentEntity> getPayment(String client, String contrat, String contratBis, int montant, String devise,
            ArrayList<String> moyenPaiement, String email, String customField2, String customField4,
            String customField9);
}
