package androidx.databinding;

/** Normally generated: DataBindingUtil instantiates this class by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tm.flashlight.call.and.sms.DataBinderMapperImpl());
  }
}
