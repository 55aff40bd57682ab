/* Replacement for androidx.databinding (not served by any registry): only what the app calls. */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Asks a mapper and, transitively, the mappers it depends on, first answer wins. */
class MergedDataBinderMapper extends DataBinderMapper {
    private final List<DataBinderMapper> mMappers = new ArrayList<>();
    private final Set<Class<?>> mAdded = new HashSet<>();

    MergedDataBinderMapper(DataBinderMapper root) {
        add(root);
    }

    private void add(DataBinderMapper mapper) {
        if (!mAdded.add(mapper.getClass())) return;
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) add(dependency);
    }

    /**
     * A lookup that no mapper answers gives null or 0 at once in this stub, whereas the library's
     * merged mapper first loads any mappers registered by feature module name and then asks again.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) return layoutId;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) return name;
        }
        return null;
    }
}
