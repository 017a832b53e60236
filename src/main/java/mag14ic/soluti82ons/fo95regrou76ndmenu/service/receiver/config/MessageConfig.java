package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One trigger push as MessageConfigMapper builds it from a backend template and its trigger: the
 * texts, icon and display of the template, the trigger's interval and wait-for-internet flag.
 * Parcelable, so it travels in Intent extras to the notification screens.
 */
public class MessageConfig implements Parcelable {

    private final String pushFlow;
    private final String title;
    private final String description;
    private final String icon;
    private final String buttonText;
    private final boolean stylize;
    private final Display display;
    private final float minIntervalHours;
    private final String collapseId;
    private final Integer variantItemId;
    private final String templateId;
    private final String buttonPrimaryText;
    private final String buttonSecondaryText;
    private final boolean shouldWaitForInternet;
    /**
     * Remote Config key of the style JSON. Backend templates carry none, so it stays empty.
     */
    private final String styleTag;

    public MessageConfig(final String pushFlow,
                            final String title,
                            final String description,
                            final String icon,
                            final String buttonText,
                            final boolean stylize,
                            final Display display,
                            final float minIntervalHours,
                            final String collapseId,
                            final Integer variantItemId,
                            final String templateId,
                            final String buttonPrimaryText,
                            final String buttonSecondaryText,
                            final boolean shouldWaitForInternet) {
        this.pushFlow = pushFlow;
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.buttonText = buttonText;
        this.stylize = stylize;
        this.display = display;
        this.minIntervalHours = minIntervalHours;
        this.collapseId = collapseId;
        this.variantItemId = variantItemId;
        this.templateId = templateId;
        this.buttonPrimaryText = buttonPrimaryText;
        this.buttonSecondaryText = buttonSecondaryText;
        this.shouldWaitForInternet = shouldWaitForInternet;
        this.styleTag = "";
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    protected MessageConfig(Parcel in) {
        pushFlow = in.readString();
        title = in.readString();
        description = in.readString();
        icon = in.readString();
        buttonText = in.readString();
        stylize = in.readByte() != 0;
        String displayName = in.readString();
        display = displayName == null ? null : Display.valueOf(displayName);
        minIntervalHours = in.readFloat();
        collapseId = in.readString();
        variantItemId = (Integer) in.readValue(Integer.class.getClassLoader());
        templateId = in.readString();
        buttonPrimaryText = in.readString();
        buttonSecondaryText = in.readString();
        shouldWaitForInternet = in.readByte() != 0;
        styleTag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pushFlow);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(icon);
        dest.writeString(buttonText);
        dest.writeByte((byte) (stylize ? 1 : 0));
        dest.writeString(display == null ? null : display.name());
        dest.writeFloat(minIntervalHours);
        dest.writeString(collapseId);
        dest.writeValue(variantItemId);
        dest.writeString(templateId);
        dest.writeString(buttonPrimaryText);
        dest.writeString(buttonSecondaryText);
        dest.writeByte((byte) (shouldWaitForInternet ? 1 : 0));
        dest.writeString(styleTag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MessageConfig> CREATOR = new Creator<MessageConfig>() {
        @Override
        public MessageConfig createFromParcel(Parcel in) {
            return new MessageConfig(in);
        }

        @Override
        public MessageConfig[] newArray(int size) {
            return new MessageConfig[size];
        }
    };

    public String getPushFlow() {
        return pushFlow;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getButtonText() {
        return buttonText;
    }

    public boolean isStylize() {
        return stylize;
    }

    public Display getDisplay() {
        return display;
    }

    public float getMinIntervalHours() {
        return minIntervalHours;
    }

    public String getCollapseId() {
        return collapseId;
    }

    public String getButtonPrimaryText() {
        return buttonPrimaryText;
    }

    public String getButtonSecondaryText() {
        return buttonSecondaryText;
    }

    public boolean getShouldWaitForInternet() {
        return shouldWaitForInternet;
    }

    public String getStyleTag() {
        return styleTag;
    }
}
