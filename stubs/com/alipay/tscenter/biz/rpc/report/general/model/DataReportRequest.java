// Stand-in for the report server's request model (com.alipay.tscenter...DataReportRequest, from a payment
// SDK that is not served). Own code written from report/ReportClient.java and reportmodel.ReportConverter:
// it only carries a report to the local stand-in service in reportservice.
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** A report as the report server takes it. */
public class DataReportRequest {
    public String bizType;
    public String version;
    public Map<String, String> bizData = new LinkedHashMap<>();
}
