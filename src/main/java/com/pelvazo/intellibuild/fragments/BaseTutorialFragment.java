package com.pelvazo.intellibuild.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;

/**
 * Full-screen tutorial overlay built from the layout id in its arguments. Tapping it records the
 * preference key as true and dismisses it.
 */
public class BaseTutorialFragment extends DialogFragment {
	public static final String LAYOUT_KEY = "layoutKey";
	public static final String PREFERENCE_KEY = "preferenceKey";

	/**
	 * This is the interface that this Fragment's parent activity can implement
	 * in order to provide the information this fragment needs.
	 */
	public interface BaseTutorialFragmentListener {

		/**
		 * This will request the column width from the parent so that all the columns can fit
		 * properly onto the page.  This is required so that the Fragment can correctly size the columns
		 * when it is drawn.
		 *
		 * @return	The column width.
		 */
		public int getColumnWidth();
	}

	private BaseTutorialFragmentListener mListener;

	/**
	 * Both arguments are required. onCreateView reads the layout id, and the click handler reads
	 * the preference key.
	 */
	public static BaseTutorialFragment newInstance(int layoutId, String preferenceKey) {
		BaseTutorialFragment frag = new BaseTutorialFragment();

		Bundle bundle = new Bundle();
		bundle.putInt(LAYOUT_KEY, layoutId);
		bundle.putString(PREFERENCE_KEY, preferenceKey);
		frag.setArguments(bundle);

		return frag;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// The listener is optional. Without it the columns keep the widths from the layout.
		if (activity instanceof BaseTutorialFragmentListener) {
			this.mListener = (BaseTutorialFragmentListener) activity;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	
		//Set blocky font for text
		Typeface tf = Typeface.createFromAsset(getActivity().getAssets(),
	            "keycomic.ttf");

		//The child views of each layout
		RelativeLayout linearlayout = null;

		//Inflate the layout for this fragment
		LinearLayout mainLayout = (LinearLayout) inflater.inflate(getArguments().getInt(LAYOUT_KEY), null);

		// The inflated root must be a LinearLayout and each direct child a RelativeLayout, or the
		// casts throw ClassCastException.
		for(int i =0; i < mainLayout.getChildCount(); i++){
			linearlayout =  (RelativeLayout) mainLayout.getChildAt(i);
			
			adjustTextViews(tf, linearlayout);
			
			//Set layout width to device column width.
			if (mListener != null) {
				int columnWidth = mListener.getColumnWidth();
				// LinearLayout.LayoutParams because the parent is the root LinearLayout. Every
				// column gets the same width and the full height.
				linearlayout.setLayoutParams(new LinearLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.MATCH_PARENT));
			}
		}

		Dialog dia = getDialog();
        // The transparent window lets only the layout's own content show.
        dia.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dia.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                 WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//Set to dismiss on click
		mainLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//Saving the fact the tutorial has been shown.
				boolean value = true;
				intellibuildApp.setPreference(getArguments().getString(PREFERENCE_KEY), value);

				BaseTutorialFragment.this.dismiss();
			}
		});

		return mainLayout;
	}
	
	private void adjustTextViews(Typeface tf, ViewGroup vg) {
		// Recurses into nested groups. Any TextView subclass, such as Button, also gets the font
		// and white text.
		for (int i=0; i<vg.getChildCount(); i++) {
		    View child = vg.getChildAt(i);
			if (child instanceof TextView) {
				TextView tv  = (TextView) child;
				tv.setTypeface(tf);
				tv.setTextColor(Color.WHITE);
			} else if (child instanceof ViewGroup) {
				adjustTextViews(tf, (ViewGroup) child);
			}
		}
		
	}
}
