/*
 * Converts in both directions between a OneSignal notification context and WorkManager Data.
 * prepareData flattens the analytics fields, the context JSON and the styling from PushAdditional
 * into Data. convertToPushParams reads those keys back into a UiPushWrapper, and both workers
 * start from it, so the keys in Params must match on both sides.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.worker;

import android.content.Context;
import android.graphics.Color;

import androidx.work.Data;

import java.util.Map;

import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.customsignal.OneSignalNotificationContext;
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.PushAdditional;
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.util.AnalyticsUtil;
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.util.Params;
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.util.UiPushWrapper;

public class Util {

    /**
     * Data.Builder.build throws IllegalStateException when the serialized Data exceeds
     * Data.MAX_DATA_BYTES (10240 bytes), and the context JSON is the part most likely to grow.
     */
    public static Data prepareData(OneSignalNotificationContext context) {
        PushAdditional additional = new PushAdditional(context.getNotification());
        String onesignalData = context.toJsonObject().toString();
        Map<String, Object> analyticsData = AnalyticsUtil.osNotificationToMap(context.getNotification());
        // putAll copies the "notification_id" and "campaign" strings first, so the later typed
        // puts sit alongside them under their own keys.
        return new Data.Builder().putAll(analyticsData)
                .putString(Params.ONE_SIGNAL_PAYLOAD_DATA, onesignalData)
                .putString(Params.TEXT_TITLE, additional.getTitle())
                .putInt(Params.COLOR_TITLE, additional.getTitleColor())
                .putString(Params.TEXT_MESSAGE, additional.getMessage())
                .putInt(Params.COLOR_MESSAGE, additional.getMessageColor())
                .putString(Params.TEXT_BUTTON, additional.getButtonText())
                .putInt(Params.COLOR_BUTTON, additional.getButtonColor())
                .putInt(Params.COLOR_TEXT_BUTTON, additional.getButtonTextColor())
                .putInt(Params.COLOR_BACKGROUND, additional.getBackgroundColor())
                .putString(Params.ICON_URL, additional.getIconUrl())
                .putBoolean(Params.BUTTON_SHOW, additional.isShowButton())
                .build();
    }


    /**
     * A missing color key falls back to Color.WHITE for every element, a missing BUTTON_SHOW hides
     * the button, and a missing string key sets null text.
     */
    public static UiPushWrapper convertToPushParams(Context context, Data data) {
        UiPushWrapper uiPushWrapper = new UiPushWrapper(context);
        uiPushWrapper.setTitle(data.getString(Params.TEXT_TITLE));
        uiPushWrapper.setMessage(data.getString(Params.TEXT_MESSAGE));
        uiPushWrapper.setButtonText(data.getString(Params.TEXT_BUTTON));
        uiPushWrapper.setBackgroundColor(data.getInt(Params.COLOR_BACKGROUND, Color.WHITE));
        uiPushWrapper.setButtonColor(data.getInt(Params.COLOR_BUTTON, Color.WHITE));
        uiPushWrapper.setButtonTextColor(data.getInt(Params.COLOR_TEXT_BUTTON, Color.WHITE));
        uiPushWrapper.setTitleTextColor(data.getInt(Params.COLOR_TITLE, Color.WHITE));
        uiPushWrapper.setMessageTextColor(data.getInt(Params.COLOR_MESSAGE, Color.WHITE));
        uiPushWrapper.buttonVisible(data.getBoolean(Params.BUTTON_SHOW, false));
        return uiPushWrapper;
    }


}
