package reportmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One report: what kind of report it is, the reporting client's version, and its data as key/value pairs.
 */
public class ReportRequest {
    public String type;
    public String version;
    public Map<String, String> data = new LinkedHashMap<>();

    public ReportRequest() {
    }

    public ReportRequest(String type, String version, Map<String, String> data) {
        this.type = type;
        this.version = version;
        if (data != null) {
            this.data.putAll(data);
        }
    }
}
