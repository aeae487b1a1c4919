/*
 * Opens an image viewer fragment built from the intent's extras, with no hamburger menu and no
 * location lookup.
 */
package com.pelvazo.intellibuild.activities;

import android.os.Bundle;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.fragments.ImageViewerFragment;

public class ImageViewerActivity extends BaseIntellibuildNavDrawerActivity {

    private ImageViewerFragment fragment = null;

    @Override
    protected int getMainContentView() {
        return R.layout.activity_image_viewer;
    }

    @Override
    protected boolean hasHamburgerMenu() {
        return false;
    }

    @Override
    protected boolean mustGetLocationData() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing imageResourceId extra arrives as -1. The fragment is built again and replaces
        // the container on every onCreate, recreation included.
        fragment = ImageViewerFragment.getInstance(getIntent().getStringExtra("image"), getIntent().getStringExtra("name"), getIntent().getIntExtra("imageResourceId", -1), getIntent().getStringExtra("serverBaseUrl"));

        getSupportFragmentManager().beginTransaction().replace(R.id.image_viewer_container, fragment).commit();


    }
}
