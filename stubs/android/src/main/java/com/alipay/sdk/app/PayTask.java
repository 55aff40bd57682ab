/* Stand-in for the Alipay SDK's PayTask (a billing service not served here): always answers "not paid". */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {}

    /** Answers like a payment the user cancelled ("6001"); it never reports success. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "No payment service is available here; nothing was paid.");
        return result;
    }
}
