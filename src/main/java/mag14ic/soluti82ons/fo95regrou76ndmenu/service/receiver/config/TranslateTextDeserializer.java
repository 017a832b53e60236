/*
 * Turns a JSON object keyed by language codes into a TranslateText holding the one string chosen
 * for the current language.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import mag14ic.soluti82ons.fo95regrou76ndmenu.util.Language;

public class TranslateTextDeserializer implements JsonDeserializer<TranslateText> {

    @Override
    public TranslateText deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Gson throws here if the element is not a JSON object.
        JsonObject jsonObject = json.getAsJsonObject();

        String language = Language.getCorrectedLanguage();
        String languageValue;
        // Falls back in order: the corrected current language, then the "default" key, then an
        // empty string. For example, {"default":"Hi"} with no key for the current language yields
        // "Hi".
        if (jsonObject.has(language)) {
            languageValue = jsonObject.get(language).getAsString();
        } else if (jsonObject.has("default")) {
            languageValue = jsonObject.get("default").getAsString();
        } else {
            languageValue = "";
        }

        return new TranslateText(languageValue);
    }
}
