/*
 * One no-argument method, so an implementer learns only that an animation ended.
 */
package com.briterel.logistics.HomePage.callback;

/**
 * 动画结束监听
 */
public interface OnAnimatinnEndListener {
    void animationEnd();
}
