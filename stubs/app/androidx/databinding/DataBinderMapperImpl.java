package androidx.databinding;

import android.view.View;

import com.miberix.dialer.R;
import com.miberix.dialer.databinding.ActivityVerifyBindingImpl;

/**
 * Stand-in for the mapper that the data-binding compiler writes for the app: the app has one
 * binding layout, activity_verify, whose root carries the tag "layout/activity_verify_0".
 */
class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_verify) {
            if ("layout/activity_verify_0".equals(view.getTag())) {
                return new ActivityVerifyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + view.getTag());
        }
        return null;
    }
}
