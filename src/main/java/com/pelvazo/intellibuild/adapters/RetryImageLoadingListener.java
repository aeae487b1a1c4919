package com.pelvazo.intellibuild.adapters;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.b.a.b.a.a_2;
import com.b.a.b.a.c_2;
import com.b.a.b.d_2;
import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.webservices.WebServices;

/**
 * Each instance keeps its own retry flag, so each image needs its own listener. If one listener
 * were shared, the first failure would use up the single retry for every image.
 */
public class RetryImageLoadingListener implements c_2 {

    Material material = null;
    String imageName = null;
    /**
     * This is set before the request is issued again, so a failure of that second attempt, which
     * reports back to this listener, does not retry a further time.
     */
    boolean useDerivedName = false;

    com.b.a.b.c_2 options = new com.b.a.b.c_2.a_2()
            .b(true)
            .c(true)
            .a(false)
            .b(R.drawable.no_available_image_small)
            .a();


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
    public void onLoadingFailed(String s, View view, a_2 failReason) {
        // A null reason, any failure kind other than IO_ERROR, or a null b() ends here with no
        // retry.
        if (failReason != null && failReason.a() == a_2.a_3.IO_ERROR && failReason.b() != null && !useDerivedName) {
            useDerivedName = true;
            // A non-null view must be an ImageView, because the cast below throws
            // ClassCastException otherwise.
            if (view != null) {
                // Each constructor sets only one of material and imageName, and the retry uses
                // whichever one was supplied.
                if (material != null) {
                    d_2.a().a(WebServices.getImageUrl(material.getImageName(true), 0, 0), (ImageView) view, options, this);
                }
                else {
                    d_2.a().a(WebServices.getImageUrl(imageName, 0, 0), (ImageView) view, options, this);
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
