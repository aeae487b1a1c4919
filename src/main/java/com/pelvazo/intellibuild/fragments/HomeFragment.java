/*
 * Shows a single background image from a file path in the home screen's image view. The path can
 * come from setFileNamePath before the view is created or from the "PATH" argument. onCreate and
 * onCreateView each fill in the path and the "ADVERT" value from the arguments only when they are
 * still null, so a path set through the setter takes precedence over the argument.
 */
package com.pelvazo.intellibuild.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.HomeActivity;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;

public class HomeFragment extends Fragment {
	
	ImageView imageView = null;
	String fileNamePath = null;
	HomeActivity.HomeScreenAdvert advert = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The argument is read only when no path has been set yet, so a path given through
		// setFileNamePath earlier is kept.
		if (fileNamePath==null)
			fileNamePath =  (getArguments()!=null) ? getArguments().getString("PATH") : null;
		
		advert = (getArguments()!=null) ? (HomeActivity.HomeScreenAdvert)getArguments().getSerializable("ADVERT") : null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		ViewGroup viewGroup = (ViewGroup)inflater.inflate(R.layout.fragment_home, null);
		imageView = (ImageView)viewGroup.findViewById(R.id.homeImageView);

		if (fileNamePath==null)
			fileNamePath =  (getArguments()!=null) ? getArguments().getString("PATH") : null;

		if(advert==null)
			advert = (getArguments()!=null) ? (HomeActivity.HomeScreenAdvert)getArguments().getSerializable("ADVERT") : null;
		
		// The image loads only when both the view and a path exist; with no path, the inflated
		// layout is returned without an image.
		if (imageView!=null && fileNamePath!=null){
			IntellibuildUtils.loadBackgroundImageLocallyThenRemotely(imageView, fileNamePath);
		}
		
		return viewGroup;
	}

	/**
	 * Returns null until onCreateView has run.
	 */
	public ImageView getImageView(){
		return imageView;
	}
	
	public void setFileNamePath(String fileNamePath){
		this.fileNamePath = fileNamePath;
	}

}
