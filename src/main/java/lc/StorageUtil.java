package lc;

import java.util.List;
import java.util.Map;

/**
 * Download progress of a touch-query program as sent to the platform server: the device, the
 * program ("touchId") and one entry per file (fileName, status 1 = downloaded).
 */
public class StorageUtil {
    private String deviceNo;
    private String touchId;
    private List<Map<String, Object>> data;
}
