/*
 * Static entry points that read device identifiers through the shared OpenIdManager. Each getter
 * passes the application context and one of the manager's id fields to getId. isSupported needs no
 * caller context: it reaches the current Application through reflection. It caches the looked-up
 * Method in a static field, so later calls skip the lookup.
 */
package openid;

import android.content.Context;

import java.lang.reflect.Method;

public class OpenIdHelper {
    public static final String TAG = "OpenIdHelper";
    public static Method currentAppMethod;


    public static void setDebugMode(boolean enabled) {
        // The shared instance is obtained before the static setter runs, and the returned
        // reference is not kept.
        OpenIdManager.getInstance();
        OpenIdManager.setDebugMode(enabled);
    }

    /**
     * 判断是否支持
     *
     * @return 是否
     */
    public static final boolean isSupported() {
        Context context = null;
        try {
            if (currentAppMethod == null) {
                currentAppMethod = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
                currentAppMethod.setAccessible(true);
            }
            // Any reflection failure is swallowed and leaves context null, so the method reports
            // false below.
            context =  (Context) currentAppMethod.invoke(null);
        } catch (Exception e) {
        }

        if (context == null) {
            return false;
        }

        return OpenIdManager.getInstance().isSupported(context, false);
    }


    public static String getUdid(Context context) {
        OpenIdManager manager = OpenIdManager.getInstance();
        // The application context is passed rather than the caller's own context, and the same
        // holds for the getters below.
        return manager.getId(context.getApplicationContext(), manager.udid);
    }


    public static String getOaid(Context context) {
        OpenIdManager manager = OpenIdManager.getInstance();
        return manager.getId(context.getApplicationContext(), manager.oaid);
    }

    public static String getAaid(Context context) {
        OpenIdManager manager = OpenIdManager.getInstance();
        return manager.getId(context.getApplicationContext(), manager.aaid);
    }

    public static String getVaid(Context context) {
        OpenIdManager manager = OpenIdManager.getInstance();
        return manager.getId(context.getApplicationContext(), manager.vaid);
    }
}
