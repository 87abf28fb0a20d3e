/*
 * Lists the screen actions the questionnaire presenter calls: open comments, retry the current
 * step and show the state list.
 */
package com.miberix.dialer.ui.feedback;

import com.miberix.dialer.ui.base.BaseView;

import java.util.List;

public interface QuestionnaireView extends BaseView {
    void showCommentsActivity();

    void onClickNextBtn();

    void loadStates(List<String> states);
}
