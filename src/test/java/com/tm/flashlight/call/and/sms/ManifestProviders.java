package com.tm.flashlight.call.and.sms;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric does not create the ContentProviders a manifest declares (robolectric#8461), but
 * androidx.lifecycle:lifecycle-process (ProcessLifecycleOwnerInitializer) and TedPermission
 * (TedPermissionProvider) initialise themselves in one. Call this in @Before to do what Android does.
 */
public final class ManifestProviders {
    private ManifestProviders() { }

    public static void create() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        PackageInfo pkg = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_PROVIDERS);
        if (pkg.providers == null) return;
        for (ProviderInfo p : pkg.providers) {
            Class<? extends ContentProvider> c = Class.forName(p.name).asSubclass(ContentProvider.class);
            Robolectric.buildContentProvider(c).create(p);
        }
    }
}
