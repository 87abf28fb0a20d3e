/*
 * Shows one feature slide built from a Feature3 model. newInstance stores the model, and
 * onCreateView inflates fragment_feature_3, injects the presenter and font helper, and binds the
 * title and description views. The presenter then chooses the text and calls back setTitle and
 * setDescription. Injection and binding must finish before initUI, which through those callbacks
 * uses all four fields.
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
import com.miberix.dialer.data.models.Feature3;
import com.miberix.dialer.ui.base.BaseFragment;
import com.miberix.dialer.utilities.FontHelper;

import javax.inject.Inject;

public class Feature3Fragment extends BaseFragment implements Feature3View
{
    /**
     * Starts as a default Feature3, so a fragment made with its plain constructor still passes a
     * non-null model to prepareContent.
     */
    private Feature3 feature3 = new Feature3();

    @Inject
    Feature3Presenter feature3Presenter;

    @Inject
    FontHelper fontHelper;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtDescription)
    TextView txtDescription;

    public static Feature3Fragment newInstance(Feature3 feature3) {
        Feature3Fragment feature3Fragment = new Feature3Fragment();
        feature3Fragment.feature3 = feature3;

        return feature3Fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feature_3, container, false);

        // Until this line, feature3Presenter and fontHelper are null.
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
        feature3Presenter.attachView(this);
        feature3Presenter.prepareContent(feature3);

        // globalConstraint must be a ViewGroup, or this call throws.
        fontHelper.applyFont(view.findViewById(R.id.globalConstraint));
    }
}
