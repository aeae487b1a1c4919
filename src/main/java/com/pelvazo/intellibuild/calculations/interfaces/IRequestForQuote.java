/*
 * Request-for-quote contract whose only addition is a Status enum with six states.
 */
package com.pelvazo.intellibuild.calculations.interfaces;

public interface IRequestForQuote extends IBaseObject {

    public enum Status {
        New("New"),
        Requested("Requested"),
        Filled("Filled"),
        Confirmed("Confirmed"),
        Ordered("Ordered"),
        Cancelled("Cancelled");
        private final String name;

        private Status(String s) {
            name = s;
        }

        /**
         * Does a case-sensitive match against the display name, and returns false for null instead
         * of throwing.
         */
        public boolean equalsName(String otherName) {
            return (otherName == null) ? false : name.equals(otherName);
        }

        /**
         * Returns the display name, which for every constant equals its Java name.
         */
        public String toString() {
            return this.name;
        }
    }

}
