/*
 * Sends a three-answer questionnaire as a chain of feedback requests, moves the view on once all
 * are accepted, supplies the state names and stores a chosen state's code. The step field selects
 * which answer goes out. Each 200 response advances it and calls sendQuestionnaire again, so the
 * three requests run strictly one after another. The CompositeDisposable is created in attachView
 * and disposed in detachView, and every request's subscription is added to it. So attachView must
 * run before any send, and detaching cancels a request still in flight. The injected context is
 * used as an Activity to look up radio buttons.
 */
package com.miberix.dialer.ui.feedback;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.miberix.dialer.R;
import com.miberix.dialer.data.dataManager.RepositoryDataManager;
import com.miberix.dialer.data.models.feedback.FeedbackRequest;
import com.miberix.dialer.data.models.feedback.FeedbackResponse;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.ui.base.BasePresenter;
import com.miberix.dialer.utilities.APIUtils;
import com.miberix.dialer.utilities.Loading;
import com.miberix.dialer.utilities.NetworkUtils;
import com.miberix.dialer.utilities.PreferenceManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class QuestionnairePresenter extends BasePresenter<QuestionnaireView> {

    /**
     * Tag for the response log written in onNext.
     */
    private static final String TAG = QuestionnairePresenter.class.getSimpleName();

    /**
     * Supplies the caller number and bearer token for every request, and stores the chosen state
     * code.
     */
    @Inject
    PreferenceManager preferenceManager;

    /**
     * Must be an Activity at run time, because getValueFromRadioButton casts it to find the
     * checked button. The string resources and the network check also read through it.
     */
    @ActivityContext
    @Inject
    Context context;

    /**
     * Passed unchanged to the re-login helper when a response comes back with 401.
     */
    Loading loading;

    private RepositoryDataManager repositoryDataManager;

    /**
     * Holds each request's subscription; attachView replaces it whenever it is missing or already
     * disposed.
     */
    private CompositeDisposable disposable;

    /**
     * Only the data manager comes through the constructor. Context and preferenceManager are
     * field-injected afterwards, so they are still null while the constructor runs.
     */
    @Inject
    public QuestionnairePresenter(
            RepositoryDataManager repositoryDataManager) {
        this.repositoryDataManager = repositoryDataManager;
    }

    /**
     * Starts at 1 and rises by one on each 200 response. A failed call leaves it as is, so the
     * next call sends the same answer again.
     */
    private int step = 1;

    @Override
    public void attachView(QuestionnaireView view) {
        super.attachView(view);
        // Created again after detachView has disposed it, so a reattach can add requests.
        if (disposable == null || disposable.isDisposed()) {
            disposable = new CompositeDisposable();
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Clearing and then disposing stops every in-flight request, so no callback reaches a
        // detached view. A disposed container disposes anything added to it later, which is why
        // attachView builds a new one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    // Sends one answer per step; each successful response triggers the next step.
    void sendQuestionnaire(RadioGroup radioGroup1, RadioGroup radioGroup2,
                           String state) {
        // Progress is shown only for step 1. Once that response hides it, steps 2 and 3 run
        // without it. Without a network the chain stops at the current step and the view gets the
        // no-internet dialog instead.
        if (NetworkUtils.isNetworkConnected(context)) {
            String type = "";
            String value = "";
            // Example: at step 2 the request carries type ASK2 and the label of the checked button
            // in radioGroup2. At step 3 it carries the state argument as is.
            switch (step) {
                case 1:
                    getView().showCustomProgress(context.getString(R.string.dialogWait));
                    type = "ASK1";
                    value = getValueFromRadioButton(radioGroup1.getCheckedRadioButtonId());
                    break;
                case 2:
                    type = "ASK2";
                    value = getValueFromRadioButton(radioGroup2.getCheckedRadioButtonId());
                    break;
                case 3:
                    type = "STATE";
                    value = state;
                    break;
            }

            // Every step sends the same fixed fields plus the caller number saved under aniNumber;
            // only type and value change.
            FeedbackRequest feedbackRequest = new FeedbackRequest();
            feedbackRequest.setAni(preferenceManager.loadString("aniNumber", ""));
            feedbackRequest.setEmail("");
            feedbackRequest.setFrom("Net10");
            feedbackRequest.setProduct(10045);
            feedbackRequest.setType(type);
            feedbackRequest.setValue(value);

            // The token is read again on each step, so a token saved by a re-login is picked up by
            // the retried request.
            String token = preferenceManager.loadString("temporary_token", "");

            // The request runs on the io scheduler and its callbacks on the main thread, so the
            // view calls below happen on the UI thread.
            repositoryDataManager.sendFeedback("Bearer " + token, feedbackRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<FeedbackResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registered so that detachView can cancel this request.
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<FeedbackResponse> feedbackResponseResponse) {
                            // Hidden for every status code, not only for 200.
                            getView().hideCustomProgress();

                            Log.e(TAG, "onNext: " + feedbackResponseResponse.body());
                            // Example: a 200 at step 3 raises step to 4, which ends the chain and
                            // opens the comments screen. At step 1 or 2 it recurses with the same
                            // arguments to send the next answer. Any status other than 200 or 401
                            // only hides the progress.
                            if (feedbackResponseResponse.code() == 200) {
                                step += 1;
                                if (step < 4) {
                                    sendQuestionnaire(radioGroup1, radioGroup2, state);
                                } else {
                                    getView().hideCustomProgress();
                                    getView().showCommentsActivity();
                                }
                            } else if (feedbackResponseResponse.code() == 401) {
                                // Logs in again and, once the new token is saved, asks the view to
                                // retry. Step is unchanged, so the same answer is resent.
                                APIUtils.initInstance().doLogin(context, disposable, repositoryDataManager, loading, preferenceManager, false,
                                        () -> getView().onClickNextBtn());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Reached on a failed call rather than on a non-200 status. Step is
                            // unchanged and the chain stops.
                            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allServerGenericError));
                            getView().hideCustomProgress();

                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // Hides any progress still showing before reporting that there is no internet.
            getView().hideCustomProgress();
            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allNoInternet));
        }
    }


    /**
     * Passes the state names to the view in the order they have in resources.
     */
    void prepareStateList() {
        getView().loadStates(getStatesList());
    }

    /**
     * Copied into an ArrayList so the view receives a resizable list rather than the fixed-size
     * Arrays.asList view.
     */
    private List<String> getStatesList() {
        String[] states = context.getResources().getStringArray(R.array.statesList);
        return new ArrayList<>(Arrays.asList(states));
    }

    /**
     * Resolves the checked id through the Activity's view tree and returns that button's label.
     * The answer sent is therefore the on-screen text of the choice.
     */
    private String getValueFromRadioButton(int checkedRadioButtonId) {
        RadioButton radioButton = ((Activity) context).findViewById(checkedRadioButtonId);
        return radioButton.getText().toString();
    }

    /**
     * Maps a list position to a two-letter code and saves it under the key value. Positions 0 to
     * 51 cover 52 entries; any other position saves nothing and keeps the earlier value. Example:
     * position 8 stores DC and 39 stores PR, so positions only match a list in this same order.
     */
    void saveStateCode(int position) {
        switch (position) {
            case 0:
                saveString("AL");
                break;
            case 1:
                saveString("AK");
                break;
            case 2:
                saveString("AZ");
                break;
            case 3:
                saveString("AR");
                break;
            case 4:
                saveString("CA");
                break;
            case 5:
                saveString("CO");
                break;
            case 6:
                saveString("CT");
                break;
            case 7:
                saveString("DE");
                break;
            case 8:
                saveString("DC");
                break;
            case 9:
                saveString("FL");
                break;
            case 10:
                saveString("GA");
                break;
            case 11:
                saveString("HI");
                break;
            case 12:
                saveString("ID");
                break;
            case 13:
                saveString("IL");
                break;
            case 14:
                saveString("IN");
                break;
            case 15:
                saveString("IA");
                break;
            case 16:
                saveString("KS");
                break;
            case 17:
                saveString("KY");
                break;
            case 18:
                saveString("LA");
                break;
            case 19:
                saveString("ME");
                break;
            case 20:
                saveString("MD");
                break;
            case 21:
                saveString("MA");
                break;
            case 22:
                saveString("MI");
                break;
            case 23:
                saveString("MN");
                break;
            case 24:
                saveString("MS");
                break;
            case 25:
                saveString("MO");
                break;
            case 26:
                saveString("MT");
                break;
            case 27:
                saveString("NE");
                break;
            case 28:
                saveString("NV");
                break;
            case 29:
                saveString("NH");
                break;
            case 30:
                saveString("NJ");
                break;
            case 31:
                saveString("NM");
                break;
            case 32:
                saveString("NY");
                break;
            case 33:
                saveString("NC");
                break;
            case 34:
                saveString("ND");
                break;
            case 35:
                saveString("OH");
                break;
            case 36:
                saveString("OK");
                break;
            case 37:
                saveString("OR");
                break;
            case 38:
                saveString("PA");
                break;
            case 39:
                saveString("PR");
                break;
            case 40:
                saveString("RI");
                break;
            case 41:
                saveString("SC");
                break;
            case 42:
                saveString("SD");
                break;
            case 43:
                saveString("TN");
                break;
            case 44:
                saveString("TX");
                break;
            case 45:
                saveString("UT");
                break;
            case 46:
                saveString("VT");
                break;
            case 47:
                saveString("VA");
                break;
            case 48:
                saveString("WA");
                break;
            case 49:
                saveString("WV");
                break;
            case 50:
                saveString("WI");
                break;
            case 51:
                saveString("WY");
                break;
        }
    }

    /**
     * Every code is saved under one preference key, so each save replaces the one before.
     */
    private void saveString(String value) {
        preferenceManager.saveString("value", value);
    }
}
