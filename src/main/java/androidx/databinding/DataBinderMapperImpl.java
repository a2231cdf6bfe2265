package androidx.databinding;

/** DataBindingUtil instantiates this class by name; the DB compiler normally generates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ru.valrivik.hcs.DataBinderMapperImpl());
    }
}
