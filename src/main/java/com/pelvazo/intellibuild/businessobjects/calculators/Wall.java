/*
 * Shared base for wall calculators that ties the helper type to WallHelper and adds no behaviour
 * of its own.
 */
package com.pelvazo.intellibuild.businessobjects.calculators;

import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.calculations.helpers.WallHelper;

public class Wall<T extends WallHelper> extends Calculator<T>
{
	private static final long serialVersionUID = -1311027356499459708L;	
}
