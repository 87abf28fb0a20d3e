/*
 * Two callbacks through which the presenter hands its finished text to the fragment.
 */
package com.miberix.dialer.ui.menu.more.features.slideFeatureFragments;

import com.miberix.dialer.ui.base.BaseView;

public interface Feature2View extends BaseView {
    void setTitle(String title);
    void setDescription(String description);
}
