// Stand-in for the Play expansion-file downloader library's service, which no registry here serves.
// Its licence server is not rebuilt either: its stand-in refuses every check, so no file is fetched.
package com.google.android.vending.expansion.downloader.impl;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public abstract class DownloaderService extends Service {

    private static final long WATCHDOG_DELAY = 60 * 1000;

    public abstract String getPublicKey();

    public abstract byte[] getSALT();

    public abstract String getAlarmReceiverClassName();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent alarm = new Intent().setClassName(this, getAlarmReceiverClassName());
        ((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + WATCHDOG_DELAY, PendingIntent.getBroadcast(this, 0, alarm,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        if (!checkLicense(getPublicKey(), getSALT())) {
            Log.w("DownloaderService", "Download failed: unlicensed");
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    /** The licence server's stand-in: it refuses every check, whatever the key. */
    private static boolean checkLicense(String publicKey, byte[] salt) {
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding gives null in this stub, unlike the library's service, which returns its
        // messenger's binder to clients.
        return null;
    }
}
