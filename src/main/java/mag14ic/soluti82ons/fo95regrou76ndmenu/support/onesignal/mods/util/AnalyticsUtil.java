/*
 * Builds two analytics fields from a OneSignal notification: its notification id and a campaign
 * label. It returns them as a Bundle or as a Map, and it can also read them back out of
 * WorkManager Data into a Bundle. The Map form is written into worker input Data by
 * Util.prepareData, and dataToBundle recovers it inside the workers, so the "notification_id" and
 * "campaign" keys must match in all three conversions.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.util;

import android.os.Bundle;

import androidx.work.Data;

import com.onesignal.OSNotification;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsUtil {

    /**
     * The label joins template name and id when both are non-empty, for example "Promo" and "a1"
     * give "Promo - a1". Otherwise it takes up to the first 10 title characters, so "Hello world
     * again" gives "Hello worl" and "Hi" stays "Hi". With no title it returns "".
     */
    public static String getCampaignNameFromNotification(OSNotification notification) {
        if (!notification.getTemplateName().isEmpty() && !notification.getTemplateId().isEmpty()) {
            return notification.getTemplateName() + " - " + notification.getTemplateId();
        }
        if (notification.getTitle() != null) {
            return notification.getTitle().substring(0, Math.min(10, notification.getTitle().length()));
        }
        return "";
    }

    public static Bundle osNotificationToBundle(OSNotification notification) {
        Bundle bundle = new Bundle();
        bundle.putString("notification_id", notification.getNotificationId());
        bundle.putString("campaign", getCampaignNameFromNotification(notification));
        return bundle;
    }

    public static Map<String, Object> osNotificationToMap(OSNotification notification) {
        Map<String, Object> map = new HashMap<>();
        map.put("notification_id", notification.getNotificationId());
        map.put("campaign", getCampaignNameFromNotification(notification));
        return map;
    }

    /**
     * Data.getString returns null for an absent key, so a missing field is stored as null in the
     * Bundle.
     */
    public static Bundle dataToBundle(Data data) {
        Bundle bundle = new Bundle();
        bundle.putString("notification_id", data.getString("notification_id"));
        bundle.putString("campaign", data.getString("campaign"));
        return bundle;
    }

}
