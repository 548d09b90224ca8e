// Stand-in for the report server's client interface (reportservice.DataReportService; the server can't be had).
// Own code written from report/ReportClient.java; DataReportServiceFactory returns a local answerer.
package reportservice;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

/** Takes reports and logs; answers come back as JSON (see reportmodel.ReportConverter). */
public interface DataReportService {

    /** Sends a report; returns the server's JSON answer. */
    String reportData(DataReportRequest request);

    /** Sends a JSON log; true when it was taken. Throws JSONException when content is not a JSON object. */
    boolean logCollect(String content) throws JSONException;
}
