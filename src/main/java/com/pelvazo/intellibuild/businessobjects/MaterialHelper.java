/*
 * Resolves material image names to Android drawable resource ids and derives image names from
 * material names. Lookups go through the app-wide context. A name that matches no drawable falls
 * back to a bundled no-image placeholder.
 */
package com.pelvazo.intellibuild.businessobjects;

import android.content.Context;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;

public class MaterialHelper {

	/**
	 * Only -1 triggers a lookup; any other id is returned unchanged. getIdentifier yields 0 when
	 * no drawable matches. A failed lookup then retries with the name rewritten by
	 * getSmallImageName (img_brick_image_small becomes img_brick_image) before falling back to the
	 * placeholder.
	 */
	public static int getImageResourceId(int imageResourceId, String smallImageName, String nameText) {

		int result = imageResourceId;

		if (result == -1) {
			if (smallImageName == null) {
				result = R.drawable.no_available_image_small;
			} else {
				Context context = intellibuildApp.getContext();
				int resId = context.getResources().getIdentifier(smallImageName, "drawable", context.getPackageName());
				if (resId > 0) {
					result = resId;
				} else {
					smallImageName = getSmallImageName(smallImageName, false, nameText);
					// getSmallImageName returns null for a blank or literal null name, so the
					// lookup is skipped in that case.
					resId = smallImageName == null ? 0 : context.getResources().getIdentifier(smallImageName, "drawable", context.getPackageName());
					if (resId > 0) {
						result = resId;
					} else {
						result = R.drawable.no_available_image_small;
					}
				}

			}
		}
		return result;
	}

	public static String getSmallImageName(String imageName, boolean overwriteAllProtections, String nameText) {
		return modifyImageName(imageName, overwriteAllProtections, nameText);
	}

	/**
	 * Unless protections are overridden, a null, blank or literal null name is replaced by one
	 * built from nameText; with overwriteAllProtections set, the built name always wins. For
	 * nameText Roof - Tile 2.5m, the result is img_roof_tile_2_5m_image_small.
	 */
	public static String modifySmallImageName(String imageName, boolean overwriteAllProtections, String nameText) {

		String result = null;

		//first sort out the null string stuff if we havent over-riden this.
		if (!overwriteAllProtections) {
			result = imageName;
			if (result != null) {
				if (result.equals("null") || result.trim().length() == 0) {
					result = null;
				}
			}
		}

		if (overwriteAllProtections || result == null) {
			result = "img_" + getTransformedImageName(null, nameText) + "_image_small";
		}

		return result;
	}

	public static String getTransformedImageName(String templateName, String name) {
		String result = name.trim();
		// The spaced dash is replaced before single spaces and dashes, so it becomes one
		// underscore rather than three.
		result = result.replace(" - ", "_");
		result = result.replace("/", "_");
		result = result.replace(".", "_");
		result = result.replace(" ", "_");
		result = result.replace("-", "_");
		result = result.replace(":", "");
		result = result.toLowerCase();

		return result;
	}

	public static String modifyImageName(String imageName, boolean overwriteAllProtections, String nameText) {

		String result = null;

		if (imageName != null) {
			if (imageName.equals("null") || imageName.trim().length() == 0) {
				return null;
			}
		} else {
			return result;
		}

		// Only the small-image suffix is swapped, mapping a small image name to its large
		// counterpart.
		result = imageName.replace("_image_small", "_image");

		return result;
	}

	public static int getLargeImageResourceId(int imageResourceId, String largeImageName) {

		int result = imageResourceId;

		if (result == -1) {

			if (largeImageName == null) {
				result = R.drawable.no_available_image;
			} else {
				Context context = intellibuildApp.getContext();
				int resId = context.getResources().getIdentifier(largeImageName, "drawable", context.getPackageName());
				if (resId > 0) {
					result = resId;
				} else {
					resId = context.getResources().getIdentifier(largeImageName, "drawable", context.getPackageName());
					if (resId > 0) {
						result = resId;
					} else {
						result = R.drawable.no_available_image;
					}
				}
			}
		}
		return result;
	}
}
