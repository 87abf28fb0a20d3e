/*
 * Connects the keypad layout to the fragment: the constructor looks up each required view, stores
 * the number display in the fragment's txtNumber field, and installs click and long-click
 * listeners that call the fragment's handlers. The twelve digit and symbol keys all route to
 * onClickNumber with the pressed view; delete and zero also get long-click handlers; the call key
 * routes to onClickCall. View references are kept so unbind can remove every listener and drop the
 * fragment reference, after which this object cannot be used again.
 */
package com.miberix.dialer.ui.keypad;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberix.dialer.R;

import me.grantland.widget.AutofitTextView;

public class KeypadFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks this to reject a second call.
   */
  private KeypadFragment target;

  private View imbDelete;

  private View btnZero;

  private View btnOne;

  private View btnTwo;

  private View btnThree;

  private View btnFour;

  private View btnFive;

  private View btnSix;

  private View btnSeven;

  private View btnEight;

  private View btnNine;

  private View btnAsterisk;

  private View btnNumeral;

  private View btnCall;

  /**
   * Utils.findRequiredView throws if an id is missing from the inflated layout, and its
   * description string names the field or methods that needed it, so a layout change fails at bind
   * time rather than on the first tap.
   */
  public KeypadFragment_ViewBinding(final KeypadFragment target, View source) {
    this.target = target;

    View view;
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", AutofitTextView.class);
    view = Utils.findRequiredView(source, R.id.imbDelete, "method 'onClickDelete' and method 'onLongClickDelete'");
    imbDelete = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread pass, so a second tap on any key before then is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
    // Long-click listeners are not debounced; the fragment's handlers return true, which consumes
    // the long press so no normal click follows it.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClickDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnZero, "method 'onClickNumber' and method 'onLongClickZero'");
    btnZero = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The pressed view is passed through so onClickNumber can read its label as the digit.
        target.onClickNumber(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClickZero();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOne, "method 'onClickNumber'");
    btnOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTwo, "method 'onClickNumber'");
    btnTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnThree, "method 'onClickNumber'");
    btnThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFour, "method 'onClickNumber'");
    btnFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFive, "method 'onClickNumber'");
    btnFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSix, "method 'onClickNumber'");
    btnSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSeven, "method 'onClickNumber'");
    btnSeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEight, "method 'onClickNumber'");
    btnEight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNine, "method 'onClickNumber'");
    btnNine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnaAsterisk, "method 'onClickNumber'");
    // The field name differs from the layout id btnaAsterisk; only the id has to match the layout.
    btnAsterisk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumeral, "method 'onClickNumber'");
    btnNumeral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCall, "method 'onClickCall'");
    btnCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCall();
      }
    });
  }

  @Override
  public void unbind() {
    KeypadFragment target = this.target;
    // A second unbind throws here, because the view fields were already nulled and would fail
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field and every listener removes the references from the views back to the
    // fragment, so the detached fragment can be collected.
    target.txtNumber = null;

    imbDelete.setOnClickListener(null);
    imbDelete.setOnLongClickListener(null);
    imbDelete = null;
    btnZero.setOnClickListener(null);
    btnZero.setOnLongClickListener(null);
    btnZero = null;
    btnOne.setOnClickListener(null);
    btnOne = null;
    btnTwo.setOnClickListener(null);
    btnTwo = null;
    btnThree.setOnClickListener(null);
    btnThree = null;
    btnFour.setOnClickListener(null);
    btnFour = null;
    btnFive.setOnClickListener(null);
    btnFive = null;
    btnSix.setOnClickListener(null);
    btnSix = null;
    btnSeven.setOnClickListener(null);
    btnSeven = null;
    btnEight.setOnClickListener(null);
    btnEight = null;
    btnNine.setOnClickListener(null);
    btnNine = null;
    btnAsterisk.setOnClickListener(null);
    btnAsterisk = null;
    btnNumeral.setOnClickListener(null);
    btnNumeral = null;
    btnCall.setOnClickListener(null);
    btnCall = null;
  }
}
