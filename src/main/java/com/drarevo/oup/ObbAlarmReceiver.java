/*
 * Restarts ObbDownloaderService when the downloader's alarm fires. The broadcast intent goes to
 * DownloaderClientMarshaller, which starts the service only while the expansion file is absent.
 */
package com.drarevo.oup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager.NameNotFoundException;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;

/**
 * Reached by the downloader's alarm: starts ObbDownloaderService again while the expansion file is missing.
 */
public class ObbAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            DownloaderClientMarshaller.startDownloadServiceIfRequired(context, intent, ObbDownloaderService.class);
        } catch (NameNotFoundException e) {
            // A failed package lookup is only printed, so this broadcast starts nothing.
            e.printStackTrace();
        }
    }

}
