/*
 * Configures the expansion-file DownloaderService through three overrides that the base class
 * calls for the public key, the salt bytes and the alarm receiver class name; it keeps no state
 * beyond two constants.
 */
package com.drarevo.oup;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class ObbDownloaderService extends DownloaderService {
	
    private static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";
    private static final byte[] SALT = new byte[] { 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    @Override
    public String getPublicKey() {
        return BASE64_PUBLIC_KEY;
    }

    @Override
    public byte[] getSALT() {
        return SALT;
    }

    @Override
    public String getAlarmReceiverClassName() {
        // Builds the name from the class literal, so it stays in step if ObbAlarmReceiver is
        // renamed or moved.
        return ObbAlarmReceiver.class.getName();
    }

}
