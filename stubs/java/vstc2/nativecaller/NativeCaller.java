/*
 * Stand-in for the IP-camera SDK vstc2.nativecaller (a device, not served): the static entry points
 * the app calls, with no video. The cameras on the "LAN" are those in the class-path resource
 * cameras.properties beside this class. Results come back as the native SDK gives them: by static
 * calls on the app's class com.calvalio.kuangkuang.work.monitor.BridgeService, made by reflection
 * on the main thread:
 *   static void SearchResult(int cameraType, String strMac, String strName, String strDeviceID,
 *                            String strIpAddr, int port)   once per camera, after StartSearch
 *   static void PPPPMsgNotify(String did, int type, int param)   connection status after StartPPPP
 * See README.
 */
package vstc2.nativecaller;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public final class NativeCaller {

    /** PPPPMsgNotify type: param is a connection status. */
    public static final int MSG_NOTIFY_TYPE_PPPP_STATUS = 0;
    public static final int PPPP_STATUS_CONNECTING = 0;
    public static final int PPPP_STATUS_ON_LINE = 2;
    public static final int PPPP_STATUS_DEVICE_NOT_ON_LINE = 6;
    public static final int PPPP_STATUS_WRONG_PWD = 8;

    private static final String TAG = "NativeCaller";
    private static final String BRIDGE = "com.calvalio.kuangkuang.work.monitor.BridgeService";
    private static final long CONNECT_DELAY_MS = 500;
    private static final Object SEARCH = new Object();
    private static final Object CONNECT = new Object();

    private static String sServer;
    private static Handler sHandler;

    private NativeCaller() {
    }

    /** Keeps the P2P server string as it is given. */
    public static void PPPPInitialOther(String server) {
        sServer = server;
    }

    public static void Init() {
        Log.d(TAG, "Init, server " + sServer);
    }

    /** Ends searches and connections under way; nothing more is reported. */
    public static void Free() {
        Handler handler = mainHandler();
        handler.removeCallbacksAndMessages(SEARCH);
        handler.removeCallbacksAndMessages(CONNECT);
    }

    /**
     * Reports each camera of cameras.properties through BridgeService.SearchResult.
     */
    public static void StartSearch() {
        Properties cameras = loadCameras();
        for (int i = 1; cameras.getProperty("camera." + i + ".did") != null; i++) {
            final String p = "camera." + i + ".";
            final int type = Integer.parseInt(cameras.getProperty(p + "type", "1"));
            final String mac = cameras.getProperty(p + "mac", "");
            final String name = cameras.getProperty(p + "name", "");
            final String did = cameras.getProperty(p + "did");
            final String ip = cameras.getProperty(p + "ip", "");
            final int port = Integer.parseInt(cameras.getProperty(p + "port", "81"));
            post(SEARCH, 0, new Runnable() {
                @Override
                public void run() {
                    callBridge("SearchResult",
                            new Class<?>[]{int.class, String.class, String.class, String.class, String.class, int.class},
                            type, mac, name, did, ip, port);
                }
            });
        }
    }

    /** Drops the search results not reported yet. */
    public static void StopSearch() {
        mainHandler().removeCallbacksAndMessages(SEARCH);
    }

    /**
     * Connects to a camera: BridgeService.PPPPMsgNotify(did, MSG_NOTIFY_TYPE_PPPP_STATUS, status)
     * reports PPPP_STATUS_CONNECTING at once, then, after a short delay, PPPP_STATUS_ON_LINE for a
     * camera of cameras.properties with that user and password, PPPP_STATUS_WRONG_PWD for a known
     * camera with other credentials, and PPPP_STATUS_DEVICE_NOT_ON_LINE for any other id.
     *
     * @return 0 once the connection is under way, -1 without a device id
     */
    public static int StartPPPP(final String did, String user, String pwd, int p2pType, String server) {
        if (did == null || did.isEmpty()) {
            return -1;
        }
        Properties cameras = loadCameras();
        int status = PPPP_STATUS_DEVICE_NOT_ON_LINE;
        for (int i = 1; cameras.getProperty("camera." + i + ".did") != null; i++) {
            String p = "camera." + i + ".";
            if (did.equals(cameras.getProperty(p + "did"))) {
                boolean match = cameras.getProperty(p + "user", "").equals(user)
                        && cameras.getProperty(p + "password", "").equals(pwd);
                status = match ? PPPP_STATUS_ON_LINE : PPPP_STATUS_WRONG_PWD;
                break;
            }
        }
        notifyStatus(did, PPPP_STATUS_CONNECTING, 0);
        notifyStatus(did, status, CONNECT_DELAY_MS);
        return 0;
    }

    /** Ends the connection under way: its status reports not given yet are dropped. */
    public static int StopPPPP(String did) {
        mainHandler().removeCallbacksAndMessages(CONNECT);
        return 0;
    }

    private static void notifyStatus(final String did, final int status, long delay) {
        post(CONNECT, delay, new Runnable() {
            @Override
            public void run() {
                callBridge("PPPPMsgNotify", new Class<?>[]{String.class, int.class, int.class},
                        did, MSG_NOTIFY_TYPE_PPPP_STATUS, status);
            }
        });
    }

    private static Properties loadCameras() {
        Properties cameras = new Properties();
        InputStream in = NativeCaller.class.getResourceAsStream("cameras.properties");
        if (in == null) {
            Log.w(TAG, "cameras.properties is not on the class path: no cameras");
            return cameras;
        }
        try {
            cameras.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w(TAG, "cameras.properties unreadable", e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // nothing left to do
            }
        }
        return cameras;
    }

    /** One handler, so that pending reports can be dropped by token. */
    private static synchronized Handler mainHandler() {
        if (sHandler == null || sHandler.getLooper() != Looper.getMainLooper()) {
            sHandler = new Handler(Looper.getMainLooper());
        }
        return sHandler;
    }

    private static void post(Object token, long delay, Runnable runnable) {
        mainHandler().postAtTime(runnable, token, SystemClock.uptimeMillis() + delay);
    }

    private static void callBridge(String name, Class<?>[] types, Object... args) {
        Method method;
        try {
            method = Class.forName(BRIDGE, true, NativeCaller.class.getClassLoader()).getDeclaredMethod(name, types);
            method.setAccessible(true);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            Log.w(TAG, "no receiver " + BRIDGE + "." + name, e);
            return;
        }
        try {
            method.invoke(null, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
