package com.daltetor.openapi;

/**
 * Failure of a call to the server. The code is the reply's errCode, or 0 for a local failure such
 * as a timeout or a closed connection.
 */
public class OpenApiException extends Exception {
    private final int code;

    public OpenApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
