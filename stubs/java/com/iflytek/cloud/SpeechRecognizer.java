/*
 * Stand-in for the iFlytek speech SDK (com.iflytek.cloud, a cloud service that cannot be had): a
 * recognizer with no microphone or cloud behind it. A session "hears" the text handed to the test
 * hook setNextSpeechForTest (once), or silence. Callbacks come on the main thread: onBeginOfSpeech
 * at once; for speech, onEndOfSpeech and one final onResult after "vad_eos" ms (or at
 * stopListening); for silence, onError 10118 after "vad_bos" ms (or at stopListening). See README.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {

    private static final String TAG = "SpeechRecognizer";
    private static final int SUCCESS = 0;
    private static final int ERROR_BUSY = -1;
    private static final int ERROR_NO_SPEECH = 10118;

    private static SpeechRecognizer sRecognizer;
    private static String sNextSpeech;

    private final Map<String, String> params = new HashMap<>();
    private Handler handler;
    private RecognizerListener listener;
    private String speech;
    private boolean listening;

    private SpeechRecognizer() {
    }

    /**
     * Test hook of this stand-in (no such call in the real SDK): the next listening session hears
     * {@code text}; later sessions hear silence until it is called again. null means silence.
     */
    public static synchronized void setNextSpeechForTest(String text) {
        sNextSpeech = text;
    }

    private static synchronized String takeNextSpeech() {
        String text = sNextSpeech;
        sNextSpeech = null;
        return text;
    }

    public static synchronized SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        sRecognizer = new SpeechRecognizer();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(SUCCESS);
                }
            });
        }
        return sRecognizer;
    }

    public static SpeechRecognizer getRecognizer() {
        return sRecognizer;
    }

    /**
     * A null value removes the key; the key "params" with a null value clears every parameter.
     */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startListening(RecognizerListener recognizerListener) {
        if (listening) {
            return ERROR_BUSY;
        }
        listening = true;
        listener = recognizerListener;
        speech = takeNextSpeech();
        handler = new Handler(Looper.getMainLooper());
        log("startListening, hears: " + speech);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBeginOfSpeech();
            }
        });
        boolean silent = speech == null || speech.isEmpty();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishSession();
            }
        }, silent ? intParam("vad_bos", 5000) : intParam("vad_eos", 1000));
        return SUCCESS;
    }

    /**
     * Ends the audio now; the session's outcome follows on the main thread.
     */
    public void stopListening() {
        if (!listening) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                finishSession();
            }
        });
    }

    public boolean isListening() {
        return listening;
    }

    /** Drops the session; nothing more is reported. */
    public void cancel() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        listening = false;
    }

    public void destroy() {
        cancel();
        synchronized (SpeechRecognizer.class) {
            if (sRecognizer == this) {
                sRecognizer = null;
            }
        }
    }

    private void finishSession() {
        if (!listening) {
            return;
        }
        listening = false;
        RecognizerListener l = listener;
        if (speech == null || speech.isEmpty()) {
            l.onError(new SpeechError(ERROR_NO_SPEECH, "您好像没有说话哦"));
            return;
        }
        l.onEndOfSpeech();
        l.onResult(new RecognizerResult(toResultJson(speech)), true);
    }

    /**
     * The cloud's JSON shape: {"sn":1,"ls":true,"ws":[{"cw":[{"w":..,"sc":0}]},..]}, one "ws"
     * segment per character.
     */
    private static String toResultJson(String text) {
        try {
            JSONArray ws = new JSONArray();
            for (int i = 0; i < text.length(); ) {
                int end = text.offsetByCodePoints(i, 1);
                JSONObject word = new JSONObject().put("w", text.substring(i, end)).put("sc", 0);
                ws.put(new JSONObject().put("bg", 0).put("cw", new JSONArray().put(word)));
                i = end;
            }
            return new JSONObject().put("sn", 1).put("ls", true).put("bg", 0).put("ed", 0)
                    .put("ws", ws).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private int intParam(String key, int defaultValue) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private void log(String text) {
        if (Setting.isShowLog()) {
            Log.d(TAG, text);
        }
    }
}
