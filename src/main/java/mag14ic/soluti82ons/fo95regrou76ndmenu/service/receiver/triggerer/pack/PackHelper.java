/*
 * Caches a map from each installed package name to its visible label, stored in private
 * SharedPreferences as one JSON string. refresh() rebuilds the whole map from PackageManager.
 * getAppName reads the cache, refreshes once on a miss and falls back to the package name itself.
 * Every call reads the stored JSON again, so nothing is cached in memory between calls.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.pack;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.DevLogs;

public class PackHelper {

    /**
     * These are public and not final, so any code may reassign them. The constructor reads
     * PACK_PREFS once, so a later change does not move an instance that already exists.
     */
    public static String PACK_KEY = "PACK_KEY";
    public static String PACK_PREFS = "PACK_PREFS";
    private final GsonBuilder builder = new GsonBuilder();

    /**
     * Built with the default GsonBuilder settings. This one instance writes the map in savePack
     * and reads it back in getSavedPacks, so both sides use the same format.
     */
    private final Gson gson = builder.create();

    private final Context context;
    private final SharedPreferences preferences;

    public PackHelper(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PACK_PREFS, Context.MODE_PRIVATE);
    }

    public void refresh() {
        DevLogs.logDebug("PackHelper#refresh_start");
        PackageManager pm = context.getPackageManager();
        // Lists all installed applications on every call. The time this takes grows with the
        // number of apps on the device.
        List<ApplicationInfo> pack = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        savePack(pm, pack);
        DevLogs.logDebug("PackHelper#refresh_finish");
    }

    private void savePack(PackageManager pm, List<ApplicationInfo> pack){
        DevLogs.logDebug("PackHelper#savePack_start");
        // A new map replaces the saved one completely, so an app that is no longer installed loses
        // its entry on the next refresh.
        Map<String, String> map = new HashMap<>();
        for (ApplicationInfo appInfo : pack) {
            DevLogs.logDebug("PackHelper#savePack_for_start");
            // The label is converted to a String here so that the map can be serialized as plain
            // string pairs.
            String appName = pm.getApplicationLabel(appInfo).toString();
            map.put(appInfo.packageName, appName);
            DevLogs.logDebug("PackHelper#savePack_for_finish");
        }

        String json = gson.toJson(map);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PACK_KEY, json);
        // apply() updates the in-memory preferences at once and writes to disk later. That is why
        // the getSavedPacks call that getAppName makes straight after refresh already sees the new
        // JSON.
        editor.apply();
        DevLogs.logDebug("PackHelper#savePack_finish");
    }

    public Map<String, String> getSavedPacks() {
        String packsString = preferences.getString(PACK_KEY, "");
        // A missing key falls back to the default value, and this check turns it into an immutable
        // empty map without calling Gson.
        if (packsString.isEmpty()) {
            return Collections.emptyMap();
        } else {
            // The TypeToken keeps the Map<String, String> generic type, so Gson returns string
            // values instead of its default object types.
            Type type = new TypeToken<Map<String, String>>(){}.getType();
            return gson.fromJson(packsString, type);
        }
    }

    public String getAppName(String packageName){
        Map<String, String> packs = getSavedPacks();
        // Example: if "pkg.one" is absent from the cache, refresh reloads all apps and the second
        // lookup returns its label. If the app is not installed any more, the method returns
        // "pkg.one" itself.
        if (packs == null || packs.isEmpty() || packs.get(packageName) == null) {
            refresh();
        } else {

            return packs.get(packageName);
        }

        packs = getSavedPacks();
        if (packs == null || packs.isEmpty() || packs.get(packageName) == null) {
            return packageName;
        } else {
            return packs.get(packageName);
        }
    }
}
