package com.yy.yycloud.bs2;

/**
 * A transfer that the storage service refused or answered wrongly; the error type tells whose
 * side the fault is on.
 */
public class BS2ServiceException extends BS2ClientException {

    public enum ErrorType {
        Client,
        Service,
        Unknown
    }

    private ErrorType errorType = ErrorType.Unknown;

    public BS2ServiceException(String message) {
        super(message);
    }

    public BS2ServiceException(String message, Throwable cause) {
        super(message, cause);
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public void setErrorType(ErrorType errorType) {
        this.errorType = errorType;
    }

    @Override
    public String toString() {
        return super.toString() + " (errorType: " + errorType + ")";
    }
}
