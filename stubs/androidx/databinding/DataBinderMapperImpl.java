// Stand-in for the class the data-binding compiler generates: the app's mapper and its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telmemex.universal.DataBinderMapperImpl());
    }
}
