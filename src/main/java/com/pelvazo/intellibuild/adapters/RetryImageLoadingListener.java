/*
 * Retries a failed Universal Image Loader request once, against an image URL built from either a
 * Material or a plain image name. The listener passes itself to the retry, so the retry's result
 * comes back to onLoadingFailed. There the useDerivedName flag, set before the retry starts, stops
 * any further attempt.
 */
package com.pelvazo.intellibuild.adapters;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.webservices.WebServices;

public class RetryImageLoadingListener implements ImageLoadingListener {

    Material material = null;
    String imageName = null;
    /**
     * Set once the retry starts and never reset, so one listener instance retries at most once
     * over its whole lifetime.
     */
    boolean useDerivedName = false;

    /**
     * Used only for the retry: results are cached in memory and on disk, the view keeps its
     * current image while loading, and an empty URI shows the small no-image drawable.
     */
    DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .resetViewBeforeLoading(false)
            .showImageForEmptyUri(R.drawable.no_available_image_small)
            .build();


    public RetryImageLoadingListener(Material material) {
        this.material = material;
    }

    public RetryImageLoadingListener(String imageName) {
        this.imageName = imageName;
    }

    @Override
    public void onLoadingStarted(String s, View view) {

    }

    // On an IO failure, retry once using the derived image name
    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {
        // A null reason, any failure kind other than IO_ERROR, or a null getCause() ends here with no
        // retry.
        if (failReason != null && failReason.getType() == FailReason.FailType.IO_ERROR && failReason.getCause() != null && !useDerivedName) {
            // Set before displayImage because the retry may fail and call back into this method,
            // and the flag then ends the chain. The view is cast to ImageView, so this listener
            // only suits loads into an ImageView.
            useDerivedName = true;
            if (view != null) {
                if (material != null) {
                    ImageLoader.getInstance().displayImage(WebServices.getImageUrl(material.getImageName(true), 0, 0), (ImageView) view, options, this);
                }
                else {
                    ImageLoader.getInstance().displayImage(WebServices.getImageUrl(imageName, 0, 0), (ImageView) view, options, this);
                }
            }
        }
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        System.out.println("");
    }

    @Override
    public void onLoadingCancelled(String s, View view) {

    }


}
