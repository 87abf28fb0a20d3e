/*
 * Wires QuestionnaireActivity's layout by finding the two radio groups, the spinner and the Next
 * button under the given root. It installs listeners that forward spinner selections and debounced
 * Next clicks to the activity. A missing view, or one of the wrong type, throws at bind time with
 * the field or method name in the message. unbind clears the fields and both listeners and may run
 * only once.
 */
package com.miberix.dialer.ui.feedback;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberix.dialer.R;

public class QuestionnaireActivity_ViewBinding implements Unbinder {
  private QuestionnaireActivity target;

  private View view2131296370;

  private View view2131296783;

  public QuestionnaireActivity_ViewBinding(QuestionnaireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionnaireActivity_ViewBinding(final QuestionnaireActivity target, View source) {
    this.target = target;

    View view;
    target.rdgRate = Utils.findRequiredViewAsType(source, R.id.rdgRate, "field 'rdgRate'", RadioGroup.class);
    target.rdgDropped = Utils.findRequiredViewAsType(source, R.id.rdgDropped, "field 'rdgDropped'", RadioGroup.class);
    // The spinner serves both as a field and as a listener target, so it is found once and then
    // cast separately for the field.
    view = Utils.findRequiredView(source, R.id.spnState, "field 'spnState' and method 'onItemSelected'");
    target.spnState = Utils.castView(view, R.id.spnState, "field 'spnState'", Spinner.class);
    view2131296783 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the view and row id arguments are dropped.
        target.onItemSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onClickNext'");
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionnaireActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdgRate = null;
    target.rdgDropped = null;
    target.spnState = null;

    ((AdapterView<?>) view2131296783).setOnItemSelectedListener(null);
    // Removing both listeners stops the spinner and button from keeping the cleared activity
    // reachable.
    view2131296783 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
  }
}
