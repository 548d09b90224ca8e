// Stand-in for the device id provider client (openid.OpenIdManager; the vendor's id provider can't be had).
// Own code written from openid/OpenIdHelper.java, using the package's TimedToken, ValueData and FlagHolder
// as their callers imply: no provider is present, so isSupported answers false and every id is empty.
package openid;

import android.content.Context;
import android.util.Log;

public class OpenIdManager {

    private static final String TAG = "OpenIdManager";

    /** ValueData code of an id the device gave no answer for (no provider). */
    public static final int CODE_NOT_SUPPORTED = -1;

    private static OpenIdManager instance;
    private static volatile boolean debugMode;

    public final TimedToken udid = new TimedToken("udid");
    public final TimedToken oaid = new TimedToken("oaid");
    public final TimedToken aaid = new TimedToken("aaid");
    public final TimedToken vaid = new TimedToken("vaid");

    /** Whether the provider is present, remembered per package. */
    private final FlagHolder supported = new FlagHolder();

    private OpenIdManager() {
    }

    public static synchronized OpenIdManager getInstance() {
        if (instance == null) {
            instance = new OpenIdManager();
        }
        return instance;
    }

    /** On: each provider check and id query is written to the log. */
    public static void setDebugMode(boolean enabled) {
        debugMode = enabled;
    }

    /**
     * Whether the device's id provider can be used by {@code context}'s package. The answer is
     * remembered per package; {@code recheck} asks again. There is no provider here: always false.
     */
    public synchronized boolean isSupported(Context context, boolean recheck) {
        if (context == null) {
            return false;
        }
        String packageName = context.getPackageName();
        if (recheck || !supported.hasFlag() || !supported.matchesKey(packageName)) {
            supported.setKey(packageName);
            supported.setFlag(false);
            if (debugMode) {
                Log.d(TAG, "id provider for " + packageName + ": not supported");
            }
        }
        return supported.getFlag();
    }

    /**
     * The id {@code token} stands for. A still-valid token answers from its value; otherwise the
     * provider is asked and the token takes the answer's value, code and expiry (one day). With no
     * provider the answer is an empty id with code {@link #CODE_NOT_SUPPORTED}.
     */
    public synchronized String getId(Context context, TimedToken token) {
        if (token == null) {
            return "";
        }
        if (!token.isValid()) {
            ValueData answer = queryProvider(context, token.key);
            token.setValue(answer.value);
            token.setCode(answer.code);
            token.setExpiry(answer.expiresAt);
            if (debugMode) {
                Log.d(TAG, token.key + " -> " + answer);
            }
        }
        return token.value == null ? "" : token.value;
    }

    private ValueData queryProvider(Context context, String key) {
        return new ValueData("", CODE_NOT_SUPPORTED);
    }
}
