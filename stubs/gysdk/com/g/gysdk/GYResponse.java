/*
 * Stand-in for the GeTui one-click login SDK's com.g.gysdk.GYResponse (the SDK is not served here):
 * an answer of the sign-in service. msg is a JSON text; on a failure it holds errorCode and
 * errorMsg.
 */
package com.g.gysdk;

public class GYResponse {
    private final boolean success;
    private final int code;
    private final String msg;
    private final String gyuid;
    private final String operator;

    public GYResponse(boolean success, int code, String msg, String gyuid, String operator) {
        this.success = success;
        this.code = code;
        this.msg = msg;
        this.gyuid = gyuid;
        this.operator = operator;
    }

    public String getMsg() {
        return msg;
    }

    public String getGyuid() {
        return gyuid;
    }

    public String getOperator() {
        return operator;
    }

    @Override
    public String toString() {
        return "GYResponse{success=" + success + ", code=" + code + ", operator=" + operator
                + ", gyuid=" + gyuid + ", msg=" + msg + "}";
    }
}
