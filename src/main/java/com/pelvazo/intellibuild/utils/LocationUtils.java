/*
 * Wraps Android location types and the Google Maps web services: it formats and measures
 * coordinates, launches navigation to a point, and reverse-geocodes a latitude and longitude into
 * address objects. Reverse geocoding builds a geocode request URL, fetches it with a synchronous
 * HTTP request, and parses the JSON into android.location.Address entries. The first-level
 * administrative area's short name is stored in each address's extras under "AdminAreaCode".
 * getRegionCodeForCurrentLocation reads that key back to pick a RegionCode.
 */
package com.pelvazo.intellibuild.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Address;
import com.pelvazo.logging.Logging;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Defines app-wide constants and utilities
 */
@SuppressWarnings("unused")
public final class LocationUtils {
	public static final String EMPTY_STRING = new String();

	/**
	 * Request code for resolving a connection failure.
	 */
	public static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;

	/**
	 * The desired interval for location updates.
	 */
	public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 1000 * 60;

	/**
	 * The fastest rate for active location updates.
	 */
	public static final long FAST_INTERVAL_CEILING_IN_MILLISECONDS = 1000 * LocationUtils.FAST_CEILING_IN_SECONDS;

	// Milliseconds in one second
	public static final int MILLISECONDS_PER_SECOND = 1000;

	// We want updates every UPDATE_INTERVAL_IN_SECONDS second(s)
	public static final int UPDATE_INTERVAL_IN_SECONDS = 60;

	// Fast update ceiling in seconds
	public static final int FAST_CEILING_IN_SECONDS = 1;

	// Keys for flags stored in the SharedPreferences
	public static final String SHARED_PREFERENCES = "com.example.android.location.SHARED_PREFERENCES";

	public static final String KEY_UPDATES_REQUESTED = "com.example.android.location.KEY_UPDATES_REQUESTED";

	public static final String APPTAG = "PBSales Location Services";

	/**
	 * Formats the fix through the latitude_longitude string resource, which receives latitude then
	 * longitude as its two arguments. With no fix the shared EMPTY_STRING is returned instead of
	 * null, so callers can display the result directly.
	 */
	public static String getLatLng(Context context, Location currentLocation) {
	    if (currentLocation != null) {
	        // If the current location of the device is known, pass back
	        // a string with the lat/long fields.
	        return context.getString(R.string.latitude_longitude,
	                currentLocation.getLatitude(),
	                currentLocation.getLongitude());
	    } else {
	        // Otherwise, pass back an empty string.
	        return EMPTY_STRING;
	    }
	}

	/**
	 * Returns 0 when either location is null, so a 0 result does not by itself mean the two points
	 * coincide.
	 */
	public static float getDistanceBetween(Location firstLocation, Location secondLocation) {
		if (firstLocation != null && secondLocation != null) {
			return getDistanceBetween(
					firstLocation.getLatitude(), 
					firstLocation.getLongitude(), 
					secondLocation.getLatitude(), 
					secondLocation.getLongitude());
		}
		return 0;
	}

	public static float getDistanceBetween(Address firstLocation, Address secondLocation) {
		if (firstLocation != null && secondLocation != null) {
			return getDistanceBetween(
					firstLocation.getLatitude(), 
					firstLocation.getLongitude(), 
					secondLocation.getLatitude(), 
					secondLocation.getLongitude());
		}
		return 0;
	}

	/**
	 * Same null rule as the other overloads: a null address yields 0 whatever coordinates are
	 * given.
	 */
	public static float getDistanceBetween(Address firstLocation, double lat, double lng) {
		if (firstLocation != null) {
			return getDistanceBetween(
					firstLocation.getLatitude(), 
					firstLocation.getLongitude(), 
					lat,
					lng);
		}
		return 0;
	}

	/**
	 * Location.distanceBetween writes the distance in metres to element 0 and can write the
	 * initial and final bearings to elements 1 and 2, so only element 0 is read here.
	 */
	public static float getDistanceBetween(double lat1, double lng1, double lat2, double lng2) {
		float[] distance = new float[3];
		Location.distanceBetween(lat1, lng1, lat2, lng2,distance);
		return distance[0];
	}

