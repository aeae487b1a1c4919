/*
 * Keeps the display names of the calculator types as string constants in the nested Keys class, so
 * CalculatorTypeConstants.Keys.Roof yields "Roof".
 */
package com.pelvazo.intellibuild.dataaccess;

/**
 * Class where calculator type keys are saved so they are easy accessible.
 */
public class CalculatorTypeConstants {
    public static class Keys{
        public static final String Filling = "Filling";
        public static final String BoundaryWall = "Boundary Wall";
        public static final String ConcreteSurfacebed = "Concrete Floor: Surfacebed";
        /**
         * The field name and its text differ here, so a search for the words Concrete Floor finds
         * ConcreteSurfacebed, not this field.
         */
        public static final String ConcreteFloor = "Suspended Concrete Decking";
        public static final String Door = "Door";
        public static final String Opening = "Opening";
        public static final String Window = "Window";
        public static final String Foundation = "Foundation";
        public static final String PlasterAndScreed = "Plaster and Screed";
        public static final String Vibracrete = "Vibracrete Wall";
        public static final String Brickwork = "Brickwork";
        public static final String Staircase = "Staircase";
        public static final String Roof = "Roof";
    }
}
