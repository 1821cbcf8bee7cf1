package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil creates by this name: the app
 * module's mapper, which brings in every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.zennonix.fresh.DataBinderMapperImpl());
        addMapper(new com.zennonix.fresh.tob.main.DataBinderMapperImpl());
        addMapper(new com.zennonix.fresh.tob.shopcart.DataBinderMapperImpl());
        addMapper(new com.zennonix.fresh.tob.address.DataBinderMapperImpl());
        addMapper(new com.zennonix.fresh.tob.user.DataBinderMapperImpl());
        addMapper(new com.zennonix.fresh.tob.home.DataBinderMapperImpl());
        addMapper(new com.zennonix.fresh.tob.category.DataBinderMapperImpl());
        addMapper(new com.zennonix.fresh.tob.search.DataBinderMapperImpl());
        addMapper(new com.zennonix.fresh.tob.detail.DataBinderMapperImpl());
        addMapper(new com.zennonix.fresh.tob.materials.DataBinderMapperImpl());
        addMapper(new com.zennonix.fresh.tob.order.DataBinderMapperImpl());
    }
}
