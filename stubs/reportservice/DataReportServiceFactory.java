// Stand-in for the report server's client factory (reportservice.DataReportServiceFactory; the server can't
// be had). Own code written from report/ReportClient.java. create() returns a local service that sends
// nothing over the network: it takes each report and answers from it.
package reportservice;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public final class DataReportServiceFactory {

    private DataReportServiceFactory() {
    }

    /** A local report service named {@code name}; no server is contacted. */
    public static DataReportService create(Context context, String name) {
        return new LocalReportService(name);
    }

    /**
     * Answers a report with {"success", "resultCode", "resultData"}: a report with a type is taken
     * (resultCode "OK", resultData echoing its data as JSON); a missing report or type is refused.
     */
    private static final class LocalReportService implements DataReportService {
        private final String name;

        LocalReportService(String name) {
            this.name = name;
        }

        @Override
        public String reportData(DataReportRequest request) {
            JSONObject answer = new JSONObject();
            try {
                if (request == null || request.bizType == null || request.bizType.isEmpty()) {
                    answer.put("success", false);
                    answer.put("resultCode", "EMPTY_REPORT");
                } else {
                    JSONObject data = new JSONObject();
                    if (request.bizData != null) {
                        for (Map.Entry<String, String> entry : request.bizData.entrySet()) {
                            if (entry.getKey() != null) {
                                data.put(entry.getKey(), entry.getValue());
                            }
                        }
                    }
                    answer.put("success", true);
                    answer.put("resultCode", "OK");
                    answer.put("resultData", data.toString());
                }
                answer.put("service", name);
            } catch (JSONException e) {
                // put fails only for a null key or a non-finite number, neither of which is written here
            }
            return answer.toString();
        }

        @Override
        public boolean logCollect(String content) throws JSONException {
            if (content == null) {
                return false;
            }
            JSONObject log = new JSONObject(content);
            return log.length() > 0;
        }
    }
}
