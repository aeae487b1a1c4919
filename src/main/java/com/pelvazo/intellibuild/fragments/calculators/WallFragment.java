package com.pelvazo.intellibuild.fragments.calculators;

import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.fragments.CalculatorDetailFragment;

/**
 * Abstract class from which all wall frames derive from.
 * Contains methods that are common among all walls.
 */
public abstract class WallFragment extends CalculatorDetailFragment
{

    /**
     * @see com.pelvazo.intellibuild.fragments.CalculatorDetailFragment#save(Boolean)
     */
    @Override
    public boolean save(Boolean generateMaterialList) throws CalculatorException
    {
        // Default save stores nothing and reports success. VibracreteFragment overrides it to save
        // its values.
        return true;
    }

    /**
     * @see com.pelvazo.intellibuild.fragments.CalculatorDetailFragment#validate()
     */
    @Override
    public Boolean validate()
    {
        return null;
    }
}
