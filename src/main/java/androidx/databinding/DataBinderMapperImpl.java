/*
 * The package-private constructor registers the app's mapper, so MergedDataBinderMapper hands
 * every lookup to it and to the mappers it adds.
 */
package androidx.databinding;

/**
 * What the data-binding compiler generates into an app: the mapper that DataBindingUtil loads by
 * this name. It hands on to the app's own mapper, which brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.garvetro.DataBinderMapperImpl());
  }
}
