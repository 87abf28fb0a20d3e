/*
 * Ranking screen contract: react to the Next button, then open the menu or the questionnaire.
 */
package com.miberix.dialer.ui.feedback;

import com.miberix.dialer.ui.base.BaseView;

public interface RankingView extends BaseView {

    void onClickNextBtn();

    void showMenuActivity();

    void showQuestionnaireActivity();
}
