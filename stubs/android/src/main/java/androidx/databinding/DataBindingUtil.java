/* Replacement for androidx.databinding (not served by any registry): only what the app calls. */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    /** The app's generated mapper; looked up by name because this library cannot import the app. */
    private static final String APP_MAPPER = "com.example.alexl.dvceicd.DataBinderMapperImpl";
    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    private static synchronized DataBinderMapper mapper() {
        if (sMapper == null) {
            try {
                DataBinderMapper app = (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance();
                sMapper = new MergedDataBinderMapper(app);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot load " + APP_MAPPER, e);
            }
        }
        return sMapper;
    }

    /** No default component is ever set by the app. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /** Inflates layoutId and binds its root; null when the layout has no data binding. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // Binds only the last child; the library binds every root a merge layout adds.
        if (attachToParent && parent != null) view = parent.getChildAt(parent.getChildCount() - 1);
        return (T) bind(component, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        return (T) mapper().getDataBinder(component, root, layoutId);
    }

    /**
     * Binds a view inflated from a data-binding layout (its root tag is "layout/&lt;name&gt;_0").
     * Returns the existing binding if there is one, and null for a view of any other layout.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        T binding = getBinding(root);
        if (binding != null) return binding;
        Object tag = root.getTag();
        // Null here and below when the layout id is 0, where the library throws
        // IllegalArgumentException.
        if (!(tag instanceof String)) return null;
        int layoutId = mapper().getLayoutId((String) tag);
        return layoutId == 0 ? null : (T) bind(getDefaultComponent(), root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }
}
