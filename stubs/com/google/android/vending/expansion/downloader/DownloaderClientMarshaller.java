// Stand-in for the part of the Play expansion-file downloader library that starts its service, which no registry here serves.
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager.NameNotFoundException;

import java.io.File;

public class DownloaderClientMarshaller {

    /** Answers 0 (no download required) when this version's main expansion file is there, else starts serviceClass and answers 2. */
    public static int startDownloadServiceIfRequired(Context context, Intent intent, Class<?> serviceClass)
            throws NameNotFoundException {
        String packageName = context.getPackageName();
        int versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        if (new File(context.getObbDir(), "main." + versionCode + "." + packageName + ".obb").exists()) {
            return 0;
        }
        context.startService(new Intent(context, serviceClass).putExtras(intent));
        return 2;
    }
}
