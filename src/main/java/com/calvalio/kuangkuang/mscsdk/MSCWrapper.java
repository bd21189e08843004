/*
 * Wraps a cloud speech recognizer in one shared instance so the app can turn a spoken phrase into
 * Chinese text. Callers run initialize once to register the app id, then createRecognizer, then
 * startRecognizer with a Callback for each session, and destroyRecognizer at the end.
 * startRecognizer throws if createRecognizer has not run. The recognizer listener receives JSON
 * fragments: parseIatResult joins the first candidate word of each segment, and parseResult
 * collects fragments by sequence number before the joined text goes to the Callback. Every
 * failure, including a failed start, reaches the Callback's onError.
 */
package com.calvalio.kuangkuang.mscsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 科大讯飞语音识别器
 *
 */
public final class MSCWrapper {

    private static final String APP_ID = "YOUR_IFLYTEK_APP_ID";
    private static final String TAG = "MSCWrapper";
    /**
     * Created eagerly, so getInstance always returns this same object and all callers share its
     * recognizer and results.
     */
    private static final MSCWrapper WRAPPER = new MSCWrapper();

    /**
     * Gates both this class's logging and the SDK's own logging. The SDK flag is read only inside
     * initialize, so enableDebug must be called before initialize to affect it.
     */
    private boolean mDebug = false;
    private SpeechRecognizer mSpeechRecognizer;
    /**
     * Insertion order fixes the order of the joined text. Keying by sn means a fragment parsed
     * twice replaces its own entry instead of adding a copy. The map is created in
     * createRecognizer and cleared at each start.
     */
    private HashMap<String, String> mResults;
    /**
     * Replaced on every startRecognizer, so listener events always go to the most recent caller.
     */
    private Callback mRecognizerCallback;

    private MSCWrapper() {
    }

    /**
     * In the shown code, onResult is called only with the final fragment (last is true), and it
     * carries the whole joined text.
     */
    public interface Callback {

        void onError(String reason);

        void onResult(String result, boolean last);
    }

    public static MSCWrapper getInstance() {
        return WRAPPER;
    }

    /**
     * Throws NullPointerException on a null context. It passes the application context and
     * "appid=" plus APP_ID to SpeechUtility.createUtility.
     */
    public void initialize(Context context) {
        if (context == null) {
            throw new NullPointerException("Context can not be null!");
        }

        context = context.getApplicationContext();
        String params = "appid=" + APP_ID;
        SpeechUtility.createUtility(context, params);
        Setting.setShowLog(mDebug);
    }

    public SpeechUtility getSpeechUtility() {
        return SpeechUtility.getUtility();
    }

    /**
     * Each call replaces both the recognizer and the result map. mInitListener only logs a failed
     * init, so such a failure is visible only when debug is on.
     */
    public void createRecognizer(Context context) {
        if (context == null) {
            throw new NullPointerException("Context can not be null!");
        }

        mSpeechRecognizer = SpeechRecognizer.createRecognizer(context, mInitListener);
        mResults = new LinkedHashMap<>();
    }

    /**
     * Results are cleared and the parameters are reset before they are configured, so every
     * session starts from the same settings. If the recognizer is already listening, nothing new
     * is started and no error is raised. The new callback and the cleared map still apply to the
     * running session.
     */
    public void startRecognizer(Callback callback) {
        if (mSpeechRecognizer == null) {
            throw new NullPointerException("Please create recognizer first!");
        }

        mRecognizerCallback = callback;
        mResults.clear();
        resetSpeechParameter();
        configSpeechParameter();
        if (!mSpeechRecognizer.isListening() && !startRecognizerInternal()) {
            if (mRecognizerCallback != null) {
                mRecognizerCallback.onError("启动识别器失败");
            } else {
                log("启动识别器失败");
            }
        }
    }

    /**
     * startListening returns an error code. Only 0 counts as success.
     */
    private boolean startRecognizerInternal() {
        int ret = mSpeechRecognizer.startListening(mRecognizerListener);
        return ret == 0;
    }

    /**
     * Returns the text of every fragment stored so far, joined together. For example, fragment sn
     * 1 "今天" followed by sn 2 "天气" returns "今天天气". A fragment with no words returns "" and is not
     * stored. Listening is stopped after every parsed fragment.
     */
    private String parseResult(RecognizerResult results) {
        String text = parseIatResult(results.getResultString());
        mSpeechRecognizer.stopListening();
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        log("结果 : " + text);
        String sn = null;
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mResults.put(sn, text);

        StringBuilder resultBuffer = new StringBuilder();
        for (String key : mResults.keySet()) {
            resultBuffer.append(mResults.get(key));
        }

        return resultBuffer.toString();
    }

