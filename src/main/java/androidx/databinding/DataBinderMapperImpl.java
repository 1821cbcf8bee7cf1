package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil creates by this name: the app
 * module's mapper, which brings in every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.zennonix.fresh.DataBinderMapperImpl());
    }
}
