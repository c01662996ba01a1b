/*
 * Registers a one-shot screen-off listener: the receiver unregisters itself on the first
 * ACTION_SCREEN_OFF and then runs the callback.
 */
package com.briterel.logistics.application.tinker.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class Utils {

    /**
     * 屏幕关闭时回调一次，之后不再监听
     */
    public static class ScreenState {
        public interface IOnScreenOff {
            void onScreenOff();
        }

        public ScreenState(final Context context, final IOnScreenOff onScreenOffInterface) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                        // Unregistering comes before the callback, so a callback that throws
                        // leaves no receiver behind. If the screen never turns off, the receiver
                        // stays registered.
                        context.unregisterReceiver(this);
                        if (onScreenOffInterface != null) {
                            onScreenOffInterface.onScreenOff();
                        }
                    }
                }
            }, filter);
        }
    }
}
