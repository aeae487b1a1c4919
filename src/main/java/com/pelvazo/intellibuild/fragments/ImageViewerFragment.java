/*
 * Zoomable viewer for one image, set up through getInstance with an image name, a title, a
 * drawable resource id and a server base URL. The four values are read in onCreateView from saved
 * state when there is any, otherwise from the arguments, and are written back in
 * onSaveInstanceState under the same keys. Loading waits for the first pre-draw so the PhotoView's
 * measured size is known. loadImage then tries, in order: a local-then-remote load when both the
 * server URL and the image name are non-blank, a drawable found by the image name, the numeric
 * resource id, and finally a visible "no image" label.
 */
package com.pelvazo.intellibuild.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.squareup.picasso.Callback;

import uk.co.senab.photoview.PhotoView;

public class ImageViewerFragment extends Fragment {

    private static Logger logger = new Logger(ImageViewerFragment.class);
    private String image;
    private String name;
    /**
     * -1 marks "no resource id"; loadResourceImage only uses values above 0.
     */
    private int imageResourceId = -1;
    private String serverBaseUrl;
    private View mView = null;
    private PhotoView mImageView = null;
    private TextView mNoLabel;

    /**
     * The framework recreates fragments through this no-argument constructor. Values survive
     * recreation through the arguments bundle set in getInstance.
     */
    public ImageViewerFragment() {
    }

    public static ImageViewerFragment getInstance(String image, String name, int imageResourceId, String serverBaseUrl) {
        ImageViewerFragment fragment = new ImageViewerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("image", image);
        bundle.putString("name", name);
        bundle.putInt("imageResourceId", imageResourceId);
        bundle.putString("serverBaseUrl", serverBaseUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This getter and the three after it share one rule: saved state, when present, replaces the
     * arguments entirely, and the arguments are used only on first creation.
     */
    private String getImage(Bundle savedInstanceState) {
        String image = null;
        if (savedInstanceState != null) {
            image = savedInstanceState.getString("image");
        } else {
            Bundle arg = getArguments();
            image = arg != null ? arg.getString("image") : null;
        }
        return image;
    }

    private String getName(Bundle savedInstanceState) {
        String name = null;
        if (savedInstanceState != null) {
            name = savedInstanceState.getString("name");
        } else {
            Bundle arg = getArguments();
            name = arg != null ? arg.getString("name") : null;
        }
        return name;
    }

    private int getImageResourceId(Bundle savedInstanceState) {
        int imageResourceId = -1;
        // If saved state lacks the key, Bundle.getInt returns 0 and not -1. Both values fail the
        // "> 0" check, so either way no resource image loads.
        if (savedInstanceState != null) {
            imageResourceId = savedInstanceState.getInt("imageResourceId");
        } else {
            Bundle arg = getArguments();
            imageResourceId = arg != null ? arg.getInt("imageResourceId") : -1;
        }
        return imageResourceId;
    }

    private String getServerBaseUrl(Bundle savedInstanceState) {
        String serverBaseUrl = null;
        if (savedInstanceState != null) {
            serverBaseUrl = savedInstanceState.getString("serverBaseUrl");
        } else {
            Bundle arg = getArguments();
            serverBaseUrl = arg != null ? arg.getString("serverBaseUrl") : null;
        }
        return serverBaseUrl;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones the getters read, so the four values survive recreation of the
        // fragment.
        outState.putString("image", image);
        outState.putString("name", name);
        outState.putInt("imageResourceId", imageResourceId);
        outState.putString("serverBaseUrl", serverBaseUrl);

    }

    /**
     * Passed to the remote load; onError() puts no_available_image into the viewer, onSuccess() does nothing.
     */
    private Callback callback = new Callback() {

        @Override
        public void onSuccess() {

        }

        @Override
        public void onError() {
            IntellibuildUtils.loadImageLocally(mImageView, R.drawable.no_available_image);
        }


    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fields are filled before the listener is registered, so loadImage sees them once the
        // view is measured.
        image = getImage(savedInstanceState);
        name = getName(savedInstanceState);
        imageResourceId = getImageResourceId(savedInstanceState);
        serverBaseUrl = getServerBaseUrl(savedInstanceState);

        mView = inflater.inflate(R.layout.fragment_image_viewer, container, false);
        mImageView = (PhotoView) mView.findViewById(R.id.imageView);
        mImageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so the image loads only once.
                mImageView.getViewTreeObserver().removeOnPreDrawListener(this);
                int height = mImageView.getMeasuredHeight();
                int width = mImageView.getMeasuredWidth();
                // The measured size is passed on as is, with no fallback for a view that still
                // measures 0.
                loadImage(width, height);
                return true;
            }
        });
        mNoLabel = (TextView) mView.findViewById(R.id.no_image_label);

        return mView;
    }

    private void loadImage(int width, int height) {
        if (IntellibuildUtils.isNotNullOrBlank(serverBaseUrl) && IntellibuildUtils.isNotNullOrBlank(image)) {            // Try the local copy, then the server
            logger.debug("Loading image local/remote: " + image);
            mNoLabel.setVisibility(View.GONE);
            getActivity().setTitle(name);
            // The measured width and height are passed twice, as two size pairs. The callback
            // shows the placeholder drawable if the load fails.
            IntellibuildUtils.loadImageLocallyThenRemotely(mImageView, image, IntellibuildUtils.ImageType.image, IntellibuildUtils.ImageLoadType.normalImage_fitInside, callback, width, height, width, height);
        } else {
            String imagePath = image;

            if (IntellibuildUtils.isNotNullOrBlank(imagePath)) {
                // getIdentifier returns 0 when no drawable has this name. For example, the name
                // "logo" with no such drawable gives 0, so the code falls back to imageResourceId.
                int resourceId = getResources().getIdentifier(imagePath, "drawable", getActivity().getPackageName());
                if (resourceId > 0) {
                    logger.debug("Loading image from name to resourceId: " + resourceId);
                    mNoLabel.setVisibility(View.GONE);
                    getActivity().setTitle(name);
                    IntellibuildUtils.loadImageLocally(mImageView, resourceId, IntellibuildUtils.ImageLoadType.normalImage_fitInside);
                } else { // No drawable with that name, fall back to the resource id
                    loadResourceImage();
                }
            } else {
                showNoImage();
            }
        }
    }

    /**
     * The last fallback. For example, imageResourceId -1, the default when no id was given, leads
     * to showNoImage.
     */
    private void loadResourceImage() {
        if (imageResourceId > 0) {
            logger.debug("Loading image from resourceId: " + imageResourceId);
            mNoLabel.setVisibility(View.GONE);
            getActivity().setTitle(name);
            IntellibuildUtils.loadImageLocally(mImageView, imageResourceId, IntellibuildUtils.ImageLoadType.normalImage_fitInside);
        } else {
            showNoImage();
        }
    }

    /**
     * Only the label changes; the PhotoView keeps whatever it showed before.
     */
    private void showNoImage() {
        mNoLabel.setVisibility(View.VISIBLE);
        mNoLabel.setText(R.string.no_image);
    }
}
