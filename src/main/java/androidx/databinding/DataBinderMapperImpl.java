package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates by this exact name. It merges the app's own
 * mapper; MergedDataBinderMapper.addMapper also adds that mapper's dependencies (the base adapters
 * mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new brite.pandoraBox.DataBinderMapperImpl());
  }
}
