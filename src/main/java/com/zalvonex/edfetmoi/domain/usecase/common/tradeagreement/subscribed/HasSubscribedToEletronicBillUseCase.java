/*
 * Decides whether a payment record has a subscribed electronic-bill service by scanning its
 * service list. The check is a static method, so callers need no instance even though the class
 * extends AbstractSubscribedServiceUseCase.
 */
package com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.subscribed;

import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity;
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoService;
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoServiceEntity;

import java.util.Iterator;
import java.util.List;

public final class HasSubscribedToEletronicBillUseCase extends AbstractSubscribedServiceUseCase {

  public static boolean hasSubscribedElectronicBill(PaymentInfoEntity paymentInfoEntity){

    boolean hasSubscription = false;

    // A null entity, a null list or an empty list all leave the result false.
    if (paymentInfoEntity != null) {
      List services = paymentInfoEntity.services;

      if (services != null && !services.isEmpty()) {
        Iterator iterator = services.iterator();

        while (iterator.hasNext()) {
          PaymentInfoServiceEntity paymentInfoServiceEntity = (PaymentInfoServiceEntity) iterator.next();

          // An entry counts only when its type is ELECTRONIC_BILL and it is marked subscribed. The
          // loop stops at the first entry that matches.
          if (paymentInfoServiceEntity.type == PaymentInfoService.ELECTRONIC_BILL
                  && paymentInfoServiceEntity.subscribed) {
            hasSubscription = true;
            break;
          }
        }
      }
    }

    return hasSubscription;
  }
}
