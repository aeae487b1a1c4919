package com.pelvazo.intellibuild.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base class for intellibuild fragments.
 *
 * Extends the Fragment class and provides some extra helper
 * methods for the various Fragments.
 */
public class BaseIntellibuildFragment extends Fragment {

    /**
     * Helper method to retrieve a String from a Bundle.
     *
     * @param bundle    Bundle containing the info
     * @param key       key so we can retrieve the value
     * @return          String retrieved from the bundle.
     */
    protected String getString(Bundle bundle, String key)
    {
        // A non-null bundle is the only source. Arguments are read only when bundle is null, not
        // when the key is missing from it. Returns null if neither holds the key.
        String retVal = null;

        if (bundle != null)
        {
            retVal = bundle.getString(key);
        }
        else
        {
            Bundle args = this.getArguments();

            if (args != null)
            {
                retVal = args.getString(key);
            }
        }

        return retVal;
    }

    /**
     * Helper method to retreive a Integer from a Bundle.
     *
     * @param bundle        Bundle containing the info
     * @param key           Key to use to retrieve the data with.
     * @param defaultValue  Default value to use if none found.
     * @return              Integer retrieved from the bundle.
     */
    protected int getInt(Bundle bundle, String key, int defaultValue)
    {
        // defaultValue is returned when there is no bundle and no arguments, or when the key is
        // missing from the bundle that is read.
        int retVal = defaultValue;

        if (bundle != null)
        {
            retVal = bundle.getInt(key, defaultValue);
        }
        else
        {
            Bundle args = this.getArguments();

            if (args != null)
            {
                retVal = args.getInt(key, defaultValue);
            }
        }

        return retVal;
    }

    /**
     * Helper method used to get a boolean from a bundle.
     *
     * @param bundle        Bundle to get the boolean from.
     * @param key           Key of the value we're looking for.
     * @param defaultValue  Default value if we don't find the value...
     * @return              boolean found from the Bundle.
     */
    protected boolean getBoolean(Bundle bundle, String key, boolean defaultValue)
    {
        boolean retVal = defaultValue;

        if (bundle != null)
        {
            // Unlike getLong, the default is passed through, so a missing key also
            // yields defaultValue.
            retVal = bundle.getBoolean(key, defaultValue);
        }
        else
        {
            Bundle args = this.getArguments();

            if (args != null)
            {
                retVal = args.getBoolean(key, defaultValue);
            }
        }

        return retVal;
    }

    /**
     * Helper method to get a float from a Bundle.
     * @param bundle        Bundle to get the float from.
     * @param key           Key of the data we're looking for.
     * @return              float retrieved from the bundle.
     */
    protected Float getFloat(Bundle bundle, String key)
    {
        // Null only when there is no bundle and no arguments. A missing key gives 0.0f.
        Float retVal = null;

        if (bundle != null)
        {
            retVal = bundle.getFloat(key);
        }
        else
        {
            Bundle args = this.getArguments();

            if (args != null)
            {
                retVal = args.getFloat(key);
            }
        }

        return retVal;
    }

    /**
     * Helper method to get a long value from a bundle.
     *
     * @param bundle        Bundle to get the long from.
     * @param key           Key of the data we're looking for.
     * @param defaultValue  Default value used when there are no arguments.
     * @return              long retrieved from the bundle.
     */
    protected long getLong(Bundle bundle, String key, int defaultValue)
    {
        // The int default is widened to long. A bundle that lacks the key yields 0.
        long retVal = defaultValue;

        if (bundle != null)
        {
            retVal = bundle.getLong(key);
        }
        else
        {
            Bundle args = this.getArguments();

            if (args != null)
            {
                retVal = args.getLong(key);
            }
        }

        return retVal;
    }
}
