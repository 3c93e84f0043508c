/* Stand-in for the androidx data-binding runtime DataBinderMapper (runtime AAR not served): the members the app's mapper overrides. */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * 布局 id → 绑定类的映射。每个模块生成一个实现。
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** tag "layout/xxx_0" → 布局 id，未知为 0。应用的映射覆盖它，没有地方调用它 */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** 应用的映射覆盖它，没有地方调用它 */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** 本映射依赖的其它模块的映射 */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
