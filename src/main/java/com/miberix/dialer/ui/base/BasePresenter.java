/*
 * Base for presenters: attachView stores the view, getView returns it, and after detachView
 * getView returns null until the next attach.
 */
package com.miberix.dialer.ui.base;

/**
 * Holds the attached view; subclasses dispose their own work in detachView.
 */
public abstract class BasePresenter<V extends BaseView> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }
}
