/*
 * Shows one image slide with its caption, both taken from an ImagePagerAdapter.TabInfo passed as
 * the serializable "INFO" argument. onCreateView inflates the layout and sets the caption right
 * away, but puts off the image load until a one-shot pre-draw listener runs, when the ImageView
 * has a measured size. The listener then picks one of three load paths: a bundled resource id, a
 * local picture, or a local-then-remote load with or without an explicit orientation. When no
 * arguments are set, the bare layout is returned with no caption and no image.
 */
package com.pelvazo.intellibuild.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.ImagePagerAdapter;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;

public class FullImageSlideFragment extends Fragment {
    private static Logger logger = new Logger(FullImageSlideFragment.class);
    private Context mContext= intellibuildApp.app().getApplicationContext();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewGroup rootView = (ViewGroup) inflater
                .inflate(R.layout.full_size_image_fragment, container, false);

        if(getArguments() != null) {
            final ImagePagerAdapter.TabInfo info = (ImagePagerAdapter.TabInfo) getArguments().getSerializable("INFO");
            final ImageView imageView = (ImageView) rootView.findViewById(R.id.image);
            TextView text = (TextView)rootView.findViewById(R.id.text);
            text.setText(info.getName());

            // The load waits for the pre-draw pass because measured width and height are only
            // known after layout, and they become the target size for two of the three load paths.
            imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                @Override
                public boolean onPreDraw() {
                    // The listener removes itself first, so the load starts only once and not on
                    // every later draw.
                    imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                    int height = imageView.getMeasuredHeight();
                    int width =  imageView.getMeasuredWidth();
                    // A view that has not been laid out reports 0. The fallback keeps the loaders'
                    // size positive, so a 0x0 measure becomes 200 wide and 300 tall.
                    if (width <= 0)
                        width = 200;
                    if (height <= 0)
                        height = 300;

                    // A non-zero resource id wins over the picture id. This path passes 0, 0
                    // instead of the measured size.
                    if (info.getImageResourceId()!=0){
                        IntellibuildUtils.loadImageLocally(imageView, info.getImageResourceId(), info.getImageLoadType(), 0, 0);

                    }else if(info.isLocalImage()){
                        IntellibuildUtils.loadLocalImage(getActivity(), imageView, info.getPictureId(), width, height);
                    }else{
                        // -1 means no explicit orientation
                        if (info.getImageOrientation() == Constants.NO_ORIENTATION)
                            IntellibuildUtils.loadImageLocallyThenRemotely(imageView, info.getPictureId(), info.getImageType(), info.getImageLoadType(), width, height);
                        else
                            IntellibuildUtils.loadImageLocallyThenRemotely(imageView, info.getPictureId(), info.getImageType(), info.getImageLoadType(), width, height, info.getImageOrientation());
                    }

                    // Returning true lets the current draw pass go ahead.
                    return true;
                }
            });


        }

        return rootView;
    }

}
