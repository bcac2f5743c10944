package com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.mapper;

import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model.RawAromError;
import com.zalvonex.edfetmoi.legacydatastores.common.models.AromError;
import com.zalvonex.edfdata.database.AromErrorCode;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * The class for transforming raw aromErrors into realm object.
 *
 */
public final class TransformRawAromErrorIntoRealmObjectUseCase {

    /**
     * The method that execute the business logic.
     *
     * @param aromErrors The raw list of AromErrors.
     * @return The list of AromError, empty when the raw list is null.
     */

    public final List<AromError> execute(List<RawAromError> aromErrors) {
        try {
            // For null input, Kotlin's immutable shared empty list is returned, so callers must
            // not add to it.
            List<AromError> result = EmptyList.INSTANCE;
            if (aromErrors != null) {
                // Every error must carry one of the known AromErrorCode values
                for (RawAromError aromError : aromErrors) {
                    // Validation runs over the whole list before any mapping, so one null or
                    // unknown code fails the entire list and nothing is returned.
                    if (aromError.getCode() != null) {
                        AromErrorCode[] codes = AromErrorCode.values();
                        List<Object> knownCodes = new ArrayList<>(codes.length);
                        for (AromErrorCode code : codes) {
                            knownCodes.add(code.getRawCode());
                        }
                        if (knownCodes.contains(aromError.getCode())) {
                            continue;
                        }
                    }
                    // ParseException is checked but undeclared here, so callers cannot catch it by
                    // name and must catch Exception.
                    throw new ParseException("GSON parse exception : ChallengeSuivi AromError", 0);
                }

                // The capacity is the list size; 10 is used only for iterables that are not
                // collections.
                result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(aromErrors, 10));
                for (RawAromError aromError : aromErrors) {
                    // The code fills both of the first two constructor arguments; the last
                    // argument is always null.
                    result.add(new AromError(aromError.getCode(), aromError.getCode(), aromError.getDescription(), aromError.getType(), null));
                }
            }


            return result;
        } catch (Throwable throwable) {
            // Any throwable propagates unchanged, including a NullPointerException from a null
            // list element.
            throw rethrow(throwable);
        }
    }

    // Rethrows the checked ParseException without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns; T is inferred as RuntimeException at the call site, and the erased cast
        // throws the original throwable unchanged.
        throw (T) thrown;
    }
}
