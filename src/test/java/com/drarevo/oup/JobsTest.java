/*
 * Runs the app under Robolectric to check two things: the launcher opens MainActivity, and the
 * expansion download loop works. The service is refused a licence and stops, and its alarm reaches
 * ObbAlarmReceiver, which restarts the service only until the OBB file exists.
 */
package com.drarevo.oup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherStartsTheGame() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.drarevo.oup");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(MainActivity.class, launch).setup().get().isResumed());
    }

    /** The host starts the service; the licence is refused, and the alarm set for later reaches ObbAlarmReceiver. */
    private PendingIntent startDownload() {
        // The service sets its alarm before the licence check, so an alarm is scheduled even
        // though the service stops itself at once.
        ObbDownloaderService service = Robolectric.buildService(ObbDownloaderService.class,
                new Intent(app, ObbDownloaderService.class)).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isStoppedBySelf());
        PendingIntent alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation;
        assertEquals(ObbAlarmReceiver.class.getName(), shadowOf(alarm).getSavedIntent().getComponent().getClassName());
        return alarm;
    }

    @Test
    public void downloadIsRefusedUnlicensedAndLooksInAgainLater() {
        startDownload();
    }

    @Test
    public void alarmStartsTheDownloadAgainOnlyWhileTheFileIsMissing() throws Exception {
        // External storage has to exist before this test and the marshaller's file check both use
        // app.getObbDir().
        ShadowEnvironment.addExternalDir("external");
        PendingIntent alarm = startDownload();
        alarm.send();
        // Sending the broadcast only queues it on the main looper, and idling runs
        // ObbAlarmReceiver before the started-service check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ObbDownloaderService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        File obbDir = app.getObbDir();
        obbDir.mkdirs();
        // Uses the marshaller's main.<versionCode>.<package>.obb naming with version code 0, which
        // this test expects of the package here.
        new File(obbDir, "main.0.com.drarevo.oup.obb").createNewFile();
        alarm.send();
        shadowOf(Looper.getMainLooper()).idle();
        // The earlier getNextStartedService call took the first start off the list, so null means
        // the second alarm started nothing.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