	/**
	 * Parameters arrive longitude first, but the URL puts latitude first, so callers must follow
	 * this method's order. Locale.ENGLISH keeps a dot as decimal separator whatever the device
	 * locale: lat -26.1 and lng 28.0 give daddr=-26.100000,28.000000 followed by the address in
	 * brackets.
	 */
	public static void startNavigation(AppCompatActivity activity,
			double lngPoint, double latPoint, String address) {
	    //force wgs84 format
		String urlNavigate = String.format(Locale.ENGLISH,
				"http://maps.google.com/maps?daddr=%f,%f (%s)",
				latPoint, lngPoint, address);
		Logging.v("Location", "Showing navigation to: " + urlNavigate);
		Intent intent = new Intent(android.content.Intent.ACTION_VIEW, 
				Uri.parse(urlNavigate));
		// Pinning the intent to the Maps activity opens it directly. If that app is absent,
		// startActivity throws ActivityNotFoundException and the catch retries with an unpinned
		// intent any URL handler can take; only if none exists is a toast shown.
		intent.setClassName("com.google.android.apps.maps", 
				"com.google.android.maps.MapsActivity");
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException ex) {
			try {
				Intent unrestrictedIntent = new Intent(
						Intent.ACTION_VIEW, Uri.parse(urlNavigate));
				activity.startActivity(unrestrictedIntent);
			} catch (ActivityNotFoundException innerEx) {
				intellibuildApp.ShowToastFromAnyThread(
						"Please install a maps application");
			}
		}
	}
	
	
	/**
	 * getRegionCodeForCurrentLocation maps a geocoded short name to one of these constants by
	 * exact name through valueOf, and uses ALL when that fails.
	 */
	public enum RegionCode
    {
        ALL,
        EC,
        FS,
        GP,
        KZN,
        LP,
        MP,
        NW,
        NC,
        WC
    }

	/**
	 * Geocodes with mustHaveProvince set, so approximate results are kept and parsing stops right
	 * after the first result that has an administrative area, leaving it last in the list. Any
	 * failure ends in ALL: no results, a last address without an AdminAreaCode entry, a short name
	 * matching no constant, or a rethrown JSON error.
	 */
	public static RegionCode getRegionCodeForCurrentLocation(double latPoint, double lngPoint)
	{
	    RegionCode regionCode = RegionCode.ALL;
	    try
	    {
	        List<android.location.Address> addresses = getAddressesFromLocation(latPoint, lngPoint, true);
	        if (addresses.size() > 0) {
	        	android.location.Address lastAddress = addresses.get(addresses.size() - 1);
	            String regionValue = lastAddress.getExtras().getString("AdminAreaCode");
	            regionCode = RegionCode.valueOf(regionValue);
	        }
	    }
	    catch (Exception exception)
	    {
	    	regionCode = RegionCode.ALL;
	    }
	    return regionCode;
	} 
	
	public static List<android.location.Address> getAddressesFromLocation(
			final double latPoint, final double lngPoint, final boolean mustHaveProvince) {
		String url = getAddressUrlFromLatLng(latPoint, lngPoint);
		return getGoogleMapsAddresses(url, mustHaveProvince, null);
	}

	/**
	 * Coordinates use Locale.ENGLISH for a dot decimal separator, while the language parameter
	 * comes from the device's default locale, so names come back in the user's language.
	 */
	public static String getAddressUrlFromLatLng(double latPoint, double lngPoint) {
		String url = String.format(Locale.ENGLISH,
				"https://maps.googleapis.com/maps/api/geocode/json?latlng=%1$f,%2$f&sensor=true&language=" + Locale.getDefault().getLanguage(),
				latPoint, lngPoint);
		return url;
	}

	/**
	 * Returns an empty list when the request fails, the body is empty or the status field is not
	 * OK. A malformed or incomplete JSON body instead propagates its JSONException unchecked
	 * through rethrow. featureName is set on every returned address.
	 */
	public static List<android.location.Address> getGoogleMapsAddresses(String url,
			final boolean mustHaveProvince, String featureName) {
		HttpGet httpGet = new HttpGet(url);
		HttpClient client = new DefaultHttpClient();
		HttpResponse response;
		StringBuilder stringBuilder = new StringBuilder();
		InputStream stream = null;
		try {
			response = client.execute(httpGet);
			HttpEntity entity = response.getEntity();
			stream = entity.getContent();
			Reader reader = new InputStreamReader(stream, "UTF-8");
			int b;
			// Reads one UTF-8 decoded char at a time until end of stream.
			while ((b = reader.read()) != -1) {
				stringBuilder.append((char) b);
			}
		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
				}
			}
			// Each call creates its own client, so its connection manager is shut down here on
			// success and failure alike.
			client.getConnectionManager().shutdown();
		}
		List<android.location.Address> list = new ArrayList<android.location.Address>();
		JSONObject jsonObject = new JSONObject();
		// Transport errors are swallowed above, so an empty body is their only trace here.
		if (stringBuilder.toString().isEmpty()) {
			return list;
		}
		try {
			jsonObject = new JSONObject(stringBuilder.toString());

			if (!"OK".equalsIgnoreCase(jsonObject.getString("status"))) {
				return list;
			}

			JSONArray results = jsonObject.getJSONArray("results");

			// hasProvince is not reset per result: once an added result has an administrative
			// area, the loop stops after adding it.
			boolean hasProvince = false;
			for (int resultIndex = 0; resultIndex < results.length(); resultIndex++ ) {
				JSONObject result = results.getJSONObject(resultIndex);
				JSONObject geometry = result.getJSONObject("geometry");
				String locationType = geometry.getString("location_type");
				// approximate locations are skipped unless a province is required
				if (locationType.equals("APPROXIMATE") && !mustHaveProvince) {
					continue;
				}

				android.location.Address address = new android.location.Address(Locale.getDefault());
				JSONObject location = geometry.getJSONObject("location");
				double lat = location.getDouble("lat");
				double lng = location.getDouble("lng");
				address.setLatitude(lat);
				address.setLongitude(lng);

				JSONArray addressComponents = result.getJSONArray("address_components");
				for (int componentIndex = 0; componentIndex < addressComponents.length(); componentIndex++) {
					JSONObject addressComponent = addressComponents.getJSONObject(componentIndex);
					// Every component becomes an address line at its own index, in response order,
					// whatever its type.
					address.setAddressLine(componentIndex, addressComponent.getString("long_name"));
					JSONArray types = addressComponent.getJSONArray("types");
					for (int typeIndex = 0; typeIndex < types.length(); typeIndex++) {
						// Given "12" as street_number then "Main Road" as route, the thoroughfare
						// becomes "12 Main Road". A route with no earlier number stands alone, and
						// a street_number seen after the route overwrites it.
						if (types.getString(typeIndex).equals("street_number")) {
							address.setThoroughfare(addressComponent.getString("long_name"));
						}
						else if (types.getString(typeIndex).equals("route")) {
							if (address.getThoroughfare() == null) {
								address.setThoroughfare(addressComponent.getString("long_name"));
							} else {
								address.setThoroughfare(address.getThoroughfare() + " " + addressComponent.getString("long_name"));
							}
						}
						else if (types.getString(typeIndex).equals("locality")) {
							address.setLocality(addressComponent.getString("long_name"));
						}
						else if (types.getString(typeIndex).equals("administrative_area_level_1")) {
							address.setAdminArea(addressComponent.getString("long_name"));
							// Extras can be null on a new Address, so a Bundle is created before
							// storing the short name that getRegionCodeForCurrentLocation reads
							// back.
							if (address.getExtras() == null) {
								address.setExtras(new Bundle(1));
							}
							address.getExtras().putString("AdminAreaCode", addressComponent.getString("short_name"));
							hasProvince = true;
						}
						else if (types.getString(typeIndex).equals("country")) {
							address.setCountryName(addressComponent.getString("long_name"));
						}
						else if (types.getString(typeIndex).equals("postal_code")) {
							address.setPostalCode(addressComponent.getString("long_name"));
						}
					}
				}

				address.setFeatureName(featureName);
				list.add(address);
				if (mustHaveProvince && hasProvince) {
					// good enough, let's call it quits
					break;
				}
			}
		} catch (JSONException e) {
			// The generic call makes the compiler treat the checked JSONException as unchecked, so
			// it escapes without a throws clause. The throw keyword only satisfies flow analysis,
			// since rethrow never returns.
			throw LocationUtils.<RuntimeException>rethrow(e);
		}
		return list;
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
