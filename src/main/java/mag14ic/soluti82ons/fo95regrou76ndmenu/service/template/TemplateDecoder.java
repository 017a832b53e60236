/*
 * build starts an empty chain, addDecoder and addDecoders append to it and return the same
 * instance for chaining, and decode folds the text through the list.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.template;

import java.util.ArrayList;
import java.util.List;

/**
 * Expands the placeholders of a notification text by running its decoders over it in the order
 * they were added, so a decoder's output may still hold placeholders of the decoders after it.
 */
public class TemplateDecoder {

    /**
     * Kept in adding order; a decoder added twice runs twice.
     */
    private final List<IDecode> decoders = new ArrayList<>();

    public static TemplateDecoder build() {
        return new TemplateDecoder();
    }

    public TemplateDecoder addDecoder(IDecode decoder) {
        decoders.add(decoder);
        return this;
    }

    public TemplateDecoder addDecoders(List<IDecode> decoders) {
        this.decoders.addAll(decoders);
        return this;
    }

    /**
     * Returns the live list, so adding to it changes later decodes.
     */
    public List<IDecode> getDecoders() {
        return decoders;
    }

    /**
     * A null text stays null.
     */
    public String decode(String text) {
        if (text == null) {
            return null;
        }
        String result = text;
        // With no decoders the text comes back unchanged.
        for (IDecode decoder : decoders) {
            result = decoder.decode(result);
        }
        return result;
    }
}
