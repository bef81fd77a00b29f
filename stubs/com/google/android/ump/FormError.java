// Stand-in for the User Messaging Platform (com.google.android.ump), which is not served: the consent info update succeeds, no form is required, ads may be requested.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) { this.errorCode = errorCode; this.message = message; }
    public int getErrorCode() { return errorCode; }
    public String getMessage() { return message; }

    public static final class ErrorCode {
        public static final int INTERNAL_ERROR = 1, INTERNET_ERROR = 2, INVALID_OPERATION = 3, TIME_OUT = 4;
        private ErrorCode() {}
    }
}
