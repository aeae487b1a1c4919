/*
 * Binds grid cells, each with a caption and an image, from a list of GridItemObject. getView
 * reuses cells through a tag-held ViewHolder, then loads the image either from a local resource id
 * or, using an id and load type, locally and then remotely. The adapter remembers the largest cell
 * size measured so far and uses it as the target size for id-based loads. It also holds off
 * loading the first cell until a real size is known. setData replaces all contents and refreshes
 * the grid.
 */
package com.pelvazo.intellibuild.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class ImageGridViewAdapter extends ArrayAdapter<GridItemObject> {
    private static final int DEFAULT_MIN_WIDTH_HEIGHT = 50;

    private static Logger logger = new Logger(ImageGridViewAdapter.class);

    private Context context;
    private int layoutResourceId;
    private List<GridItemObject> data = new ArrayList<>();
    /**
     * These maxima only ever grow. They start at 50 px so that an unmeasured view is never taken
     * as a real size.
     */
    private int largestWidth = DEFAULT_MIN_WIDTH_HEIGHT;
    private int largestHeight = DEFAULT_MIN_WIDTH_HEIGHT;
    /**
     * Set once position 0 has had an id-based load, so later rebinds of that cell skip it.
     */
    private boolean loadedZero = false;

    public ImageGridViewAdapter(Context context, int layoutResourceId, List<GridItemObject> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row;
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.imageTitle = (TextView) row.findViewById(R.id.label);
            holder.image = (ImageView) row.findViewById(R.id.image);
            row.setTag(holder);
        } else {
            row = convertView;
            holder = (ViewHolder) row.getTag();
        }

        GridItemObject item = data.get(position);
        logger.debug("Loading item position: " + position + " " + item.getId());
        // A blank or null text clears the caption, so a recycled cell never shows the previous
        // item's title.
        if (IntellibuildUtils.isNotNullOrBlank(item.getText())) {
            holder.imageTitle.setText(item.getText());
        } else {
            holder.imageTitle.setText("");
        }

        // On a freshly inflated cell that has not been laid out yet these measurements are 0,
        // which leaves the running maxima unchanged.
        int width = holder.image.getMeasuredWidth();
        if (width > largestWidth) largestWidth = width;
        int height = holder.image.getMeasuredHeight();
        if (height > largestHeight) largestHeight = height;
        // A resource id above 0 wins and loads at the cell's current measured size. Otherwise
        // position 0 is skipped while largestWidth is still 50, and skipped again after its one
        // load at a larger width. Example: position 0 bound first with width 0 leaves largestWidth
        // at 50, so nothing loads. A later cell measures 300, and rebinding position 0 loads it
        // 300 wide and sets loadedZero. A further rebind loads nothing.
        if (item.getImageResourceId() > 0) {
            IntellibuildUtils.loadImageLocally(holder.image, item.getImageResourceId(), IntellibuildUtils.ImageLoadType.normalImage, width, height);
        } else if (IntellibuildUtils.isNotNullOrBlank(item.getId()) && item.getImageLoadType() != null &&
                (!(position == 0 && largestWidth == DEFAULT_MIN_WIDTH_HEIGHT)) &&
                (!(position == 0 && largestWidth > DEFAULT_MIN_WIDTH_HEIGHT && loadedZero))) {
            //Don't display first picture if it is now resized
            if (position == 0) loadedZero = true;
            logger.debug("Loading grid image: " + position + " " + item.getId() + " " + largestWidth);
            IntellibuildUtils.loadImageLocallyThenRemotely(holder.image, item.getId(), item.getImageType(), item.getImageLoadType(), largestWidth, largestHeight);
        }
        return row;
    }

    protected static class ViewHolder {
        TextView imageTitle;
        ImageView image;
    }

    public void setData(List<GridItemObject> data) {
        // The incoming list is copied before clear(), since ArrayAdapter.clear() empties the list
        // the adapter was built on, which may be this very list. Null leaves the adapter empty.
        // Each element is appended at the current count, keeping order.
        if (data != null) data = new ArrayList<>(data);
        clear();
        if (data != null) {
            for (GridItemObject appInfo : data) {
                insert(appInfo, getCount());
            }
        }
        notifyDataSetChanged();
    }
}
