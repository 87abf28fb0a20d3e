/*
 * Sends the user's star rating as one feedback request. On a 200 response it routes the view to
 * the menu for ratings above 3, or to the questionnaire otherwise; it also tints the filled stars.
 * A CompositeDisposable created in attachView and disposed in detachView holds the request's
 * subscription. So attachView must come before sendRating, and detaching cancels a request in
 * flight.
 */
package com.miberix.dialer.ui.feedback;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;
import android.widget.RatingBar;

import androidx.core.content.ContextCompat;

import com.miberix.dialer.R;
import com.miberix.dialer.data.dataManager.RepositoryDataManager;
import com.miberix.dialer.data.models.feedback.FeedbackRequest;
import com.miberix.dialer.data.models.feedback.FeedbackResponse;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.ui.base.BasePresenter;
import com.miberix.dialer.utilities.APIUtils;
import com.miberix.dialer.utilities.Loading;
import com.miberix.dialer.utilities.LogManager;
import com.miberix.dialer.utilities.NetworkUtils;
import com.miberix.dialer.utilities.PreferenceManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class RankingPresenter extends BasePresenter<RankingView> {

    private static final String TAG = RankingPresenter.class.getSimpleName();

    /**
     * Used for colours, strings and the network check, and handed to the re-login helper.
     */
    @ActivityContext
    @Inject
    Context context;

    @Inject
    PreferenceManager preferenceManager;

    Loading loading;

    private RepositoryDataManager repositoryDataManager;

    private CompositeDisposable disposable;

    /**
     * Context and preferenceManager are field-injected after this runs, so they cannot be used
     * inside the constructor.
     */
    @Inject
    public RankingPresenter(
            RepositoryDataManager repositoryDataManager) {
        this.repositoryDataManager = repositoryDataManager;
    }

    @Override
    public void attachView(RankingView view) {
        super.attachView(view);
        // A disposed container would dispose anything added to it later, so a reattach after
        // detachView needs a new one.
        if (disposable == null || disposable.isDisposed()) {
            disposable = new CompositeDisposable();
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    void setStarsColor(RatingBar ratingBar) {
        // Requires the progress drawable to be a LayerDrawable with at least three layers. Layer 2
        // is the filled-star part of a RatingBar, so only the selected stars take the accent
        // colour.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
    }

    void sendRating(float rating) {
        // Progress is shown only when a request will actually be made. Without a network, only the
        // dialog appears.
        if (NetworkUtils.isNetworkConnected(context)) {
            getView().showCustomProgress(context.getString(R.string.dialogWait));
            // Rounds to a whole number, half up: 3.5 becomes "4" and 3.4 becomes "3".
            String ratingValue = String.format("%.0f", rating);

            // Uses the same fixed fields as the questionnaire requests, with type RATING and the
            // rounded value.
            FeedbackRequest feedbackRequest = new FeedbackRequest();
            feedbackRequest.setAni(preferenceManager.loadString("aniNumber", ""));
            feedbackRequest.setEmail("");
            feedbackRequest.setFrom("Net10");
            feedbackRequest.setProduct(10045);
            feedbackRequest.setType("RATING");
            feedbackRequest.setValue(ratingValue);

            String token = preferenceManager.loadString("temporary_token", "");

            // Runs on the io scheduler and delivers results on the main thread, where the view
            // calls are made.
            repositoryDataManager.sendFeedback("Bearer " + token, feedbackRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<FeedbackResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Added so that detachView can cancel the request.
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<FeedbackResponse> feedbackResponseResponse) {
                            getView().hideCustomProgress();

                            Log.e(TAG, "onNext: " + feedbackResponseResponse.body());
                            if (feedbackResponseResponse.code() == 200) {
                                // The branch tests the unrounded rating. A 3.5 is sent as 4 and
                                // goes to the menu; a 3.0 is sent as 3 and goes to the
                                // questionnaire. Status codes other than 200 and 401 only hide the
                                // progress.
                                if (rating > 3) {
                                    new LogManager(RankingPresenter.class).printDebug("Go to MoreOptionsFragment From Ranking");
                                    getView().showMenuActivity();
                                } else {
                                    new LogManager(RankingPresenter.class).printDebug("Go to Questionnaire From Ranking");
                                    getView().showQuestionnaireActivity();
                                }
                            } else if (feedbackResponseResponse.code() == 401) {
                                // Logs in again and, once the new token is saved, asks the view to
                                // resend the rating.
                                APIUtils.initInstance().doLogin(context, disposable, repositoryDataManager, loading, preferenceManager, false,
                                        () -> getView().onClickNextBtn());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Reached on a failed call rather than on a non-200 status, so the
                            // user stays on this screen.
                            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allServerGenericError));
                            getView().hideCustomProgress();

                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allNoInternet));
        }
    }
}
