package androidx.databinding;

import android.view.View;

/**
 * Stand-in for the data-binding runtime: maps a layout id and its inflated root to the generated
 * binding class, or null when the layout has none.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
