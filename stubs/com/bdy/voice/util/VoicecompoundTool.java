// Stands in for com.bdy.voice.util.VoicecompoundTool of the Baidu TTS SDK (not served): the text
// is handed on to Android's own TextToSpeech.
package com.bdy.voice.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class VoicecompoundTool {

    private final Context context;
    private TextToSpeech tts;

    public VoicecompoundTool(Context context) {
        this.context = context;
    }

    /**
     * The Baidu app id and key name have no use here; this starts the system engine.
     */
    public void initbdyKey(String appid, String keyName) {
        tts = new TextToSpeech(context, status -> {
            if (status == TextToSpeech.SUCCESS) {
                tts.setLanguage(Locale.CHINESE);
            }
        });
    }

    public void speak(String text) {
        if (tts != null) {
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
        }
    }

    /** Stops the engine; the tool speaks no more. */
    public void release() {
        if (tts != null) {
            tts.shutdown();
        }
    }
}
