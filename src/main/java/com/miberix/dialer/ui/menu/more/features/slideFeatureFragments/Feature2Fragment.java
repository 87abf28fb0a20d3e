/*
 * Shows one feature slide as a title and a description. newInstance stores a Feature2 model.
 * onCreateView then inflates the layout, injects the presenter and font helper, binds the two text
 * views and hands the model to the presenter. The presenter picks the text and calls back setTitle
 * and setDescription, so injection and binding must both finish before initUI runs.
 */
package com.miberix.dialer.ui.menu.more.features.slideFeatureFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberix.dialer.R;
import com.miberix.dialer.data.models.Feature2;
import com.miberix.dialer.ui.base.BaseFragment;
import com.miberix.dialer.utilities.FontHelper;

import javax.inject.Inject;

public class Feature2Fragment extends BaseFragment implements Feature2View
{
    /**
     * Starts as a default Feature2, so a fragment built with its plain constructor still passes a
     * non-null model to prepareContent.
     */
    private Feature2 feature2 = new Feature2();

    @Inject
    Feature2Presenter feature2Presenter;

    @Inject
    FontHelper fontHelper;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtDescription)
    TextView txtDescription;

    public static Feature2Fragment newInstance(Feature2 feature2) {
        Feature2Fragment feature2Fragment = new Feature2Fragment();
        feature2Fragment.feature2 = feature2;

        return feature2Fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feature_2, container, false);

        // Until this line, feature2Presenter and fontHelper are null.
        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);

        initUI(view);

        return view;
    }

    @Override
    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    @Override
    public void setDescription(String description) {
        txtDescription.setText(description);
    }

    private void initUI(View view) {
        feature2Presenter.attachView(this);
        feature2Presenter.prepareContent(feature2);

        fontHelper.applyFont(view.findViewById(R.id.globalConstraint));
    }
}
