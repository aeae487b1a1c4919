/*
 * One slide of an intro tutorial, showing a round image, a title and body text, each given as an
 * Android resource id. createIntroFragment copies an IntroInfo's three ids into the arguments
 * under the three key constants. onCreateView binds the views, reads the ids back under the same
 * keys and passes them to setupSlide. onCreateView reads the arguments without a null check, so
 * the fragment needs an arguments bundle, as createIntroFragment supplies.
 */
package com.pelvazo.intellibuild.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;

public class IntroFragment extends Fragment {
	
	/**
	 * These three keys are shared by createIntroFragment, which writes them, and onCreateView,
	 * which reads them.
	 */
	public static String IMAGE_RESOURCE = "IMAGE_RESOURCE";
	public static String TITLE_RESOURCE = "TITLE_RESOURCE";
	public static String TEXT_RESOURCE = "TEXT_RESOURCE";
	
	CircleImageView imageView;
	TextView titleText;
	TextView mainText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup viewGroup = (ViewGroup)inflater.inflate(R.layout.fragment_intro, null);
		imageView = (CircleImageView)viewGroup.findViewById(R.id.tutorial_image);
		titleText = (TextView)viewGroup.findViewById(R.id.tutorial_title);
		mainText = (TextView)viewGroup.findViewById(R.id.tutorial_text);
		
		Bundle arguments = getArguments();
		setupSlide(arguments.getInt(IMAGE_RESOURCE), arguments.getInt(TITLE_RESOURCE), arguments.getInt(TEXT_RESOURCE));
		
		return viewGroup;
	}
	
    /**
     * This must run after the three view fields are bound in onCreateView. Picasso's fit() sizes
     * the image to the view's own dimensions and waits for layout if needed.
     */
    protected void setupSlide(int imageResource, int titleResource, int textResource) {
		IntellibuildUtils.getPicasso().load(imageResource).fit().into(imageView);
		// The title and body strings are resolved through the application context's resources.
		titleText.setText(intellibuildApp.getContext().getResources().getString(titleResource));
		mainText.setText(intellibuildApp.getContext().getResources().getString(textResource));
	}

	public static IntroFragment createIntroFragment(IntroInfo info) {
		IntroFragment fragment = new IntroFragment();
        Bundle data = new Bundle();
        data.putInt(IMAGE_RESOURCE, info.imageViewResourceId);
        data.putInt(TITLE_RESOURCE, info.titleResourceId);
        data.putInt(TEXT_RESOURCE, info.textResourceId);
        
        fragment.setArguments(data);
        return fragment;
    }
	
	/**
	 * Serializable holder for one slide's three resource ids. Its fields are package-private and
	 * are read directly by createIntroFragment.
	 */
	public static class IntroInfo implements Serializable{
		int imageViewResourceId;
		int titleResourceId;
		int textResourceId;
		
		public IntroInfo(int imageViewResourceId, int titleResourceId, int textResourceId) {
			this.imageViewResourceId = imageViewResourceId;
			this.titleResourceId = titleResourceId;
			this.textResourceId = textResourceId;
		}
	}

}
