package reportmodel;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;

/**
 * Converts between the piece's own report types and the report server's request and answer.
 * The server answers with a JSON object: {"success": boolean, "resultCode": string, "resultData": string}.
 */
public final class ReportConverter {

    /** resultCode of a result made from a missing or unreadable answer. */
    public static final String CODE_BAD_ANSWER = "BAD_ANSWER";

    private ReportConverter() {
    }

    /** The server request for {@code request}; null for a null request. */
    public static DataReportRequest toDataReportRequest(ReportRequest request) {
        if (request == null) {
            return null;
        }
        DataReportRequest out = new DataReportRequest();
        out.bizType = request.type;
        out.version = request.version;
        out.bizData = request.data == null ? new LinkedHashMap<>() : new LinkedHashMap<>(request.data);
        return out;
    }

    /** The result the server's JSON {@code answer} states; a failure with {@link #CODE_BAD_ANSWER} when it can't be read. */
    public static ReportResult toReportResult(String answer) {
        if (answer == null || answer.isEmpty()) {
            return new ReportResult(false, CODE_BAD_ANSWER, null);
        }
        try {
            JSONObject json = new JSONObject(answer);
            return new ReportResult(
                    json.optBoolean("success", false),
                    json.optString("resultCode", null),
                    json.optString("resultData", null));
        } catch (JSONException e) {
            return new ReportResult(false, CODE_BAD_ANSWER, null);
        }
    }
}
