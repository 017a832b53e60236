/*
 * Static helpers for opening the usage-access settings screen and for formatting byte counts with
 * binary unit prefixes.
 */
package com.pridetec.cleaner.base;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;

public class Util {
    public static void getSettingsPermission(Activity activity, int Requestcode){
        activity.startActivityForResult(
                new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY), Requestcode);
    }

    public static String humanReadableByteCountBin(long bytes) {
        // Math.abs(Long.MIN_VALUE) stays negative, so that one value is mapped to Long.MAX_VALUE;
        // the sign is put back by Long.signum below.
        long absB = bytes == Long.MIN_VALUE ? Long.MAX_VALUE : Math.abs(bytes);
        if (absB < 1024) {
            return bytes + " B";
        }
        long value = absB;
        CharacterIterator ci = new StringCharacterIterator("KMGTPE");
        // Each pass shifts value right by 10 bits and moves to the next unit letter; for bytes =
        // 1536 the first test (0xfffccccccccccccL >> 40 is 1048524) fails, so value stays 1536,
        // the unit stays 'K' and the result is 1536 / 1024.0 formatted as "1.5 KiB".
        for (int i = 40; i >= 0 && absB > 0xfffccccccccccccL >> i; i -= 10) {
            value >>= 10;
            ci.next();
        }
        value *= Long.signum(bytes);
        return String.format("%.1f %ciB", value / 1024.0, ci.current());
    }

}
