/*
 * Carries a value and an error code, stamped at construction with an expiry one day later.
 */
package openid;

public class ValueData {

    public String value;

    /**
     * 错误码
     */
    public int code;

    /**
     * 过期时间1天，毫秒
     */
    public long expiresAt;

    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;

        // 1000*60*60*24 = 86,400,000 ms, which is one day and fits in an int before it widens to
        // long.
        long DEFAULT_EXPIRES_TIME = 1000 * 60 * 60 * 24;
        expiresAt = System.currentTimeMillis() + DEFAULT_EXPIRES_TIME;
    }

    @Override
    public String toString() {
        // The expiresAt time is printed under the label "expired".
        return  "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiresAt +
                '}';
    }
}
