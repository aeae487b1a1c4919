/*
 * Starts the local web server on port 8080 and resolves the activity that this package declares
 * for the launcher intent. It builds that activity, made visible, under Robolectric and runs the
 * main looper forward. It then draws the activity's window into a PNG named after the activity.
 * The server is stopped whether or not these steps fail.
 */
package com.pelvazo.intellibuild;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import server.LocalWebServer;

/**
 * The program's start (README): the replacement server, then the manifest's launcher activity under
 * Robolectric, with a picture of the screen it shows written to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        LocalWebServer.start(8080);
        try {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Takes the first activity in this package that matches ACTION_MAIN with
            // CATEGORY_LAUNCHER; an empty result throws here.
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
            Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, main).setup().visible().get();
            // Runs the main-thread work that falls due within the next 8 s, so delayed posts have
            // run before the screen is drawn.
            ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
            screen(activity, new File("target/screens/" + type.getSimpleName() + ".png"));
        } finally {
            // Runs even when a step above throws, so the port is freed for later tests.
            LocalWebServer.stop();
        }
    }

    static void screen(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A window not yet laid out has width or height 0, which createBitmap refuses, so each
        // side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
