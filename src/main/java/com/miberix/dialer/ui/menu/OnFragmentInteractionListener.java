/*
 * MenuActivity keeps only the last listener set, replacing any earlier one.
 */
package com.miberix.dialer.ui.menu;

/**
 * Implemented by the host of the menu fragments, which register themselves for permission
 * results through it.
 */
public interface OnFragmentInteractionListener {

    void setRequestPermissionsListener(MenuActivity.OnRequestPermissionListener listener);
}
