package androidx.databinding;

/**
 * 应用的总映射（通常由数据绑定编译器生成）：本应用的映射加上它依赖的模块。
 * DataBindingUtil 通过它找到各布局的绑定类。
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.nordatec.shoot.DataBinderMapperImpl());
    }
}
