/*
 * Holds a keyed value with a result code and an absolute expiry time in epoch milliseconds. Expiry
 * starts at 0, so a new token is invalid until setExpiry gives it a future time.
 */
package openid;

public class TimedToken {
    public String key;
    public String value;
    public int code;
    public long expiry;

    public TimedToken(String key) {
        this.key = key;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setExpiry(long expiresAt) {
        this.expiry = expiresAt;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * True only while expiry is strictly later than now; after clearExpiry it is false.
     */
    public boolean isValid() {
        return expiry > System.currentTimeMillis();
    }

    public void clearExpiry() {
        expiry = 0;
    }
}
