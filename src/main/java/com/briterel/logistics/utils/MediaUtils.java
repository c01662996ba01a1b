/*
 * Requests or releases transient audio focus on the music stream, reporting whether the system
 * granted the change.
 */
package com.briterel.logistics.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;

public class MediaUtils {
	/**
	 * Throwing here keeps the class static-only, even when it is instantiated through reflection.
	 */
	private MediaUtils() {
		throw new UnsupportedOperationException("cannot be instantiated");
	}

	@TargetApi(8)
	public static boolean muteAudioFocus(Context context, boolean bMute) {
		boolean bool = false;
		AudioManager am = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		if (bMute) {
			int result =  am.requestAudioFocus(null,
					AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
			// 1 is AudioManager's granted result for both request and abandon.
			if (result == 1) {
				bool = true;
			} else {
				bool = false;
			}
		} else {
			int result = am.abandonAudioFocus(null);
			if (result == 1) {
				bool = true;
			} else {
				bool = false;
			}
		}
		
		return bool;
	}
}
