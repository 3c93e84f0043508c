package com.nordatec.shoot;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * Before each test sets up, drops what the last test's screens still posted to the main looper after that test ended
 * (answers to requests it left running), so they don't run, half torn down, inside the next test's setup.
 */
public class LeftoverTasks implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ShadowPausedLooper.resetLoopers();
    }
}
