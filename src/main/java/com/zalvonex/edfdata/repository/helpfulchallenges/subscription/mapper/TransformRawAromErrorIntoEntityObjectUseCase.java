package com.zalvonex.edfdata.repository.helpfulchallenges.subscription.mapper;

import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model.RawAromError;
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model.AromErrorEntity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * The class for transforming raw aromErrors into entity object.
 *
 */

public final class TransformRawAromErrorIntoEntityObjectUseCase {


    /**
     * The method that execute the business logic.
     *
     * @param aromErrors The raw list of AromErrors.
     * @return The list of AromErrorEntity, empty when the raw list is null.
     */
    public final List<AromErrorEntity> execute(List<RawAromError> aromErrors) {
        try {
            List<AromErrorEntity> result = EmptyList.INSTANCE;
            if (aromErrors != null) {
                for (RawAromError aromError : aromErrors) {
                    // Only a null code is rejected; any non-null code is accepted, and one bad
                    // element fails the whole list before mapping.
                    if (aromError.getCode() == null) {
                        throw new ParseException("GSON parse exception : ChallengeSuivi AromError", 0);
                    }
                }
                // The capacity is the list size; the default of 10 applies only to iterables that
                // are not collections.
                result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(aromErrors, 10));
                for (RawAromError aromError : aromErrors) {
                    result.add(new AromErrorEntity(aromError.getCode(), aromError.getDescription(), aromError.getSeverity(), aromError.getType()));
                }
            }
            return result;
        } catch (Throwable throwable) {
            // The checked ParseException and any NullPointerException from a null element
            // propagate unchanged and undeclared.
            throw rethrow(throwable);
        }
    }

    // Rethrows the checked ParseException without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
