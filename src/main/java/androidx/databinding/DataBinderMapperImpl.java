package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by name: it asks the app's mapper, which brings in
 * the module and library mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lorsarix.DataBinderMapperImpl());
    }
}
