package androidx.databinding;

/**
 * The app's merged mapper: the module mappers, each with the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zendelia.loan.apiloan.DataBinderMapperImpl());
    addMapper(new com.zendelia.loan.base.DataBinderMapperImpl());
    addMapper(new com.zendelia.loan.common.DataBinderMapperImpl());
    addMapper(new com.zendelia.loan.home.DataBinderMapperImpl());
    addMapper(new com.zendelia.tech.onlineloan.DataBinderMapperImpl());
  }
}
