/*
 * Validates the comment form, posts it as a feedback request and turns the outcome into dialogs
 * and navigation on the attached CommentsView. sendComments checks in order that both fields are
 * filled, that the email is well formed and that a network is present. Only then does it show
 * progress, build a FeedbackRequest from the stored "aniNumber" value and the input, and send it
 * with the stored token. Every subscription goes into a CompositeDisposable created in attachView,
 * so attachView must run before any send. A 200 leads to a thank-you dialog and the menu, a 401 to
 * a login and a resend, and a stream error to a generic server dialog.
 */
package com.miberix.dialer.ui.feedback;

import android.content.Context;
import android.util.Log;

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
import com.miberix.dialer.utilities.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class CommentsPresenter extends BasePresenter<CommentsView> {
    private static final String TAG = "CommentsPresenter";

    @ActivityContext
    @Inject
    Context context;
    @Inject
    PreferenceManager preferenceManager;
    private CompositeDisposable disposable;
    private RepositoryDataManager repositoryDataManager;
    /**
     * Passed on to the login helper when the server answers 401.
     */
    Loading loading;

    @Inject
    public CommentsPresenter(RepositoryDataManager repositoryDataManager) {
        this.repositoryDataManager = repositoryDataManager;
    }
    
    @Override
    public void attachView(CommentsView view) {
        super.attachView(view);
        // Created on the first attach and again after detachView has disposed it.
        if (disposable == null || disposable.isDisposed()) disposable = new CompositeDisposable();
    }

    @Override
    public void detachView() {
        super.detachView();
        // The guard lets detach run safely when attach never ran or when detach is called twice.
        // clear disposes the current subscriptions, and dispose also makes any later add dispose
        // its argument at once.
        if (disposable != null && !disposable.isDisposed()){
            disposable.clear();
            disposable.dispose();
        }

    }

    void sendComments(String email, String comment) {
        // Both values arrive trimmed from the view, so input made only of spaces reaches this
        // check as an empty string.
        if (StringUtils.isEmpty(email) || StringUtils.isEmpty(comment)) {
            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.msgFields));
            return;
        }
        if (!StringUtils.isValidEmail(email)) {
            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.feedbackWrongEmail));
            return;
        }

        if (NetworkUtils.isNetworkConnected(context)) {

            // The progress dialog is hidden in onNext or onError; onComplete leaves it alone.
            getView().showCustomProgress(context.getString(R.string.dialogWait));

            FeedbackRequest request = new FeedbackRequest();
            // With nothing saved under "aniNumber" the ANI is an empty string, and the request is
            // still sent.
            request.setAni(preferenceManager.loadString("aniNumber", ""));
            request.setEmail(email);
            request.setFrom("Net10");
            request.setProduct(10045);
            request.setType("RATING");
            request.setValue(comment);

            // The token is sent in the Bearer scheme; for example, a stored token abc is sent as
            // the header value "Bearer abc".
            String token = preferenceManager.loadString("temporary_token", "");
            // The request runs on the io scheduler and results are delivered on the main thread,
            // where the view's dialog and progress calls must happen.
            repositoryDataManager.sendFeedback("Bearer " + token, request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<FeedbackResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registering the subscription lets detachView cancel it, so no
                            // callback reaches a destroyed screen.
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<FeedbackResponse> response) {
                            getView().hideCustomProgress();
                            Log.e(TAG, "onNext: " + response.body());
                            // Exceptions thrown while handling the response are logged and
                            // swallowed here rather than passed to onError.
                            try {
                                // Only 200 and 401 get a reaction; any other status just hides the
                                // progress dialog.
                                if (response.code() == 200) {
                                    getView().showDialog(
                                            context.getString(R.string.feedbackThanks),
                                            context.getString(R.string.feedbackMoreComments),
                                            context.getString(R.string.allAccept),
                                            (dialog, which) -> {
                                                new LogManager(CommentsPresenter.class).printDebug("Go to MoreOptionsFragment From Feedback Comments");
                                                getView().showMenuActivity();
                                            });
                                } else if (response.code() == 401) {
                                    // Session expired: log in again. Once the new token is saved,
                                    // the view sends its current fields again through this same
                                    // method.
                                    APIUtils.initInstance().doLogin(context, disposable, repositoryDataManager,
                                            loading, preferenceManager, false, () -> getView().onClickSendBtn());
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "Exception: " + e.toString());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures raised by the request stream end here. The error dialog is
                            // shown first, and then the progress dialog is hidden.
                            getView().showDialog(
                                    context.getString(R.string.app_name),
                                    context.getString(R.string.allServerGenericError));
                            getView().hideCustomProgress();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            getView().showDialog(context.getString(R.string.app_name),
                    context.getString(R.string.allNoInternet));
        }
    }

    /**
     * Leaving without a comment needs confirmation; the menu opens only when the accept button of
     * this dialog is pressed.
     */
    void skip() {
        getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.feedbackSkipComments),
                context.getString(R.string.allAccept), (dialog, which) -> {
                    new LogManager(CommentsPresenter.class).printDebug("Go to MoreOptionsFragment From Feedback Comments");
                    getView().showMenuActivity();
                });
    }
}
