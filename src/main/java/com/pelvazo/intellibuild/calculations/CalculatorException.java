/*
 * Unchecked exception for calculator failures. When it is built with a cause, the cause's stack
 * frames are placed ahead of its own, so one trace shows both. getFullMessage walks the cause
 * chain, appending each cause's message, or its class name when the message is null, and can
 * optionally add this exception's merged frames as "class.method ln N" lines.
 */
package com.pelvazo.intellibuild.calculations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CalculatorException extends RuntimeException {

    private static final long serialVersionUID = -2540341967824347565L;

    public CalculatorException() {
        super();
    }

    public CalculatorException(String message) {
        super(message);
    }

    public CalculatorException(String message, Throwable cause) {
        super(message, cause);
        createFullStackTrace(cause);
    }

    public CalculatorException(Throwable cause) {
        super(cause);
        createFullStackTrace(cause);
    }

    /**
     * Cause frames come first, then this exception's own frames; cause must not be null, because
     * its frames are read directly.
     */
    protected void createFullStackTrace(Throwable cause) {
        List<StackTraceElement> fullStackTraceElementsList = new ArrayList<>();
        Collections.addAll(fullStackTraceElementsList, cause.getStackTrace());
        Collections.addAll(fullStackTraceElementsList, getStackTrace());
        setStackTrace(fullStackTraceElementsList.toArray(new StackTraceElement[fullStackTraceElementsList.size()]));
    }

    public String getFullMessage() {
        return getFullMessage(false);
    }

    public String getFullMessage(boolean includeTrace) {
        StringBuilder message = new StringBuilder();
        // With the cause-only constructor, getMessage() is the cause's toString(); with the no-arg
        // constructor it is null, and the word null is appended.
        message.append(getMessage());
        Throwable cause = this.getCause();
        while (cause != null) {
            String causeString = cause.getMessage() != null ? cause.getMessage() : cause.getClass().getName();
            // %1s only sets a minimum width of one, so the cause text appears unpadded.
            message.append(String.format(Locale.ENGLISH, "\nCaused By: %1s",  causeString));
            cause = cause.getCause();
        }
        StringBuilder deepestTrace = new StringBuilder();
        if (includeTrace) {
            deepestTrace.append("\nTrace:\n");
            for (StackTraceElement e : this.getStackTrace()) {
                deepestTrace.append(e.getClassName())
                        .append(".")
                        .append(e.getMethodName())
                        .append(" ln ")
                        .append(e.getLineNumber())
                        .append("\n");
            }
        }
        // Without includeTrace, deepestTrace stays empty and only the message chain is returned.
        return message.toString() + deepestTrace.toString();
    }

}
