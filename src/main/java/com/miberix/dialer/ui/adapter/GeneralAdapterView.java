package com.miberix.dialer.ui.adapter;

/**
 * Reports the item behind a tapped row to the list's host. Lambdas are passed for it, so it keeps a
 * single method.
 */
public interface GeneralAdapterView<T> {
    void onItemSelected(T item);
}
