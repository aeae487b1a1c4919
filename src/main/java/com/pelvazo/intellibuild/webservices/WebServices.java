package com.pelvazo.intellibuild.webservices;

import android.net.Uri;
import android.util.DisplayMetrics;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.jsontoorm.webservices.WebServiceRequest;

import java.util.Map;

/**
 * Contains methods used by {@link WebServiceRequest} to message the intellibuild web server
 * for managing the intellibuild application.
 * 
 * Server names and port numbers are read from the app config.
 *
 */
public class WebServices extends WebServiceRequest {
	
	/**
	 * The width of the image when last called
	 */
	protected static int lastWidth = 0;
	
	@Override
	protected String[] getLocalServerNames() {
        // Read from the intellibuild app config on every call, so a changed property takes effect
        // on the next URL built.
        return new String [] {
                intellibuildApp.getContext().getAppConfig("intellibuild").getProperty("localWebServerIpAddress"),
        };
	}
	
	@Override
	protected String[] getProductionServerNames() {
        return new String [] {
                intellibuildApp.getContext().getAppConfig("intellibuild").getProperty("productionWebServerIpAddress"),
        };
	}
	
	@Override
	protected String[] getTestingServerNames() {
        return new String [] {
                intellibuildApp.getContext().getAppConfig("intellibuild").getProperty("qaWebServerIpAddress"),
        };
	}
	
	@Override
	protected String[] getProductionPortNumbers() {
        return new String [] {
                ""
        };
	}	

	@Override
	protected String[] getLocalServerPortNumbers() {
        return new String [] {
                intellibuildApp.getContext().getAppConfig("intellibuild").getProperty("localPortNumber"),
        };
	}

    @Override
	protected String getUrlSubPath() {
        if(intellibuildApp.appIsInProduction() && intellibuildApp.appIsUsingTestingServer()) {
        }
        return "index.php/";
    }

    @Override
    protected Map<String,String> getHeaders() {
        return intellibuildApp.app().getCustomHeaders();
    }

    public static String getAnyImageUrl(String imagename, String type) {
        if(type.equals("backgrounds")) {
            // Removing rest/ and index.php/ turns the service URL into the server root for
            // downloadable content. Backgrounds are fetched at full size; other types go through
            // thumbnail.php, bounded by getMaxImageWidth in both directions.
            return new WebServices().getWebServiceUrl(false).replace("rest/", "").replace("index.php/", "")+"downloadable/backgrounds/"+imagename;
        } else {
            return new WebServices().getWebServiceUrl(false).replace("rest/", "").replace("index.php/", "")+"downloadable/"+type+"/thumbnail.php?file="+imagename+".jpg&maxw="+getMaxImageWidth()+"&maxh="+getMaxImageWidth();
        }
    }

	public static String getImageUrls() {
		return new WebServices().getWebServiceUrl(false).replace("rest/", "").replace("index.php/", "")+"downloadable/backgrounds/list.php";
	}
	
	/**
	 * Returns a URL that you can use to fetch an image
	 * 
	 * @param imageName The id of the image
	 * @param width Width of the image to make.  Use zero for standard max width
	 * @param height Height of the image to make.  Use zero for standard max height
	 * @return A URL you can use to fetch an image 
	 */
	public static String getImageUrl(String imageName, int width, int height) {
		// Zero means the default size. Both dimensions fall back to the max image width, so the
		// default thumbnail fits a square, e.g. 400 by 400.
		if(width == 0) {
			width = getMaxImageWidth();
		}
		
		if(height == 0) {
			height = getMaxImageWidth();
		}
		
		// Only production on the production server derives the URL from the service URL. Every
		// other setup uses the fixed content host.
		if(intellibuildApp.appIsInProduction() && !intellibuildApp.appIsUsingTestingServer()) {
			return new WebServices().getWebServiceUrl(false).replace("rest/", "").replace("index.php/", "")+"downloadable/images/thumbnail.php?file="+imageName+".jpg&maxw="+width+"&maxh="+height;
		} else {
			return "https://www.buildsite.example/app_content/downloadable/images/thumbnail.php?file="+imageName+".jpg&maxw="+width+"&maxh="+height;
		}
		
	}

	/**
	 * Builds an url that will fetch a random advert
	 * @return An url that will fetch a random advert
	 */
	public static String getAdUrl() {
		// Math.random gives a value in 0 to 10000 with a fraction, e.g. rand=4821.37. This makes
		// each request URL distinct, so a cache keyed by URL cannot return the same advert.
		return new WebServices().getWebServiceUrl(false).replace("rest/", "").replace("index.php/", "")+"downloadable/adverts/randomimage.php?rand="+(Math.random()*10000);
	}		
	
	@Override
	public String getImageUploadUrl(String image) {
		return new WebServices().getWebServiceUrl(false).replace("rest/", "").replace("index.php/", "")+"downloadable/images/upload/uploadImage.php";
	}	
	
