/*
 * Declares an empty calculator class that only inherits DbConstants.
 */
package com.pelvazo.intellibuild.dataaccess.calculators;

import com.pelvazo.intellibuild.dataaccess.DbConstants;

public class Window extends DbConstants {
}
