/*
 * Holds a static helper that applies a set of consent answers to the Mistral consent view model
 * and then re-checks whether saving is allowed. It nulls the arguments that a bitmask marks as
 * omitted and pushes all four values into the view model. It then runs the save-button use case on
 * the consents the view model now holds, and hands the resulting stream, subscribed on the io
 * scheduler, to the view model's launchRequest. The stream only works on MistralConsentViewModel,
 * whose fields it reads directly.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent.mistral;

import com.zalvonex.edfetmoi.domain.usecase.mistral.IsSaveButtonEnableUseCase;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;

import unnamed.ConfigRequestAdapter;

public interface IMistralConsentContract$ViewModel {
   abstract class DefaultImpls {
      /**
       * Bit values 1, 2, 4 and 8 map to the first through fourth consent; for example, mask 5
       * nulls the first and third arguments whatever values were passed.
       */
      public static void bindSaveButtonState(IMistralConsentContract$ViewModel viewModel, Boolean firstConsent, Boolean secondConsent, Boolean thirdConsent, Boolean fourthConsent, int mask) {
         // a set bit in mask means the matching argument was left out
         if ((mask & 1) != 0) {
            firstConsent = null;
         }

         if ((mask & 2) != 0) {
            secondConsent = null;
         }

         if ((mask & 4) != 0) {
            thirdConsent = null;
         }

         if ((mask & 8) != 0) {
            fourthConsent = null;
         }

         // The cast throws ClassCastException for any other implementation of the interface.
         MistralConsentViewModel mistralViewModel = (MistralConsentViewModel) viewModel;
         mistralViewModel.updateConsents(firstConsent, secondConsent, thirdConsent, fourthConsent);
         // The use case reads the view model's stored consent fields, as left by updateConsents,
         // rather than the arguments of this method.
         ObservableMap consentObservable = ((IsSaveButtonEnableUseCase) mistralViewModel.isSaveButtonEnableUseCase.getValue()).execute(mistralViewModel.firstConsent, mistralViewModel.secondConsent, mistralViewModel.thirdConsent, mistralViewModel.fourthConsent);
         MistralConsentViewModel$requestSaveButton$1 onNext = new MistralConsentViewModel$requestSaveButton$1(mistralViewModel);
         ConfigRequestAdapter adapter = new ConfigRequestAdapter(24, onNext);
         Consumer onError = Functions.ON_ERROR_MISSING;
         Action onComplete = Functions.EMPTY_ACTION;
         // The doOnEach stage passes each emitted item to the adapter, and its completion hooks
         // are empty actions; the stream runs on the io scheduler and is started by launchRequest
         // under the given tag.
         mistralViewModel.launchRequest(new ObservableDoOnEach<>(consentObservable, adapter, onError, onComplete, Functions.EMPTY_ACTION).subscribeOn(Schedulers.io()), "IsSaveButtonEnableUseCase");
      }
   }
}
