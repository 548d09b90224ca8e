/*
 * Lazily creates one ReportApi and a static DataReportService from the first non-null context and
 * name, then forwards each call to that service. report converts the request to the service's
 * request type, calls reportData and converts the reply back. getInstance must succeed before
 * report or logCollect run, since both use the static service.
 */
package report;

import reportservice.DataReportService;
import reportservice.DataReportServiceFactory;

import reportmodel.ReportConverter;
import reportmodel.ReportRequest;
import reportmodel.ReportResult;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

public class ReportClient implements ReportApi {

    public static ReportApi instance;
    public static DataReportService reportService;


    /**
     * 获取单例
     *
     * @param context context.
     * @return client.
     */
    public static ReportApi getInstance(Context context, String name) {
        // A null context returns null and creates nothing.
        if (context == null) {
            return null;
        } else {
            // Only the first successful call builds the service, so later calls' context and name
            // are ignored.
            if (instance == null) {
                reportService = DataReportServiceFactory.create(context, name);
                instance = new ReportClient();
            }
            return instance;
        }
    }

    @Override
    public ReportResult report(ReportRequest request) throws InterruptedException {
        DataReportRequest dataRequest = ReportConverter.toDataReportRequest(request);
        return ReportConverter.toReportResult(reportService.reportData(dataRequest));
    }

    @Override
    public boolean logCollect(String content) throws JSONException {
        return reportService.logCollect(content);
    }
}
