/*
 * Returns "Terms and Conditions" as the title for the base dialog class.
 */
package com.pelvazo.intellibuild.fragments;

public class TnCDialogFragment extends BaseFullScreenTextDialogFragment{

    @Override
    protected String getTitle() {
        return "Terms and Conditions";
    }
}