    /**
     * Expects an object with a "ws" array whose items each hold a "cw" array, and appends the "w"
     * of the first candidate in each. Any exception ends the loop but keeps what was built so far.
     * If the third segment has no "cw", the first two words are returned.
     */
    private String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONTokener token = new JSONTokener(json);
            JSONObject result = new JSONObject(token);
            JSONArray words = result.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONObject wsItem = words.getJSONObject(i);
                JSONArray word = wsItem.getJSONArray("cw");
                JSONObject wItem = word.getJSONObject(0);
                ret.append(wItem.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret.toString();
    }

    /**
     * Stopping an idle or destroyed recognizer does nothing.
     */
    public void stopRecognizer() {
        if (mSpeechRecognizer != null && mSpeechRecognizer.isListening()) {
            mSpeechRecognizer.stopListening();
        }
    }

    /**
     * Cancels and then destroys the recognizer, and clears the reference. After this,
     * startRecognizer throws until createRecognizer runs again.
     */
    public void destroyRecognizer() {
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.cancel();
            mSpeechRecognizer.destroy();
            mSpeechRecognizer = null;
        }
    }

    /**
     * Sets a cloud engine, Mandarin Chinese, and JSON results, which is the format parseIatResult
     * reads. It sets the start and end speech-endpoint limits and saves each session's audio as
     * WAV at getTicketAudioPath.
     */
    private void configSpeechParameter() {
        mSpeechRecognizer.setParameter("engine_type", "cloud");
        mSpeechRecognizer.setParameter("result_type", "json");
        mSpeechRecognizer.setParameter("language", "zh_cn");
        mSpeechRecognizer.setParameter("accent", "mandarin");
        mSpeechRecognizer.setParameter("vad_bos", String.valueOf(5000));
        mSpeechRecognizer.setParameter("vad_eos", String.valueOf(1000));
        mSpeechRecognizer.setParameter("asr_ptt", "1");
        mSpeechRecognizer.setParameter("audio_format", "wav");
        mSpeechRecognizer.setParameter("asr_audio_path", getTicketAudioPath());
    }

    /**
     * Every session writes to this same path under the external storage root.
     */
    private String getTicketAudioPath() {
        return Environment.getExternalStorageDirectory() + "/KuangKuang/ticket.wav";
    }

    /**
     * Clears any parameters left from a previous session. configSpeechParameter then sets them
     * afresh.
     */
    private void resetSpeechParameter() {
        mSpeechRecognizer.setParameter("params", null);
    }

    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            // A nonzero init code is only logged, and the recognizer object is kept.
            if (code != 0) {
                log("初始化失败" + code);
            }
        }
    };

    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onVolumeChanged(int volume, byte[] bytes) {

        }

        @Override
        public void onBeginOfSpeech() {
            log("请开始说话~");
        }

        @Override
        public void onEndOfSpeech() {
            log("正在识别……");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            if (mRecognizerCallback != null) {
                if (results == null) {
                    mRecognizerCallback.onError("识别失败");
                    return;
                } else if (isLast) {
                    mRecognizerCallback.onResult(parseResult(results), isLast);
                }
                log(parseResult(results) + isLast);
            }
        }

        @Override
        public void onError(SpeechError speechError) {
            String reason = speechError.getPlainDescription(true);
            // Code 10118 gets a friendlier message. All other codes keep the SDK's plain
            // description.
            switch (speechError.getErrorCode()) {
                // 未检测到语音输入
                case 10118:
                    reason = "没有听到任何声音";
                    break;
                default:
                    break;
            }

            log("识别出错：" + reason);
            if (mRecognizerCallback != null) {
                mRecognizerCallback.onError(reason);
            }
        }

        @Override
        public void onEvent(int event, int arg1, int arg2, Bundle obj) {
            // 会话 id 事件
            if (20001 == event) {
                String sid = obj.getString("session_id");
                log("会话id：" + sid);
            }
        }
    };

    public SpeechRecognizer getSpeechRecognizer() {
        return SpeechRecognizer.getRecognizer();
    }

    /**
     * Returns the singleton so calls can be chained, as in
     * getInstance().enableDebug(true).initialize(context).
     */
    public MSCWrapper enableDebug(boolean debug) {
        this.mDebug = debug;
        return WRAPPER;
    }

    /**
     * Writes at error level under the tag MSCWrapper, and only when mDebug is true.
     */
    private void log(String text) {
        if (mDebug) {
            Log.e(TAG, text);
        }
    }
}
