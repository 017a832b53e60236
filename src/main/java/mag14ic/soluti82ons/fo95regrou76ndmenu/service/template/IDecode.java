/*
 * The single step that TemplateDecoder chains, each decoder taking the text the one before it
 * returned.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.template;

/**
 * One placeholder of the push text format: returns the text with every occurrence of its own
 * placeholder expanded and anything else left as it was.
 */
public interface IDecode {

    String decode(String text);

}
