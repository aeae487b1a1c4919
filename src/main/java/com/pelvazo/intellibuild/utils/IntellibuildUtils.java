/*
 * Static helpers for an Android app: regex input checks, dialogs and toasts, screen metrics and
 * orientation locking, bitmap sampling and squaring, and image loading through one lazily built
 * Picasso instance. The image entry points first try a name as a drawable resource id. Otherwise
 * they load it as a file in the external photo folder. On a local miss they download the image,
 * write it as a JPEG into that folder, and load the written file again. The Picasso instance in
 * mPicasso is created on the first getPicasso() call with an OkHttp client and a disk cache sized
 * from the cache directory's filesystem. Remote download targets stay in the static
 * targetReferences map until one of their callbacks removes them.
 */
package com.pelvazo.intellibuild.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.utils.ui.BitmapTransform;
import com.pelvazo.intellibuild.webservices.WebServices;
import com.pelvazo.logging.Logging;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.squareup.picasso.Target;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IntellibuildUtils {
    /**
     * Null until the first getPicasso() call, which builds the instance and keeps it here; each
     * later call returns the same object.
     */
    private static Picasso mPicasso;

    private static Logger logger = new Logger(IntellibuildUtils.class);

    /**
     * Drawable id exposed for callers; completeLocalImageLoad and loadImageRemotely name the same
     * drawable directly when they set their placeholders.
     */
    public static final int PLACE_HOLDER_IMAGE_RESOURCE_ID = R.drawable.ic_place_holder;

    //Email Pattern
    private static final Pattern emailPattern = Pattern.compile(".+@.+\\.[a-zA-Z]+");
    //Password at least 6 characters, no more than 100, must contain a letter or a number
    private static final Pattern passwordPattern = Pattern.compile("((?=.*[a-zA-Z0-9]).{6,100})");

    /**
     * Used with String.matches, so the whole value must fit: digits, an optional point, then up to
     * two decimals. "12", "12." and "12.34" pass, while "12.345", ".5" and "-1" fail.
     */
    private static final String NUMERIC_REG_EXP = "^\\d+\\.?\\d{0,2}$";
    /**
     * Whole-string match of an optional minus sign followed by digits. "-42" passes, but "+42" and
     * " 42" fail because no sign other than minus and no whitespace is allowed.
     */
    private static final String INTEGER_REG_EXP = "(-?)\\d+";

    public static boolean isValidEmailAddress(String email) {
        boolean validEmailAddress = false;
        if (email != null) {
            String emailStripped = email.trim();
            if (!TextUtils.isEmpty(emailStripped)) {
                Matcher matchedEmail = emailPattern.matcher(emailStripped);
                validEmailAddress = matchedEmail.matches();
            }
        }

        return validEmailAddress;
    }

    /**
     * Trimming happens before matching, so surrounding spaces don't count toward the 6–100 length.
     * For example "  abc12 " becomes "abc12", which has five characters and fails. The lookahead
     * needs at least one ASCII letter or digit anywhere in the value.
     */
    public static boolean isValidPassword(String password) {
        boolean validPassword = false;
        if (password != null) {
            String passwordStripped = password.trim();
            if (!TextUtils.isEmpty(passwordStripped)) {
                Matcher matchedPassword = passwordPattern.matcher(passwordStripped);
                validPassword = matchedPassword.matches();
            }
        }

        return validPassword;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static boolean isValidPhoneNumber(String number) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        boolean isValid = false;

        try {
            //Only support SA numbers at the moment
            isValid = phoneUtil.isValidNumber(phoneUtil.parse(number, "ZA"));
        } catch (NumberParseException ignored) {
        }

        return isValid;
    }

    /**
     * Blank means empty after trimming, so "   " counts as blank, just like "".
     */
    public static boolean isNotNullOrBlank(String text) {
        return (text != null && !text.trim().equals(""));
    }

    /**
     * Returns true when the text is null or blank, so it is the exact negation of
     * isNotNullOrBlank.
     */
    public static boolean isNullAndBlank(String text) {
        return (text == null || text.trim().equals(""));
    }

    /**
     * The blank check runs on trimmed text, but the regex sees the untrimmed value. " 5" is
     * therefore not blank, yet it still fails the match.
     */
    public static boolean isValidNumeric(String value) {
        boolean validNumeric = false;
        if (isNotNullOrBlank(value)) {
            validNumeric = value.matches(NUMERIC_REG_EXP);
        }

        return validNumeric;
    }

    /**
     * Same pattern as isValidNumeric: null or blank input is rejected first, then the raw value
     * must fully match INTEGER_REG_EXP.
     */
    public static boolean isValidInteger(String value) {
        boolean validInteger = false;
        if (isNotNullOrBlank(value)) {
            validInteger = value.matches(INTEGER_REG_EXP);
        }

        return validInteger;
    }

    /**
     * Maps null to "" and returns any other string unchanged.
     */
    public static String getNonNullString(String text) {
        String returnString = "";
        if (text != null) {
            returnString = text;
        }

        return returnString;
    }

    /**
     * Returns the text from the last dot onward, dot included. "photo.jpg" gives ".jpg",
     * "archive.tar.gz" gives ".gz", and a name with no dot, or null or blank input, gives "".
     */
    public static String getFileExtension(String fileName) {
        String extension = "";
        if (isNotNullOrBlank(fileName)) {
            int index = fileName.lastIndexOf(".");
            if (index > -1) {
                extension = fileName.substring(index);
            }
        }

        return extension;
    }

    /**
     * Convenience form that leaves the activity running after the dialog closes.
     */
    public static void displayDialog(final Activity activity, String title, String message) {
        displayDialog(activity, title, message, false);
    }

    /**
     * The dialog can't be cancelled by back or by touching outside, so its single button is the
     * only way out. That button sits in the negative slot with the R.string.ok label. When
     * finishActivityOnClose is true, the button's click handler dismisses the dialog and then
     * finishes the activity.
     */
    public static void displayDialog(final Activity activity, String title, String message, final boolean finishActivityOnClose) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(title)
            .setMessage(message);
        builder.setCancelable(false);

        builder.setNegativeButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                if(finishActivityOnClose){
                    activity.finish();
                }
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Short-duration toast.
     */
    public static void showToast(Context context, String message){
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A null context falls back to the application context. Adding 0.5 before the int cast rounds
     * to the nearest pixel: 5 dp at density 1.5 gives 7.5 + 0.5 = 8.0, so the result is 8 rather
     * than 7.
     */
    public static int dpToPixel(Context context, int dp){
        //Converts from DP to pixel
        if(context == null){
            context = intellibuildApp.app().getApplicationContext();
        }
        float scale = context.getResources().getDisplayMetrics().density;

        return (int) (dp*scale + 0.5f);
    }

    /**
     * Builds a diagnostic string such as "Screen size: Normal screen screenDensity: Screen
     * density: XHDPI". Size buckets other than small, normal and large, such as xlarge, fall to
     * the default branch with the raw masked value. Densities outside the five listed ones become
     * "Unknown " plus the dpi number.
     */
    public static String getDisplayScreenSize(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        String screenSizeString;
        switch(size) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                screenSizeString = "Small screen";
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                screenSizeString = "Normal screen";
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                screenSizeString = "Large screen";
                break;
            default:
                screenSizeString = "Screen size is neither large, normal or small: " + size;
        }

        int density = context.getResources().getDisplayMetrics().densityDpi;
        String screenDensity;
        switch (density) {
            case DisplayMetrics.DENSITY_HIGH:
                screenDensity = "Screen density: HDPI";
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                screenDensity = "Screen density: MDPI";
                break;
            case DisplayMetrics.DENSITY_LOW:
                screenDensity = "Screen density: LDPI";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                screenDensity = "Screen density: XHDPI";
            break;
            case DisplayMetrics.DENSITY_XXHIGH:
                screenDensity = "Screen density: XXHDPI";
            break;
            default:
                screenDensity = "Unknown " + density;
        }

        return "Screen size: " + screenSizeString +
               " screenDensity: " + screenDensity;
    }

    /**
     * Helper method to calculate the appropriate sample size for large
     * resource. Basically method gets the resource dimensions and calculates
     * the inSampleSize.
     * <p>
     * Setting the {@link android.graphics.BitmapFactory.Options#inSampleSize} to a
     * value > 1 will allow you to reduce the size of the image you want to
     * load. Normal bitmap loading tries to load the entire bitmap into memory.
     * But while using this you won't need the entire bitmap. In such case o
     * prevent OutOfMemory exception you should use this method.
     * </p>
     *
     * @param options
     *            options with dimentions parameters.
     * @param reqWidth
     *            width of view to fit the image to
     * @param reqHeight
     *            height of view to fit the image to
     *
     * @return sample size that's the compromise between view
     *         resolution and image resolution.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // When neither side is too big, the sample size stays 1, which means no downscaling. For
        // example, a 4000x3000 image with a 1000x1000 request gives ratios round(3.0)=3 and
        // round(4.0)=4, so 4 is chosen and the image decodes at about 1000x750. Rounding can leave
        // a side above the request: 1400/1000 rounds to 1. A requested size of 0 makes the float
        // ratio infinite, which Math.round turns into Integer.MAX_VALUE.
        if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and
            // width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Choose the largest ratio as inSampleSize value, so that both
            // dimensions of the final image are at most the requested
            // height and width.
            inSampleSize = heightRatio > widthRatio ? heightRatio : widthRatio;
        }

        // The value is not forced to a power of two here; BitmapFactory may round it down to one
        // when decoding.
        return inSampleSize;
    }

    /**
     * Helper method for decoding large bitmap from resource, without having to
     * flood memory with the overhead of the raw bitmap
     *
     * @param res
     *          resource to load
     * @param resId
     *          id of the resource
     * @param reqWidth
     *          target dimension to scale the bitmap down to
     * @param reqHeight
     *          target dimention to scale the bitmap down to
     *
     * @return scaled bitmap
     */
    @SuppressWarnings("UnusedDeclaration")
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = null;
        // This first pass only fills outWidth and outHeight, without allocating pixels.
        // calculateInSampleSize reads those fields, so the bounds pass must come first.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // An OutOfMemoryError during the real decode is caught and logged, so the caller gets
        // null. Null is also returned when the resource can't be decoded.
        try {
            bitmap = BitmapFactory.decodeResource(res, resId, options);
        } catch (OutOfMemoryError e){
            Log.d("DB", "Out of Memory - " + e.getMessage());
        }
        return bitmap;
    }

    /**
     * Helper method for decoding large bitmaps loaded from file, without
     * having to flood memory with the overhead of the raw bitmap.
     * @param path
     *          path of the image file on disk
     * @param reqWidth
     *          target dimension to scale the bitmap down to
     * @param reqHeight
     *          target dimention to scale the bitmap down to
     * @return scaled bitmap
     */
    @SuppressWarnings("UnusedDeclaration")
    public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = null;
        // Same two-pass decode as the resource version, but reading the image from a file path.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // As with the resource variant, running out of memory is logged and turned into a null
        // result.
        try {
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e){
            Log.d("DB", "Out of Memory - " + e.getMessage());
        }
        return bitmap;
    }

   /**
    * Reads the size of the activity window manager's default display through the helper below.
    */
   public static Point getScreenSize(AppCompatActivity activity) {
        Display d = activity.getWindowManager().getDefaultDisplay();

        return getDisplaySize(d);
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    private static Point getDisplaySize(Display display) {
        // Display.getSize is tried first. If the running platform lacks that method, the
        // NoSuchMethodError fallback reads the deprecated getWidth and getHeight instead.
        Point outSize = new Point();

        try {
            display.getSize(outSize);
        } catch (NoSuchMethodError error) {
            outSize.x = display.getWidth();
            outSize.y = display.getHeight();
        }

        return outSize;
    }

    /**
     * Generate a UUID that is deterministic based on the device's IMEI, SimID and ANDROID_ID
     */
    public static String getUUID() {
        TelephonyManager tm = (TelephonyManager) intellibuildApp.getContext().getSystemService(Context.TELEPHONY_SERVICE);

        final String tmDevice, androidId;
        // Concatenating with "" turns a null from the telephony service into the text "null", so
        // the hashCode calls below never see null.
        tmDevice = "" + tm.getDeviceId();
        androidId = "" + Settings.Secure.getString(intellibuildApp.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        String tmSerial1 = "" + tm.getSubscriberId();
        // The most significant 64 bits come from the Android id hash. The least significant bits
        // are the device id hash shifted into the upper 32 bits, plus the subscriber id hash,
        // which is sign-extended, so a negative hash also borrows from the upper half. The same
        // three inputs always produce the same UUID string.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) + tmSerial1.hashCode());
        return deviceUuid.toString();
    }

    /**
     * Decodes the whole file at full size in ARGB_8888 with no sampling. It then paints the image
     * centred on a white square whose side is the longer edge. The square is written next to the
     * source as path + "_square", and the square bitmap is returned. If the file doesn't decode,
     * nothing is written and null is returned.
     */
    public static Bitmap fitSquare(String path){
        Bitmap resultBitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if(bitmap != null) {
            int largestSide = Math.max(bitmap.getWidth(), bitmap.getHeight());

            resultBitmap = Bitmap.createBitmap(largestSide, largestSide, Bitmap.Config.ARGB_8888);
            try {
                // initialize a new Paint instance to draw the Bitmap to Canvas
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.FILL);

                Canvas cv = new Canvas(resultBitmap);
                cv.drawRect(0, 0, largestSide, largestSide, paint);

                int top = 0;
                int left = 0;
                int bottom = bitmap.getHeight();
                int right = bitmap.getWidth();
                if (right > bottom) {
                    // Integer division happens before Math.round, so odd gaps round down. A
                    // 400x300 image gives top = (400 - 300) / 2 = 50 and is drawn at
                    // (0,50)-(400,350); a gap of 101 gives 50.
                    top = Math.round((largestSide - bottom) / 2);
                } else {
                    left = Math.round((largestSide - right) / 2);
                }
                right += left;
                bottom += top;

                Drawable d = new BitmapDrawable(intellibuildApp.getContext().getResources(), bitmap);
                d.setBounds(left, top, right, bottom);
                d.draw(cv);
            } catch (Exception e){
                Log.d("fitSquare", e.getLocalizedMessage());
            }
            saveBitmap(resultBitmap, path+"_square");
        }
        return resultBitmap;
    }

    /**
     * Writes JPEG at quality 80 to the exact path, replacing any existing file. A null bitmap
     * writes nothing. Open and compress errors are printed, and the stream is closed in finally
     * whenever it was opened.
     */
    private static void saveBitmap(Bitmap bmp, String fullPath) {
        if(bmp != null) {
            FileOutputStream out = null;

            try {
                out = new FileOutputStream(fullPath);
                bmp.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } catch (Exception e){
                e.printStackTrace();
            } finally {
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    Log.e("saveBitmap", e.getLocalizedMessage());
                }
            }
        }
    }

    /**
     * Moves the button down by its own height plus the action_button_margin dimension, so it
     * clears the bottom edge it sits above. The movement decelerates at the end. A null button is
     * ignored.
     */
    public static void hideFab(FloatingActionButton floatingActionButton){
        if(floatingActionButton != null) {
            int fabBottomMargin = intellibuildApp.getContext().getResources().getDimensionPixelSize(R.dimen.action_button_margin);
            floatingActionButton.animate().translationY(floatingActionButton.getHeight() + fabBottomMargin).setInterpolator(new DecelerateInterpolator(2)).start();
        }
    }

    /**
     * Returns the button to its resting offset of 0 with an accelerating animation, undoing
     * hideFab.
     */
    public static void showFab(FloatingActionButton floatingActionButton){
        if(floatingActionButton != null) {
            floatingActionButton.animate().translationY(0f).setInterpolator(new AccelerateInterpolator(2)).start();
        }
    }

    /**
     * Resolves the theme's actionBarSize attribute into pixels for the current display metrics. It
     * returns 0 when the theme doesn't define the attribute.
     */
    public static int getActionBarHeight(Context context){
        int actionBarHeight = 0;

        final TypedValue value = new TypedValue();
        if(context.getTheme().resolveAttribute(R.attr.actionBarSize, value, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }

        return  actionBarHeight;
    }

    /**
     * Chooses which WebServices URL builder getUrl uses; every constant has its own case there.
     */
    public static enum ImageType {
        image, userUpload, backgroundImage, companyLogo, profilePicture, projectPicture, taskPicture, materialImage, merchantMaterialImage
    }

    /**
     * Controls the placeholder and error drawables and the scaling in completeLocalImageLoad.
     * normalImage_squared also makes loadImageLocally build and load a "_square" copy of the file.
     * matchOrientation compares the photo's orientation with the app's orientation.
     */
    public static enum ImageLoadType{
        normalImage, normalImage_fitInside, normalImage_squared, matchOrientation
    }

    /**
     * Picasso holds Target objects only weakly, so this map keeps each anonymous download target
     * alive until it finishes. Entries are keyed by a random UUID. They are removed in
     * onBitmapLoaded or onBitmapFailed.
     */
    static protected HashMap<String, Target> targetReferences = new HashMap<>();

    /**
     * Built on the first call only. Connect, read and write timeouts are each 15 s, the disk cache
     * lives in picasso-cache with a size from calculateDiskCacheSize, and connection failures are
     * retried. The failure listener skips messages containing "404" or "No such file or
     * directory", which are the normal misses of the local-then-remote flow: no local file yet, or
     * nothing on the server.
     */
    public static Picasso getPicasso() {
        if (mPicasso == null) {
            OkHttpClient okHttpClient = new OkHttpClient();
            okHttpClient.setConnectTimeout(15000, TimeUnit.MILLISECONDS);
            okHttpClient.setReadTimeout(15000, TimeUnit.MILLISECONDS);
            okHttpClient.setWriteTimeout(15000, TimeUnit.MILLISECONDS);

            File cacheDir = createDefaultCacheDir(intellibuildApp.getContext());
            Cache cache = new Cache(cacheDir, calculateDiskCacheSize(cacheDir));
            okHttpClient.setCache(cache);
            okHttpClient.setRetryOnConnectionFailure(true);

            Picasso.Builder builder = new Picasso.Builder(intellibuildApp.getContext());
            builder.listener(new Picasso.Listener() {
                          @Override
                          public void onImageLoadFailed(Picasso imageLoader, Uri uri, Exception exception) {
                              if(exception != null && exception.getMessage() != null && !exception.getMessage().contains("404") && !exception.getMessage().contains("No such file or directory")) {
                                  Logging.w("Picasso Image Loading Failed", "Failed to load image URL: "+uri, exception);
                              }
                          }
                      }
            );
            builder.downloader(new OkHttpDownloader(okHttpClient));
            mPicasso = builder.build();

        }
        return mPicasso;
    }

    /**
     * Uses the application context's cache directory. The mkdirs result is ignored, so the
     * returned folder may still not exist if creation failed.
     */
    static File createDefaultCacheDir(Context context) {
        File cache = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
        if (!cache.exists()) {
            //noinspection ResultOfMethodCallIgnored
            cache.mkdirs();
        }
        return cache;
    }

    // Picasso uses 2% of space if possible
    static long calculateDiskCacheSize(File dir) {
        // Starts from 5 MB, which is kept if StatFs throws. The size is computed from the
        // filesystem's total blocks, not its free blocks.
        long size = 5 * 1024 * 1024; // 5MB
        try {
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            long available = ((long) statFs.getBlockCount()) * statFs.getBlockSize();
            size = available / 50;// 2% of space
        } catch (IllegalArgumentException ignored) {
            logger.error("Error calculating dish cache size: ", ignored);
        }

        // The 2% figure is clamped to between 5 MB and 50 MB. For example, a 16 GB volume gives
        // about 327 MB, which is capped to 50 MB, while a 100 MB volume gives 2 MB, which is
        // raised to 5 MB.
        return Math.max(Math.min(size, 50 * 1024 * 1024), 5 * 1024 * 1024); // 50MB MAX + 5MB MIN
    }

    /**
     * Shorthand with the final flag set to true and orientation -1, so no photo orientation is
     * given and matchOrientation falls through to the size handling.
     */
    public static void loadImageLocally(final ImageView imageView, final String path, final Callback imageCallback, final ImageLoadType imageLoadType, final int maxImageSize, final int minHeight, final int minWidth, final int requiredHeight){
        loadImageLocally(imageView, path, imageCallback, imageLoadType, maxImageSize, minHeight, minWidth, requiredHeight, true, -1);
    }

    /**
     * The file name gets the larger of maxImageSize and minHeight appended unless both are ≤ 0;
     * ".../abc" with 300 and 200 becomes ".../abc300". That size suffix is the only use of
     * maxImageSize and minHeight here. minWidth and requiredHeight are what reach
     * completeLocalImageLoad as its size. fadeToNextImage lands in its noFade parameter, which
     * only decides whether an error drawable is set.
     */
    public static void loadImageLocally(final ImageView imageView, final String path, final Callback imageCallback, final ImageLoadType imageLoadType, final int maxImageSize, final int minHeight, final int minWidth, final int requiredHeight, boolean fadeToNextImage, int orientation){
        String fullPath = path+(maxImageSize <= 0 && minHeight <= 0 ? "" : ""+Math.max(maxImageSize, minHeight));

        // A missing square copy is built synchronously by fitSquare on the calling thread. If the
        // source file is missing too, no copy appears and the Picasso load below fails.
        if (imageLoadType == ImageLoadType.normalImage_squared && !new File(fullPath + "_square").exists()) {
            Logging.d("SquareImage", "Creating square image for " + fullPath);
            fitSquare(fullPath);
        }

        Logging.v("ImageLoading", "Loading "+ fullPath +" locally.");

        File file = new File(fullPath+(imageLoadType == ImageLoadType.normalImage_squared?"_square":""));
        RequestCreator imageRequest = getPicasso().load(Uri.fromFile(file));
        completeLocalImageLoad(imageView, imageCallback, imageLoadType, minWidth, requiredHeight, imageRequest, false, fadeToNextImage, orientation);
    }

    /**
     * Load local image from a resource id
     */
    public static void loadImageLocally(final ImageView imageView, int resourceId, final Callback imageCallback, final ImageLoadType imageLoadType, final int maxImageSize, final int requiredHeight){
        // Ids of zero or below never reach the request. The callback gets onError() at once, or an error
        // is logged when there is no callback.
        if(resourceId > 0){
            RequestCreator imageRequest = getPicasso().load(resourceId);
            // Valid ids are passed on with true for the error-drawable flag and no photo
            // orientation (-1).
            completeLocalImageLoad(imageView, imageCallback, imageLoadType, maxImageSize, requiredHeight, imageRequest, false, true, -1);
        } else {
            if(imageCallback != null)
                imageCallback.onError();
            else
                logger.error("Unable to load an image resource 0");
        }
    }

    /**
     * Load local image from a resource id
     */
    public static void loadImageLocally(final ImageView imageView, int resourceId, final Callback imageCallback, final ImageLoadType imageLoadType, final int maxImageSize, final int requiredHeight, final boolean noFade){
        // Unlike the overload above, this one doesn't check the id. The final boolean becomes
        // completeLocalImageLoad's noFade flag, which decides only whether an error drawable is
        // set.
        RequestCreator imageRequest = getPicasso().load(resourceId);
        completeLocalImageLoad(imageView, imageCallback, imageLoadType, maxImageSize, requiredHeight, imageRequest, false, noFade, -1);
    }

    /**
     * Shared tail for every local load, applying placeholders, scaling, priority and the
     * destination in that order. All of these are configured on the same RequestCreator before
     * into() or fetch() starts the request.
     */
    private static void completeLocalImageLoad(final ImageView imageView, final Callback imageCallback, final ImageLoadType imageLoadType, final int maxImageSize, final int minHeight, RequestCreator imageRequest, boolean safeOnly, boolean noFade, int orientation){
        boolean checkOrientation = true;
        ImageLoadType imageLoadTypeToUse = imageLoadType;

        // Only normalImage and normalImage_fitInside get the placeholder, and only when noFade is
        // true do they also get an error drawable: the small one for normalImage, the full one for
        // fitInside. The squared and matchOrientation types get neither.
        if(imageLoadTypeToUse == ImageLoadType.normalImage){
            imageRequest.placeholder(R.drawable.ic_place_holder);
            if(noFade)
                imageRequest.error(R.drawable.no_available_image_small);
        } else if(imageLoadTypeToUse == ImageLoadType.normalImage_fitInside){
            imageRequest.placeholder(R.drawable.ic_place_holder);
            if(noFade)
                imageRequest.error(R.drawable.no_available_image);
        }

        // Photo orientation 0 or 1 is compared with the app's current orientation. A match uses
        // centerCrop(), the same call as the non-fitInside default; a mismatch uses centerInside(), as fitInside does.
        // Either way the size handling below is skipped. Any other value, such as -1, falls
        // through to it.
        if(ImageLoadType.matchOrientation == imageLoadType) {
            // The orientation comes from the application's configuration, not the calling
            // activity's. An app orientation that is neither portrait nor landscape leaves
            // checkOrientation true, so the size handling still runs.
            int appOrientation = intellibuildApp.app().getApplicationContext().getResources().getConfiguration().orientation;
            // Photo orientation: 0 is portrait, 1 is landscape
            logger.debug("Image orientation: portrait:" + (orientation == 0));
            if(orientation == 0) {
                if (appOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    logger.debug("imageLoadType: All portrait orientations");
                    imageRequest.fit().centerCrop();
                    checkOrientation = false;
                } else if (appOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    logger.debug("imageLoadType: Mismatching portrait orientation");
                    imageRequest.fit().centerInside();
                    checkOrientation = false;
                }
            }

            if (1 == orientation) {
                if (appOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    logger.debug("imageLoadType: All landscape orientations");
                    imageRequest.fit().centerCrop();
                    checkOrientation = false;
                } else if (appOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    logger.debug("imageLoadType: Mismatching landscape orientation");
                    imageRequest.fit().centerInside();
                    checkOrientation = false;
                }
            }
        }

        // When both sizes are positive, the request is transformed and resized to exactly that
        // pair; 300 and 200 give resize(300, 200). Otherwise fit() sizes the request to the target
        // view. The crop rule is chosen after the size: centerInside for fitInside, centerCrop for
        // every other type.
        if(checkOrientation){
            if(minHeight > 0 && maxImageSize > 0) {
                BitmapTransform transform = new BitmapTransform(maxImageSize, minHeight);
                imageRequest.transform(transform).resize(maxImageSize, minHeight);
            } else {
                imageRequest.fit();
            }

            if(imageLoadTypeToUse == ImageLoadType.normalImage_fitInside){
                imageRequest.centerInside();
            } else {
                imageRequest.centerCrop();
            }
        }

        if(safeOnly){
            imageRequest.noFade();
        }

        imageRequest.priority(Picasso.Priority.HIGH);

        // With no view, fetch() only loads the image into Picasso's caches and still reports to
        // the callback. With a view, the image is set on it.
        if(imageView == null){
            imageRequest.fetch(imageCallback);
        } else {
            imageRequest.into(imageView, imageCallback);
        }
    }

    /**
     * Writes the fetched bitmap as a JPEG into the photo folder, then calls onSuccess(). Every failure
     * path calls onError() instead. The anonymous target is stored in targetReferences under a random
     * tag before the request starts. Both onBitmapLoaded and onBitmapFailed remove it again;
     * onPrepareLoad does not.
     */
    public static void loadImageRemotely(Context context, final String photoId_fileName, final Callback imageCallback, final ImageType imageType, final ImageLoadType imageLoadType, final int maxImageSize, final int requiredHeight){
        // The random tag is the map key, and the target keeps its own copy so that both of its
        // callbacks can remove exactly this entry.
        final String tag = UUID.randomUUID().toString();

        Target imageTarget = new Target() {
            String referenceTag = tag;
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                if(referenceTag != null){
                    targetReferences.remove(referenceTag);
                    Logging.v("TargetReferences", "References Left: "+targetReferences.size());
                }
                try{
                    // Uses the same suffix rule as loadImageLocally, with the larger of the two
                    // sizes appended unless both are ≤ 0. The saved file therefore has the name
                    // the follow-up local load asks for: "abc" with 300 and 200 becomes "abc300"
                    // in both places.
                    String fullPath = photoId_fileName+(requiredHeight <= 0 && maxImageSize <= 0 ? "" : ""+Math.max(requiredHeight, maxImageSize));
                    File f = new File(getFullPhotoPath()+fullPath);
                    // The resolved path must be inside the photo folder before any file is
                    // created. A name whose "..", for example, points outside throws, which ends
                    // in onError().
                    if (!isInPhotoFolder(f)) {
                        throw new IOException("Image path is outside the photo folder: " + f.getPath());
                    }
                    // The boolean result is ignored. The FileOutputStream below creates or
                    // truncates the file either way.
                    f.createNewFile();

                    //Write bitmap to the file as JPEG
                    FileOutputStream fos = new FileOutputStream(f);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                    fos.close();
                    Logging.v("RemoteImage", "Saved bitmap image: "+f.getAbsolutePath());
                } catch (Exception e){
                    Logging.w("RemoteImage", "Failed to load bitmap", e);
                    if(imageCallback != null){
                        imageCallback.onError();
                    }
                    return;
                }
                if(imageCallback != null){
                    imageCallback.onSuccess();
                }
            }

            @Override
            public void onBitmapFailed(Drawable exception) {
                if(referenceTag != null){
                    targetReferences.remove(referenceTag);
                    Logging.v("TargetReferences", "References Left: "+targetReferences.size());
                }
                Logging.v("RemoteImage", "Failed to load bitmap into drawable:"+exception);
                if(imageCallback != null){
                    imageCallback.onError();
                }
            }

            @Override
            public void onPrepareLoad(Drawable drawable) {
                Logging.v("RemoteImage", "Preparing to load image into drawable: "+drawable);
            }
        };

        targetReferences.put(tag, imageTarget);


        String url = getUrl(imageType, photoId_fileName, maxImageSize, requiredHeight);

        // The placeholder and error drawables given to the request reach this Target through
        // onPrepareLoad and onBitmapFailed.
        RequestCreator imageRequest = getPicasso().load(url);
        if(imageLoadType == ImageLoadType.normalImage){
            imageRequest.placeholder(R.drawable.ic_place_holder);
            imageRequest.error(R.drawable.no_available_image_small);
        } else {
            imageRequest.placeholder(R.drawable.ic_place_holder);
            imageRequest.error(R.drawable.no_available_image);
        }

        // When both sizes are positive, the download skips Picasso's memory cache and the HTTP
        // cache, both for reading and for storing, and is scaled inside the box. Otherwise the
        // full image loads with the default caching.
        if(requiredHeight > 0 && maxImageSize > 0) {
            logger.verbose("Loading bitmap remote image: "+url);

            BitmapTransform transform = new BitmapTransform(maxImageSize, requiredHeight);
            imageRequest.transform(transform)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                .resize(maxImageSize, requiredHeight)
                .centerInside();
        }

        imageRequest.priority(Picasso.Priority.HIGH);

        // Starts the asynchronous load. The target was put in targetReferences beforehand, so it
        // stays reachable until a callback runs.
        imageRequest.into(imageTarget);
    }

    /**
     * A null imageType makes the switch throw NullPointerException. backgroundImage and userUpload
     * ignore both sizes. projectPicture asks by width only when maxImageSize is strictly larger:
     * 400 vs 300 builds a width-400 URL, while 200 vs 300, or equal values, build a height URL.
     */
    private static String getUrl(ImageType imageType, String photoId_fileName, int maxImageSize, int requiredHeight){
        String url = "";
        switch (imageType){
            case backgroundImage:
                url = WebServices.getAnyImageUrl(photoId_fileName, "backgrounds");
                break;
            case image:
                url = WebServices.getImageUrl(photoId_fileName, maxImageSize, requiredHeight);
                break;
            case userUpload:
                url = WebServices.getImageDownloadUrlWithoutCompression(photoId_fileName);
                break;
            case companyLogo:
                url = WebServices.getMerchantCentreImageUrl(photoId_fileName, "companylogos", maxImageSize);
                break;
            case profilePicture:
                url = WebServices.getMerchantCentreImageUrl(photoId_fileName, "profilepictures", maxImageSize);
                break;
            case projectPicture:
                if(maxImageSize > requiredHeight) {
                    url = WebServices.getMerchantCentreImageUrl(photoId_fileName, "projectpictures", maxImageSize);
                } else {
                    url = WebServices.getMerchantCentreImageUrlWithHeight(photoId_fileName, "projectpictures", requiredHeight);
                }
                break;
            case taskPicture:
                url = WebServices.getMerchantCentreImageUrl(photoId_fileName, "professionaltaskpictures", maxImageSize);
                break;
            case materialImage:
                url = WebServices.getMerchantCentreImageUrl(photoId_fileName, "materialimage", maxImageSize);
                break;
            case merchantMaterialImage:
                url = WebServices.getMerchantCentreImageUrl(photoId_fileName, "merchantmaterialimage", maxImageSize);
                break;
            default:
                url = WebServices.getImageUrl(photoId_fileName, maxImageSize, requiredHeight);
                break;
        }

        logger.verbose("Loading image url: "+url);
        return url;
    }

    /**
     * Resource-id shorthand using normalImage and sizes 0, so the size handling falls to fit().
     * Failures are only logged through the Callback passed in.
     */
    public static void loadImageLocally(final ImageView imageView, int placeHolderOrImageLoadError){
        loadImageLocally(imageView, placeHolderOrImageLoadError, new Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {
                Log.e("image_error", "Error loading image");
            }
        }, ImageLoadType.normalImage, 0, 0);
    }

    /**
     * Same as above, but the caller picks the load type.
     */
    public static void loadImageLocally(final ImageView imageView, int placeHolderOrImageLoadError, ImageLoadType imageLoadType){
        loadImageLocally(imageView, placeHolderOrImageLoadError, new Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {
                Log.e("image_error", "Error loading image");
            }
        }, imageLoadType, 0, 0);
    }

    /**
     * Same as above, with explicit sizes; both must be positive for the size transform to apply.
     */
    public static void loadImageLocally(final ImageView imageView, int placeHolderOrImageLoadError, ImageLoadType imageLoadType, int maxImageSize, final int minHeight){
        loadImageLocally(imageView, placeHolderOrImageLoadError, new Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {
                Log.e("image_error", "Error loading image");
            }
        }, imageLoadType, maxImageSize, minHeight);
    }

    /**
     * Loads as a background image with no size and no photo orientation. With no callback given,
     * the default retry callback applies.
     */
    public static void loadBackgroundImageLocallyThenRemotely(ImageView imageView, String photoIdfileName){
        loadImageLocallyThenRemotely(imageView, photoIdfileName, ImageType.backgroundImage, ImageLoadType.normalImage, 0, 0, -1);
    }

    /**
     * Treats the name as a user upload, so a download uses the URL builder without compression.
     */
    public static void loadImageLocallyThenRemotely(ImageView imageView, String photoIdfileName){
        loadImageLocallyThenRemotely(imageView, photoIdfileName, ImageType.userUpload, ImageLoadType.normalImage, 0, 0, -1);
    }

    public static void loadImageLocallyThenRemotely(ImageView imageView, String photoIdfileName, ImageType imageType, ImageLoadType imageLoadType){
        loadImageLocallyThenRemotely(imageView, photoIdfileName, imageType, imageLoadType, null, 0, 0, -1);
    }

    public static void loadImageLocallyThenRemotely(ImageView imageView, String photoIdfileName, ImageType imageType, ImageLoadType imageLoadType, int maxWidth, int requiredHeight){
        loadImageLocallyThenRemotely(imageView, photoIdfileName, imageType, imageLoadType, null, maxWidth, requiredHeight, -1);
    }

    public static void loadImageLocallyThenRemotely(ImageView imageView, String photoIdfileName, ImageType imageType, ImageLoadType imageLoadType, int maxWidth, int requiredHeight, int orientationOfPhoto){
        loadImageLocallyThenRemotely(imageView, photoIdfileName, imageType, imageLoadType, null, maxWidth, requiredHeight, orientationOfPhoto);
    }

    /**
     * The requested size is reused as minWidth and minHeight, which loadImageLocally passes on as
     * the target size.
     */
    public static void loadImageLocallyThenRemotely(ImageView imageView, String photoIdfileName, ImageType imageType, ImageLoadType imageLoadType, Callback imageCallback, int maxWidth, int requiredHeight){
        loadImageLocallyThenRemotely(imageView, photoIdfileName, imageType, imageLoadType, imageCallback, maxWidth, requiredHeight, maxWidth, requiredHeight, -1);
    }

    public static void loadImageLocallyThenRemotely(ImageView imageView, String photoIdfileName, ImageType imageType, ImageLoadType imageLoadType, Callback imageCallback, int maxWidth, int requiredHeight, int orientationOfPhoto){
        loadImageLocallyThenRemotely(imageView, photoIdfileName, imageType, imageLoadType, imageCallback, maxWidth, requiredHeight, maxWidth, requiredHeight, orientationOfPhoto);
    }

    public static void loadImageLocallyThenRemotely(ImageView imageView, String photoIdfileName, ImageType imageType, ImageLoadType imageLoadType, Callback imageCallback, int maxWidth, int requiredHeight, int minWidth, int minHeight){
        loadImageLocallyThenRemotely(imageView, photoIdfileName, imageType, imageLoadType, imageCallback, maxWidth, requiredHeight, minWidth, minHeight, -1);
    }

    public static void loadImageLocallyThenRemotely(ImageView imageView, String photoIdfileName, ImageType imageType, ImageLoadType imageLoadType, Callback imageCallback, int maxWidth, int requiredHeight, int minWidth, int minHeight, int orientationOfPhoto){
        Logging.v("ImageLoading", "Trying to load "+IntellibuildUtils.getFullPhotoPath()+photoIdfileName+" locally: "+imageType);
        // With no callback given, this default one calls loadImageLocallyNotResource again with a
        // null callback when onError() is called. A failing chain is therefore retried once and then
        // stops.
        if(imageCallback == null) {
            imageCallback = new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {
                    loadImageLocallyNotResource(imageView, photoIdfileName, imageType, imageLoadType, null, maxWidth, requiredHeight, minWidth, minHeight, orientationOfPhoto);
                }
            };
        }

        // Names that parse as an int go only down the resource path. If that load fails and the
        // default callback is in use, its retry sends the same digits down the file path below.
        // Any other name goes straight to the file path.
        if(!loadImageUsingResourceId(imageView, photoIdfileName, imageLoadType, imageCallback, maxWidth, requiredHeight)) {
            Logging.v("ImageLoading", "Image is Not a resource "+IntellibuildUtils.getFullPhotoPath()+photoIdfileName+": "+imageType);
            loadImageLocallyNotResource(imageView, photoIdfileName, imageType, imageLoadType, imageCallback, maxWidth, requiredHeight, minWidth, minHeight, orientationOfPhoto);
        }
    }

    /**
     * Chain: path check, local load, and on a local miss a download through loadImageRemotely.
     * After a successful download the file is loaded locally again, and the caller's callback gets
     * the final outcome. The first local attempt passes false, so for the normal load types no
     * error drawable replaces the placeholder while the download runs. The reload passes true, so
     * a failure there shows the error image.
     */
    private static void loadImageLocallyNotResource(final ImageView imageView, final String photoIdfileName, final ImageType imageType, final ImageLoadType imageLoadType, final Callback imageCallback, final int maxWidth, final int requiredHeight, final int minWidth, final int minHeight, final int orientationOfPhoto) {
        // The path check comes before any file access, so a name escaping the photo folder never
        // reaches loadImageLocally or a download. It calls onError() straight away.
        if (!isInPhotoFolder(new File(IntellibuildUtils.getFullPhotoPath()+photoIdfileName))) {
            Logging.v("ImageLoading", "Image path is outside the photo folder: "+photoIdfileName);
            if(imageCallback != null)
                imageCallback.onError();
            return;
        }
        loadImageLocally(imageView, IntellibuildUtils.getFullPhotoPath()+photoIdfileName, new Callback() {
            @Override
            public void onSuccess() {
                Logging.v("ImageLoading", "Successfully loaded "+IntellibuildUtils.getFullPhotoPath()+photoIdfileName+" locally: "+String.valueOf(imageLoadType));
                if(imageCallback != null)
                    imageCallback.onSuccess(); //We loaded locally
            }

            @Override
            public void onError() {
                Logging.v("ImageLoading", "No local image so attempting to load remotely: "+photoIdfileName);

                // Built only for the log lines. loadImageRemotely builds its own URL from the same
                // type, name and sizes.
                final String url = getUrl(imageType, photoIdfileName, maxWidth, requiredHeight);

                loadImageRemotely(intellibuildApp.getContext(), photoIdfileName, new Callback() {
                    @Override
                    public void onSuccess() {
                        Logging.d("ImageLoading", "Successfully loaded remote image: "+url);
                        //load again, locally
                        loadImageLocally(imageView, IntellibuildUtils.getFullPhotoPath()+photoIdfileName, new Callback() {
                            @Override
                            public void onSuccess() {
                                Logging.v("ImageLoading", "Successfully loaded "+photoIdfileName+" locally: "+String.valueOf(imageLoadType));
                                if(imageCallback != null)
                                    imageCallback.onSuccess(); //We loaded locally
                            }

                            @Override
                            public void onError() {
                                Logging.v("ImageLoading", "Failed to load "+photoIdfileName+" locally, even after downloading it.");
                                if(imageCallback != null)
                                    imageCallback.onError();
                            }
                        }, imageLoadType, maxWidth, requiredHeight, minWidth, minHeight, true, orientationOfPhoto);
                    }

                    @Override
                    public void onError() {
                        Logging.v("ImageLoading", "Failed to load url: "+url+".");
                        if(imageCallback != null)
                            imageCallback.onError();
                    }
                }, imageType, imageLoadType, maxWidth, requiredHeight);
            }
        }, imageLoadType, maxWidth, requiredHeight, minWidth, minHeight, false, orientationOfPhoto);
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. The base carries a
     * trailing separator, so a sibling such as "temp2/x" doesn't pass as inside "temp". The folder
     * itself, as with an empty name, also fails, and so does any IOException.
     */
    private static boolean isInPhotoFolder(File file) {
        try {
            String base = new File(getFullPhotoPath()).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * "123" is treated as a resource id. "-5" also parses, but the resource overload then calls
     * onError() because the id is not above zero. A value past the int range, such as "99999999999", is
     * treated as a file name.
     */
    private static boolean loadImageUsingResourceId(final ImageView imageView, final String photoIdfileName, final ImageLoadType imageLoadType, final Callback imageCallback, final int maxWidth, final int requiredHeight) {
        boolean isNumber = false;

        // Integer.valueOf accepts a leading "+" or "-" but no whitespace, so " 12" is handled as a
        // file name.
        try {
            //noinspection ResultOfMethodCallIgnored
            Integer.valueOf(photoIdfileName);
            isNumber = true;
        } catch (NumberFormatException exception){
            //not a number so ignore
        }
        if(isNumber){
            Logging.v("ImageLoading", "Loading resource: "+photoIdfileName);
            IntellibuildUtils.loadImageLocally(imageView, Integer.valueOf(photoIdfileName), new Callback() {
                @Override
                public void onSuccess() {
                    if(imageCallback != null)
                        imageCallback.onSuccess(); //We loaded locally
                }

                @Override
                public void onError() {
                    if(imageCallback != null)
                        imageCallback.onError();
                }
            }, imageLoadType, maxWidth, requiredHeight);
        }

        // Reports only whether the resource path was taken. The load result itself arrives later,
        // through the callback.
        return isNumber;
    }

    /**
     * The request is tagged with the context, so Picasso can pause or cancel it by that tag. The
     * image is scaled inside the given box after the transform.
     */
    public static void loadLocalImage(Context context, ImageView imageView, String path, int maxWidth, int requiredHeight) {
        IntellibuildUtils.getPicasso();
        Picasso.with(context).load(Uri.fromFile(new File(path))).centerInside().transform(new BitmapTransform(maxWidth, requiredHeight)).resize(maxWidth, requiredHeight).tag(context).into(imageView);
        logger.debug("Loading local image: "+path+" maxHeight: "+requiredHeight+" maxWidth: "+maxWidth);
    }
    
    /**
     * Relative to the external storage root, and nested inside the document folder below.
     */
    public static final String PHOTO_FOLDER_NAME = "pocketQS" + File.separator + "temp";
    public static final String DOC_FOLDER_NAME = "pocketQS" + File.separator;

    /**
     * Creates the folder on each call if it is missing, ignoring a failed mkdirs. The trailing
     * separator lets callers append a file name directly.
     */
    public static String getFullPhotoPath() {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + PHOTO_FOLDER_NAME);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + File.separator;

    }

    /**
     * File drops the trailing separator of the folder name, so exactly one separator is appended
     * on return.
     */
    public static String getFullDocumentPath() {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + DOC_FOLDER_NAME);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + File.separator;

    }

    /**
     * The keyboard is closed using the window token of the activity's content view. A null
     * activity or a missing content view does nothing.
     */
    public static void hideKeyboard(Activity activity){
        if(activity != null) {
            View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) intellibuildApp.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Maps the current configuration orientation plus the display rotation to a fixed requested
     * orientation. Portrait with ROTATION_90 becomes reverse portrait, and landscape with
     * ROTATION_270 becomes reverse landscape. Any configuration orientation other than portrait or
     * landscape stays unspecified, so nothing is locked.
     */
    public static void lockOrientation(Activity activity) {
        WindowManager windowManager = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE));
        int rotation = windowManager.getDefaultDisplay().getRotation();

        int orientation = activity.getResources().getConfiguration().orientation;
        int frozenInfo = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                if (rotation == Surface.ROTATION_0
                        || rotation == Surface.ROTATION_270) {
                    frozenInfo = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else {
                    frozenInfo = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                }
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                if (rotation == Surface.ROTATION_0
                        || rotation == Surface.ROTATION_90) {
                    frozenInfo = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                } else {
                    frozenInfo = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                }
                break;
        }

        activity.setRequestedOrientation(frozenInfo);
    }

    @SuppressWarnings("UnusedDeclaration")
	public static void unlockOrientation(Activity activity){
		if(activity != null){
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}
	}

    /**
     * Depth-first log of each view's measured and laid-out size, adding one "." of indentation per
     * level. A ListView reports its adapter count but recurses only into attached rows: 100 items
     * with 8 rows on screen logs "Children: 100" and visits 8 children.
     */
    public static void logAllChildrenHeights(View view, String indentation) {
        if(view != null){
            String infoString = "-"+indentation+" - "+view.getClass().getSimpleName()+" ("+view.getId()+"): Height = "+view.getMeasuredHeight()+", "+view.getHeight()+", Width = "+view.getMeasuredWidth()+", "+view.getWidth();
            if(view instanceof ViewGroup){
                int childrenCount;
                if(view instanceof ListView){
                    childrenCount = ((ListView)view).getCount();
                } else {
                    childrenCount = ((ViewGroup)view).getChildCount();
                }
                infoString = infoString+", Children: "+childrenCount;
                Logging.v("ChildrenHeights", "" + infoString);
                for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
                    View child = ((ViewGroup)view).getChildAt(i);
                    logAllChildrenHeights(child, indentation+".");
                }
            } else {
                Logging.v("ChildrenHeights", "" +infoString);
            }
        }
    }

    /**
     * An image id takes precedence over the colour. It loads as an image fitted inside the view,
     * with width as the max width and height as the required height. A colour is parsed with
     * Color.parseColor, and an invalid one falls back to transparent. If both are blank, the view
     * is left untouched.
     */
    public static void showVariantImageOrColour(Context context, String imageId, ImageView imageView, int height, int width, String colourHex) {
        if(isNotNullOrBlank(imageId)){
            IntellibuildUtils.loadImageLocallyThenRemotely(imageView, imageId, IntellibuildUtils.ImageType.image, IntellibuildUtils.ImageLoadType.normalImage_fitInside, width, height);
        } else if(isNotNullOrBlank(colourHex)) {
            try {
                imageView.setBackgroundColor(Color.parseColor(colourHex));
            } catch (IllegalArgumentException exception){
                logger.error("Invalid colourHex: "+colourHex);
                imageView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }
        }
    }
}
