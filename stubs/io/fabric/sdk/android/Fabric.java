// Stand-in for Fabric's io.fabric.sdk.android.Fabric (library not served): starts no kit, sends nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static void with(Context context, Kit... kits) {
    }
}
