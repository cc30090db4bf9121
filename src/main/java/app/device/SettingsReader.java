/*
 * Reads the settings JSON from the app's private files through the application context, parses it
 * once, keeps it in a static cache, and serves the integer "site_id" from it. getSiteId calls
 * getIntSetting, which calls loadSettings, which gets the bytes through readSettingsBytes and
 * readFileBytes. Failures at each step become null rather than exceptions.
 */
package app.device;

import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

import si.ralsaren.vet.activities.DatalabVet;

public abstract class SettingsReader {

    /**
     * Set only after a parse succeeds. A failed load leaves it null, so the next call reads the
     * file again.
     */
    private static JSONObject cachedSettings = null;

    private static Integer getIntSetting(String key) {
        JSONObject settings = loadSettings();
        if (settings != null && settings.has(key) && !settings.isNull(key))
            try {
                return settings.getInt(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        return null;
    }

    private static JSONObject loadSettings(){
        if (cachedSettings != null)
            return cachedSettings;

        try{
            byte[] fileContent = readSettingsBytes();
            String jsonString = new String(fileContent);
            JSONObject settings = new JSONObject(jsonString);
            cachedSettings = settings;
            return settings;
        } catch (Exception e){
            return null;
        }
    }

    public static long getSiteId() {
        Integer siteId = getIntSetting("site_id");
        // A missing, null or non-numeric site_id reaches here as null and yields 0.
        return siteId == null ? 0 : siteId;
    }

    public static byte[] readFileBytes(String name){
        byte[] fileContent;

        try {
            InputStream fis = DatalabVet.appContext.openFileInput(name);
            try {
                fileContent = new byte[fis.available()];
                fis.read(fileContent);
                fis.close();
            }finally {
                fis.close();
            }
        }catch (Exception ex){
            return null;
        }
        return  fileContent;
    }

    public static byte[] readSettingsBytes(){
        return readFileBytes(StorageNames.getSettingsFileName());
    }
}
