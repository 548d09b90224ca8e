package reportmodel;

/**
 * The report server's answer: whether the report was taken, a result code and the returned data.
 */
public class ReportResult {
    public boolean success;
    public String resultCode;
    public String resultData;

    public ReportResult(boolean success, String resultCode, String resultData) {
        this.success = success;
        this.resultCode = resultCode;
        this.resultData = resultData;
    }

    @Override
    public String toString() {
        return "ReportResult{success=" + success
                + ", resultCode='" + resultCode + '\''
                + ", resultData='" + resultData + '\''
                + '}';
    }
}
