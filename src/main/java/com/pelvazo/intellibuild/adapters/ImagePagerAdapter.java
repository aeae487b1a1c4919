/*
 * Supplies a ViewPager with one FullImageSlideFragment per TabInfo, each fragment getting its
 * TabInfo serialised in its arguments under "INFO". The constructor attaches the adapter and the
 * page listener to the pager itself. Callers only build the adapter and then hand it a list
 * through reloadTabs. Because getItemPosition always answers POSITION_NONE, each reloadTabs call
 * makes the pager drop and recreate its fragments. The page-change callbacks do nothing.
 */
package com.pelvazo.intellibuild.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.pelvazo.intellibuild.fragments.FullImageSlideFragment;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {

    private final ViewPager mViewPager;
    private FragmentActivity mActivity;

    /**
     * Describes one page image and is Serializable so it can travel in a fragment Bundle. Each
     * constructor fills a different subset: a resource id with name and load type; a picture id
     * alone, the only case marked localImage; a picture id with type and load type; or that plus a
     * name and orientation.
     */
    public static final class TabInfo implements Serializable {
        /**
         * 0 means no resource id was given.
         */
        private int imageResourceId = 0;
        private String pictureId;
        private String name;
        private IntellibuildUtils.ImageLoadType imageLoadType;
        private IntellibuildUtils.ImageType imageType;
        /**
         * Stays -1 unless the five-argument constructor supplied an orientation.
         */
        private int imageOrientation = -1;
        private boolean localImage = false;

        public TabInfo(int imageResourceId, String name, IntellibuildUtils.ImageLoadType imageLoadType) {
            this.imageResourceId = imageResourceId;
            this.name = name;
            this.imageLoadType = imageLoadType;
        }

        public TabInfo(String pictureId) {
            this.pictureId = pictureId;
            this.localImage = true;
        }

        public TabInfo(String pictureId, IntellibuildUtils.ImageType imageType, IntellibuildUtils.ImageLoadType imageLoadType) {
            this.pictureId = pictureId;
            this.imageType = imageType;
            this.imageLoadType = imageLoadType;
        }

        public TabInfo(String pictureId, IntellibuildUtils.ImageType imageType, IntellibuildUtils.ImageLoadType imageLoadType, String name, int imageOrientation) {
            this.pictureId = pictureId;
            this.imageType = imageType;
            this.imageLoadType = imageLoadType;
            this.name = name;
            this.imageOrientation = imageOrientation;
        }

        public int getImageResourceId() {
            return imageResourceId;
        }

        public String getName() {
            return name;
        }

        public String getPictureId() {
            return pictureId;
        }

        public IntellibuildUtils.ImageLoadType getImageLoadType() {
            return imageLoadType;
        }

        public IntellibuildUtils.ImageType getImageType() {
            return imageType;
        }

        public int getImageOrientation() {
            return imageOrientation;
        }

        public boolean isLocalImage() {
            return localImage;
        }
    }

    private List<TabInfo> mTabs = new ArrayList<>();

    /**
     * Starts with an empty list, so the pager shows no pages until reloadTabs. Fragments are
     * managed by the activity's support fragment manager.
     */
    public ImagePagerAdapter(FragmentActivity activity, ViewPager pager) {
        super(activity.getSupportFragmentManager());
        mViewPager = pager;
        mActivity = activity;
        mViewPager.setAdapter(this);
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on every call; the pager decides when to call this.
        TabInfo info = mTabs.get(position);
        Fragment fragment = new FullImageSlideFragment();
        Bundle args = new Bundle();
        args.putSerializable("INFO", info);
        fragment.setArguments(args);
        return fragment;
    }

    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }

    /* (non-Javadoc)
     * @see android.support.v4.view.ViewPager.OnPageChangeListener#onPageSelected(int)
     */
    public void onPageSelected(final int position) {
    }

    /* (non-Javadoc)
     * @see android.support.v4.view.ViewPager.OnPageChangeListener#onPageScrollStateChanged(int)
     */
    public void onPageScrollStateChanged(final int state) {
    }

    public void reloadTabs(List<TabInfo> mTabs) {
        // Keeps the caller's list itself, not a copy. Later changes to it are what getCount reads
        // and getCurrentTabs returns, and they need another notifyDataSetChanged to show.
        this.mTabs = mTabs;
        notifyDataSetChanged();
        mViewPager.invalidate();
    }

    public List<TabInfo> getCurrentTabs() {
        return mTabs;
    }

    @Override
    public int getItemPosition(Object object){
        // POSITION_NONE tells the pager that no existing fragment keeps its place. After
        // notifyDataSetChanged every page is rebuilt from getItem, even pages whose data did not
        // change.
        return POSITION_NONE;
    }
}