	@Override
	public String getImageUploadCheckUrl(String image_guid) {
		return new WebServices().getWebServiceUrl(false).replace("rest/", "").replace("index.php/", "")+"downloadable/images/upload/uploadImage.php?imagename="+image_guid;
	}
	
	@Override
	public String getDocumentUploadUrl(String image) {
			return new WebServices().getWebServiceUrl(false).replace("rest/", "").replace("index.php/", "")+"downloadable/images/upload/uploadImage.php?document=true";
	}
	
	@Override
	public String getDocumentUploadCheckUrl(String image_guid) {
		return new WebServices().getWebServiceUrl(false).replace("rest/", "").replace("index.php/", "")+"downloadable/images/upload/uploadImage.php?document=true&imagename="+image_guid;
	}
	
	@Override
	public String getDocumentDownloadUrl(String documentName) {
		return new WebServices().getWebServiceUrl(false).replace("rest/", "").replace("index.php/", "")+"downloadable/images/upload/userdocuments/"+documentName+"";
	}
	
	/**
	 * Fetches the url for the image and can be used to pull down the image without compression
	 * useful for using images in activities like viewimage where you want a high detailed pic
	 * 
	 * @param imageName if of the image to fetch
	 * 
	 * @return full url pointing to the full size image
	 */
	public static String getImageDownloadUrlWithoutCompression(String imageName) {
		return new WebServices().getWebServiceUrl(false).replace("rest/", "").replace("index.php/", "")+"downloadable/images/upload/userphotos/"+imageName;
	}

	/**
	 * Gets the url for a merchant centre image
	 * @param id Id of the image
	 * @param type Type of the image
	 * @param width Pass width if you want an image sized to that width
	 * @return Url for the image
	 */
	public static String getMerchantCentreImageUrl(String id, String type, int width) {
		String host = "www";
		
		if(intellibuildApp.appIsUsingTestingServer()) {
			host = "dev";
		} else if(!intellibuildApp.appIsInProduction() && !intellibuildApp.appIsUsingTestingServer()) {
			host = "dev";
		}		
		
		return merchantHostUrl(host)+"/media/mime.php?_id="+id+"&type="+type+"&width="+width;
	}

	/**
	 * The merchant host's base URL, from the "merchantHostUrl" setting, where %s stands for the
	 * www or dev host name.
	 */
	private static String merchantHostUrl(String host) {
		return String.format(intellibuildApp.getContext().getAppConfig("intellibuild").getProperty("merchantHostUrl", "https://%s.merchanthost.example"), host);
	}

    public static String getQuotePdfUrl(String quoteId, int noEmail, int showImages) {
        String host = "www";

        if(intellibuildApp.appIsUsingTestingServer()) {
            host = "dev";
        }

        return merchantHostUrl(host)+"/profilequotemails/?quoteid="+quoteId+"&noemail="+noEmail+"&showimages="+showImages;
    }
	
	/**
	 * We need to scale images to a reasonable size since fetching large images can
	 * cause Out of Memory errors on the device.
	 */
	protected static int getMaxImageWidth() {
		// Computed once from screen density, then cached in lastWidth for the life of the process.
		// Zero means not yet computed.
		if(lastWidth != 0) {
			return lastWidth;
		} else {
			DisplayMetrics metrics = intellibuildApp.getContext().getResources().getDisplayMetrics();
			float density = metrics.density;
			// Density buckets: 3.0 and above gives 600, 2.0 and above gives 400, 1.5 and above
			// gives 300, anything lower gives 200. For example, density 2.625 lands in the 400
			// bucket.
			if(density >= 3.0) {
				lastWidth = 600;
				return 600;
			} else if(density >= 2.0) {
				lastWidth = 400;
				return 400;
			} else if(density >= 1.5) {
				lastWidth = 300;
				return 300;
			} else {
				lastWidth = 200;
				return 200;
			} 		
		}
	}

	public static String getMerchantCentreImageUrlWithHeight(String guid, String type, int height) {
		String host = "www";
		// As with the quote PDF URL, only the testing server selects dev.
		if(intellibuildApp.appIsUsingTestingServer()) {
			host = "dev";
		}

		return merchantHostUrl(host)+"/media/mime.php?_id="+guid+"&type="+type+"&height="+height;
	}

    /**
     * @return a url to the merchant centre website to sign up as a professional.
     *         if the current user is an 'acting as' user then we pre-populate their email in the
     *         registration details
     */
    public static String getRegisterAsProfessionalUrl() {
        User actingAs = intellibuildApp.app().getActingAsUser();
        String email = null;
        if (actingAs != null) {
            email = actingAs.getEmailAddress();
        }

        // When there is no acting-as user, or that user has no email, the URL has no query string.
        return "https://" + (intellibuildApp.appIsUsingTestingServer() ? "dev" : "www") +
                ".merchanthost.example/prosignup"
                + (email != null ? "?email=" + Uri.encode(email, "@") : "");
    }
}
