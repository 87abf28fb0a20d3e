package com.miberix.dialer.ui.adapter;

/**
 * Reports the item behind a tapped row to the list's host.
 */
public interface GeneralAdapterView<T> {
    void onItemSelected(T item);
}
