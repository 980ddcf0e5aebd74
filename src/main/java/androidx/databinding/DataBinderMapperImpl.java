package androidx.databinding;

/** Generated app-level mapper: the app module's mapper plus the library mappers it collects. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.seldelix.new_camera_18.DataBinderMapperImpl());
  }
}
