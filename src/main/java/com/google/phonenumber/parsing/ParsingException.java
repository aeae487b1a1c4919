package com.google.phonenumber.parsing;

/**
 * Exception thrown if parsing of phone number fails.
 */
public class ParsingException extends Exception {

    public enum ErrorType { INVALID_COUNTRY_CODE, NOT_A_NUMBER, TOO_SHORT_AFTER_IDD,
        TOO_SHORT_NSN, TOO_LONG }

    private ErrorType errorType;
    private String message;

    public ParsingException(ErrorType errorType, String message) {
        super(message);
        this.message = message;
        this.errorType = errorType;
    }

    /**
     * Returns the type of exception that was thrown.
     */
    public ErrorType getErrorType() {
        return errorType;
    }

    @Override
    public String toString() {
        return "Error type: " + errorType + ". " + message;
    }
}
