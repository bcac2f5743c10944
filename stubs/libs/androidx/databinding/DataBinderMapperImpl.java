// Stands in for the class that the data-binding compiler generates to merge the app's binder mappers
// (no data-binding compiler runs in this build). DataBindingUtil creates it. It names the app's own
// mapper by its package (MergedDataBinderMapper adds ".DataBinderMapperImpl"), which it loads on
// first use.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.zalvonex.edfetmoi");
    }
}
