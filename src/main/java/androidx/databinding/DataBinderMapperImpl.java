package androidx.databinding;

/**
 * The program's data-binding mapper, which DataBindingUtil looks up under this name: it hands each
 * layout to the call module's mapper (and through it to the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alrebex.hifptcallmodule.altetia.DataBinderMapperImpl());
  }
}
