/*
 * Callback for a tab tapped again while already selected.
 */
package com.nordatec.shoot.ui.main.nav;

public interface OnTabReselectListener {
    void onTabReselect();
}
