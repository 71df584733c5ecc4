package androidx.databinding;

/**
 * The app's merged mapper: the app module's mapper, with the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zendelia.loan.wallet.DataBinderMapperImpl());
  }
}
