/*
 * RxJava Function that forwards its input and a held Kotlin mapper to a static
 * GetOpmLabelsFromRequest method: mapRawToEntities for kind 0 and flatMapToCompletable for any
 * other kind.
 */
package unnamed;

import com.zalvonex.edfdata.repository.opmlabels.remote.GetOpmLabelsFromRequest;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class OpmLabelsMapper implements Function {
    public final int kind;

    public final Function1 mapper;

    public OpmLabelsMapper(int kind, Function1 mapper) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        Function1 mapper = this.mapper;
        switch (kind) {
            case 0:
                return GetOpmLabelsFromRequest.mapRawToEntities(mapper, input);
            default:
                // Any non-zero kind, negative ones included, takes this branch.
                return GetOpmLabelsFromRequest.flatMapToCompletable(mapper, input);
        }
    }
}
