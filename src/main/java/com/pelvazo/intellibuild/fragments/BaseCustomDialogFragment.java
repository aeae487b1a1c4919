/*
 * Dialog fragment that shows any layout passed by resource id, with no title bar, the CustomDialog
 * theme, a transparent window background and the full-screen window flag. newInstance stores the
 * id in the arguments and onCreateView reads it back, so instances must be made through
 * newInstance.
 */
package com.pelvazo.intellibuild.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelvazo.intellibuild.R;

public class BaseCustomDialogFragment extends DialogFragment {

    public static final String LAYOUT_KEY = "layoutKey";

    /**
     * The layout's root view must be a LinearLayout, since onCreateView casts it.
     */
    public static BaseCustomDialogFragment newInstance(int layoutKey) {
        BaseCustomDialogFragment fragment = new BaseCustomDialogFragment();
        Bundle args = new Bundle();
        args.putInt(LAYOUT_KEY, layoutKey);
        fragment.setArguments(args);
        return fragment;
    }

    // removes the dialog title bar
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // rather than later.
        int style = DialogFragment.STYLE_NO_TITLE;
        int theme = R.style.CustomDialog;
        setStyle(style, theme);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Bundle extras = getArguments();
        int layoutId = extras.getInt(LAYOUT_KEY);
        LinearLayout view = (LinearLayout) inflater.inflate(layoutId, null);

        // transparent background, full screen
        Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return view;
    }



}
