/*
 * Copies the three fields of a raw payment answer map so that getters can read them. A null map
 * leaves all three null, and a missing key gives null for that field alone.
 */
package com.example.alexl.dvceicd.util;

import java.util.Map;

/**
 * The answer of the Alipay SDK's payV2: resultStatus "9000" means paid.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> raw) {
        if (raw == null) {
            return;
        }
        resultStatus = raw.get("resultStatus");
        result = raw.get("result");
        memo = raw.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
