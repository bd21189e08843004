/*
 * Reads and writes login and chat settings in two SharedPreferences stores through Prefser. The
 * default store holds cookies, the server url, credentials and the login flag, and a store named
 * "im" holds the chat signature and the sticky conversation. initPrefser must run first, because
 * every accessor uses the static instances it creates. userKey and userName are cached in memory
 * after their first read and updated by their save methods. clearPrefser wipes both stores, resets
 * these caches and logs out of IM.
 */
package com.calvalio.kuangkuang.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.github.pwittchen.prefser.library.Prefser;
import com.calvalio.kuangkuang.common.util.EmptyUtils;
import com.calvalio.kuangkuang.common.util.EncodeUtils;
import com.calvalio.kuangkuang.im.IMLoginHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * SharedPreferences辅助类
 *
 */

public final class PrefserHelper {
    private static final String KEY_KK_COOKIES = "kk_cookies";
    private static final String KEY_SERVER_URL = "server_url";
    private static final String KEY_USER_KEY = "user_key";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_PASS = "user_pass";
    private static final String KEY_LOGGED_IN = "logged_in";
    private static final String KEY_USER_SIG = "user_sig";
    private static final String KEY_STICKY_CONVERSATION = "sticky_conversation";
    private static Prefser sPrefser;
    private static Prefser imPrefser;
    private static String userKey = null;
    private static String userName = null;
    private static String stickyConversation = null;

    private PrefserHelper() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Each store is created only once, so later calls with another context keep the first
     * instances.
     */
    public static void initPrefser(Context context) {
        Context c = context.getApplicationContext();
        if (sPrefser == null)
            sPrefser = new Prefser(c);

        if (imPrefser == null)
            imPrefser = new Prefser(c.getSharedPreferences("im", Context.MODE_PRIVATE));
    }

    public static void clearPrefser() {
        sPrefser.clear();
        imPrefser.clear();
        userKey = null;
        userName = null;
        IMLoginHelper.getInstance().logout();
    }

    /**
     * Removes the key from the default store only and leaves the cached userKey and userName
     * unchanged.
     */
    public static void removeKey(String key) {
        sPrefser.remove(key);
    }

    /**
     * Wraps the given preferences in a new Prefser on each call; this class does not keep the
     * result.
     */
    public static Prefser getPrefser(SharedPreferences sharedPreferences) {
        return new Prefser(sharedPreferences);
    }

    /**
     * Returns an empty HashSet when no cookies are saved.
     */
    public static HashSet<String> getCookies() {
        return (HashSet<String>) sPrefser.get(KEY_KK_COOKIES, Set.class, new HashSet<String>());
    }

    public static void saveCookies(HashSet<String> cookies) {
        sPrefser.put(KEY_KK_COOKIES, cookies);
    }

    public static void saveServerUrl(String serverUrl) {
        sPrefser.put(KEY_SERVER_URL, serverUrl);
    }

    public static String getServerUrl() {
        return sPrefser.get(KEY_SERVER_URL, String.class, null);
    }

    /**
     * Lazy, double-checked read: a missing key yields "" and that value is cached, so a later key
     * is only seen here if it is stored through saveUserKey.
     */
    public static String getUserKey() {
        if (userKey == null) {
            synchronized (PrefserHelper.class) {
                if (userKey == null) {
                    userKey = sPrefser.get(KEY_USER_KEY, String.class, "");
                }
            }
        }
        return userKey;
    }

    public static void saveUserKey(String key) {
        userKey = key;
        sPrefser.put(KEY_USER_KEY, key);
    }

    public static void saveUserName(String name) {
        userName = name;
        sPrefser.put(KEY_USER_NAME, name);
    }

    public synchronized static String getUserName() {
        if (userName == null) {
            synchronized (PrefserHelper.class) {
                if (userName == null) {
                    userName = sPrefser.get(KEY_USER_NAME, String.class, "");
                }
            }
        }
        return userName;
    }

    public static void saveUserPass(String userPass) {
        // The password is stored Base64-encoded. getUserPass decodes it and returns "" when
        // nothing is stored.
        sPrefser.put(KEY_USER_PASS, EncodeUtils.base64Encode2String(userPass));
    }

    public static String getUserPass() {
        String s = sPrefser.get(KEY_USER_PASS, String.class, "");
        return EmptyUtils.isEmpty(s) ? "" : new String(EncodeUtils.base64Decode(s));
    }

    public static boolean isLoggedIn() {
        return sPrefser.get(KEY_LOGGED_IN, Boolean.class, false);
    }

    public static void setLoggedIn(boolean isLoggedIn) {
        sPrefser.put(KEY_LOGGED_IN, isLoggedIn);
    }

    public static void saveUserSig(String sig) {
        imPrefser.put(KEY_USER_SIG, sig);
    }

    public static String getUserSig() {
        return imPrefser.get(KEY_USER_SIG, String.class, "");
    }

    /**
     * While the field is null, the id is read from the "im" store on each call, and "" is returned
     * when no id was set.
     */
    public static String getStickyConversation() {
        if (stickyConversation == null) {
            synchronized (PrefserHelper.class) {
                if (stickyConversation == null) {
                    return imPrefser.get(KEY_STICKY_CONVERSATION, String.class, "");
                }
            }
        }
        return stickyConversation;
    }

    public static void setStickyConversation(String id) {
        imPrefser.put(KEY_STICKY_CONVERSATION, id);
    }

    /**
     * TextUtils.equals tolerates null. A null id never matches, because the stored value defaults
     * to "" rather than null.
     */
    public static boolean isConversationSticky(String id) {
        return TextUtils.equals(getStickyConversation(), id);
    }
}
