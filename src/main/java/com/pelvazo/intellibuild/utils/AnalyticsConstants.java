/*
 * Holds the event names and attribute keys that Analytics passes to Answers.
 */
package com.pelvazo.intellibuild.utils;

public class AnalyticsConstants {

    /**
     * Used only as a namespace for static fields.
     */
    public class Events {
        public static final String StartedCalculatorsFromNavDrawer = "Started Calculators From Nav Drawer";
        public static final String StartedCalculatorsFromProject = "Started Calculators From Project";
        /**
         * These two are prefixes: Analytics appends " - " and the calculator type name to them.
         */
        public static final String PickedCalculator = "Picked Calculator";
        public static final String GeneratedCalculatorMaterials = "Generated Calculator Materials";
    }
    public class Attributes {
        public static final String CalculatorType = "Calculator Type";
        public static final String ProjectId = "Project Id";
        public static final String UserName = "User Name";
    }
}
