/*
 * Compile-time constants describing the SDK build and protocol version. As static final primitives
 * and strings, they are inlined into the code that reads them, so that code must be recompiled to
 * see a change.
 */
package sdk;

public final class SdkInfo {
    // 版本
    public static final String VERSION = "15.8.17";
    public static final boolean OPEN_ALPHA = false;

    public static final String PACKAGE_NAME = "com.alipay.sdk";
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.alipay.sdk";
    public static final String BUILD_TYPE = "release";

    public static final int PROTOCOL_VERSION = 1;

    public static final String SDK_NAME = "alipaySdk";
    public static final String VERSION_NAME = "15.8.17";
    public static final String BUILD_ID = "9eef93b-clean";
    public static final String ARTIFACT_VERSION = "h.a.3.8.17";
}
