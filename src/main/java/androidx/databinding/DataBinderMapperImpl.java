package androidx.databinding;

/**
 * Entry mapper that DataBindingUtil creates by this name. It merges the app's mapper, which adds
 * the mappers of the library modules through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.belnetec.underthemoon.DataBinderMapperImpl());
    }
}
