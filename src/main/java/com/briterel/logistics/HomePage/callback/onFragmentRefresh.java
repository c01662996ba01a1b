/*
 * A single no-argument hook that a holder calls to ask a fragment to reload.
 */
package com.briterel.logistics.HomePage.callback;

/**
 * 描述：fragment刷新的接口.
 */

public interface onFragmentRefresh {
    void onRefresh();
}
