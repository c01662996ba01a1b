// Stand-in for the unserved iFlytek MSC SDK (its engine is native and its voices are on iFlytek's
// servers): speaks with the platform's TextToSpeech. speed, pitch (0-100, 50 normal), volume
// (0-100) and stream_type act; the iFlytek engine, voice and audio file settings have nothing to
// act on here. TextToSpeech can't resume mid-text, so resumeSpeaking says the paused text again.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

public class SpeechSynthesizer {

    private static final String UTTERANCE = "iflytek";

    private final TextToSpeech tts;
    private final Bundle params = new Bundle();
    private boolean ready;
    private String text;
    private boolean paused;
    private volatile boolean speaking;

    private SpeechSynthesizer(Context context, final InitListener listener) {
        tts = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                ready = status == TextToSpeech.SUCCESS;
                if (listener != null) {
                    listener.onInit(ready ? 0 : status);
                }
                if (ready && speaking) {
                    speak();
                }
            }
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                speaking = false;
            }

            @Override
            public void onError(String utteranceId) {
                speaking = false;
            }
        });
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        return new SpeechSynthesizer(context, listener);
    }

    /** A null value of "params" clears every setting. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
            tts.setSpeechRate(1f);
            tts.setPitch(1f);
            return true;
        }
        try {
            switch (key) {
                case "speed":
                    tts.setSpeechRate(Integer.parseInt(value) / 50f);
                    break;
                case "pitch":
                    tts.setPitch(Integer.parseInt(value) / 50f);
                    break;
                case "volume":
                    params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, Integer.parseInt(value) / 100f);
                    break;
                case "stream_type":
                    params.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, Integer.parseInt(value));
                    break;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        this.text = text;
        paused = false;
        speaking = true;
        // Before the engine is ready, the text is said once it is.
        if (ready) {
            speak();
        }
        return 0;
    }

    private void speak() {
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, params, UTTERANCE);
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void stopSpeaking() {
        tts.stop();
        speaking = false;
        paused = false;
    }

    public void pauseSpeaking() {
        if (speaking) {
            tts.stop();
            speaking = false;
            paused = true;
        }
    }

    public void resumeSpeaking() {
        if (paused) {
            startSpeaking(text, null);
        }
    }

    public boolean destroy() {
        tts.shutdown();
        speaking = false;
        return true;
    }
}
