/*
 * Contract for sending a report request and getting its result, and for submitting a log string
 * that may raise JSONException.
 */
package report;

import reportmodel.ReportRequest;
import reportmodel.ReportResult;

import org.json.JSONException;

public interface ReportApi {

    /**
     * 发起请求
     *
     * @param request wrapper
     * @return result.
     */
    ReportResult report(ReportRequest request) throws InterruptedException;

    boolean logCollect(String content) throws JSONException;

}
