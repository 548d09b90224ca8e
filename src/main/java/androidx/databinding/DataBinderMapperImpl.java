package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by name. It merges the app module's
 * mapper, which in turn pulls in every library mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tordatix.coin.DataBinderMapperImpl());
  }
}
