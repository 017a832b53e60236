/*
 * Groups the colours for a message's background, button, title, message text and button text so
 * they travel as one value, and each getter returns exactly the string given to the constructor.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config;

/**
 * Immutable holder for five colour values kept as raw strings. Nothing here parses or checks their
 * format, and null is stored as given.
 */
public class MessageStyle {

    private final String backgroundColor;
    private final String buttonColor;
    private final String titleColor;
    private final String messageColor;
    private final String buttonTextColor;

    /**
     * The arguments run background, button, title, message, button text. All five are Strings, so
     * if two are swapped the code still compiles and the colours come out mixed up.
     */
    public MessageStyle(final String backgroundColor,
                        final String buttonColor,
                        final String titleColor,
                        final String messageColor,
                        final String buttonTextColor) {
        this.backgroundColor = backgroundColor;
        this.buttonColor = buttonColor;
        this.titleColor = titleColor;
        this.messageColor = messageColor;
        this.buttonTextColor = buttonTextColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getMessageColor() {
        return messageColor;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }
}
