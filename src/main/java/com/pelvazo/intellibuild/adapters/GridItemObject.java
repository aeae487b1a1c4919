/*
 * Plain value holder for one grid cell: a label, an id, and either a drawable resource id or an
 * image type with a load type. The resource constructor leaves both image fields null, and the
 * image-type constructor sets the resource id to 0, so callers can tell which kind of image to
 * show.
 */
package com.pelvazo.intellibuild.adapters;

import com.pelvazo.intellibuild.utils.IntellibuildUtils;

public class GridItemObject {

	private String text;
	private int imageResourceId = 0;
	private String id;
    private IntellibuildUtils.ImageType imageType;
    private IntellibuildUtils.ImageLoadType imageLoadType;

	public GridItemObject(String text, int imageResourceId, String id){
		this.imageResourceId=imageResourceId;
		this.text=text;
		this.id=id;
	}

    public GridItemObject(String text, IntellibuildUtils.ImageType imageType, IntellibuildUtils.ImageLoadType imageLoadType, String id){
        this.imageResourceId=0;
        this.text=text;
		this.id=id;
        this.imageType=imageType;
        this.imageLoadType=imageLoadType;
    }
	
	public String getText(){
		return this.text;
	}

	public int getImageResourceId(){
		return this.imageResourceId;
	}
	
	public String getId(){
		return this.id;
	}

    public IntellibuildUtils.ImageLoadType getImageLoadType() {
        return imageLoadType;
    }

    public IntellibuildUtils.ImageType getImageType() {
        return imageType;
    }
}
