package mag14ic.soluti82ons.fo95regrou76ndmenu.extensions;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.GsonBuilder;

import java.util.List;

import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.IEditorNotify;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageConfig;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageStyle;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.IDecode;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.TemplateDecoder;
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.util.UiPushWrapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.util.IconLoader;

/**
 * Puts a custom layout on the notification, but only for messages marked as stylized. Otherwise
 * the builder is left untouched.
 */
public class TriggerNotificationUI implements IEditorNotify {
    private boolean lockIcon = false;
    /**
     * Each instance has its own decoder. Decoders added here affect only the title and description
     * of this notification.
     */
    TemplateDecoder decoder = TemplateDecoder.build();
    private MessageConfig messageParams;
    private FirebaseRemoteConfig remoteConfig;
    private final MessageStyle messageStyle;
    private Bitmap icon;

    public TriggerNotificationUI(FirebaseRemoteConfig config, MessageStyle messageStyle,
                                 MessageConfig messageParam, boolean lockIcon){
        this.remoteConfig = config;
        this.messageStyle = messageStyle;
        this.messageParams = messageParam;
        // Only this constructor sets lockIcon or remoteConfig. The other constructors keep
        // lockIcon false and remoteConfig null, so they always use messageStyle.
        this.lockIcon = lockIcon;
    }

    public TriggerNotificationUI(MessageStyle messageStyle, MessageConfig messageParam){
        this.messageStyle = messageStyle;
        this.messageParams = messageParam;
    }

    public TriggerNotificationUI(MessageStyle messageStyle, MessageConfig messageParam, Bitmap bitmap){
        this.messageStyle = messageStyle;
        this.messageParams = messageParam;
        this.icon = bitmap;
    }

    public void addDecoder(IDecode decode){
        this.decoder.addDecoder(decode);
    }

    public void addDecoders(List<IDecode> decodes){
        this.decoder.addDecoders(decodes);
    }

    @Override
    public void edit(Context context, NotificationCompat.Builder builder) {
        if(!this.messageParams.isStylize()){
            return;
        }

        // When remote config is present, it fully replaces messageStyle. A blank tag or missing
        // JSON leaves the notification unstyled rather than falling back.
        if(remoteConfig != null){
            String styleTag = this.messageParams.getStyleTag();

            // getStyleTag must not return null, or isEmpty throws.
            if(styleTag.isEmpty() == false){
                String json = remoteConfig.getString(styleTag);

                // Firebase returns an empty string for keys it does not know, so an empty value
                // means no style is configured under this tag.
                if(!json.isEmpty()){
                    // Malformed JSON makes Gson throw a JsonSyntaxException out of edit.
                    MessageStyle styleCustomizer = new GsonBuilder()
                            .create()
                            .fromJson(json, MessageStyle.class);

                  RemoteViews pushRemoteView = buildRemoteView(context, styleCustomizer)
                            .getNotificationLayout();
                  // The same view is used for both the collapsed and the expanded state.
                  builder.setCustomContentView(pushRemoteView);
                  builder.setCustomBigContentView(pushRemoteView);
                }
            }

        }else{
            if(messageStyle != null){
                RemoteViews pushRemoteView = buildRemoteView(context, this.messageStyle)
                        .getNotificationLayout();
                builder.setCustomContentView(pushRemoteView);
                builder.setCustomBigContentView(pushRemoteView);
            }
        }
    }

    private UiPushWrapper buildRemoteView(Context context, MessageStyle style){
        //build the layout
        UiPushWrapper pushUIWrapper = new UiPushWrapper(context);

        //setup the title and description
        pushUIWrapper.setTitle(decoder.decode(messageParams.getTitle()));
        pushUIWrapper.setMessage(decoder.decode(messageParams.getDescription()));

        pushUIWrapper.setBackgroundColor(style.getBackgroundColor());
        pushUIWrapper.setButtonColor(style.getButtonColor());

        //setup the title, description and button text colors
        pushUIWrapper.setTitleTextColor(style.getTitleColor());
        pushUIWrapper.setMessageTextColor(style.getMessageColor());
        pushUIWrapper.setButtonTextColor(style.getButtonTextColor());

        // getButtonText must be non-null. An empty text hides the button, but the text is still
        // set.
        boolean showButton = messageParams.getButtonText().isEmpty() == false;
        pushUIWrapper.buttonVisible(showButton);
        pushUIWrapper.setButtonText(messageParams.getButtonText());

        // Icon precedence: lockIcon hides it; otherwise the constructor bitmap wins, then the icon
        // named in the params.
        if(!this.lockIcon){
            if(this.icon != null){
                pushUIWrapper.setIconBitmap(this.icon);
            }else{
                if(this.messageParams.getIcon() != null){
                    Bitmap iconBitmap = IconLoader.loadIcon(context, this.messageParams.getIcon());
                    // If loading fails, icon visibility is left as the layout had it.
                    if(iconBitmap != null){
                        pushUIWrapper.setIconBitmap(iconBitmap);
                    }
                }else{
                    pushUIWrapper.iconVisible(false);
                }
            }
        }else{
            pushUIWrapper.iconVisible(false);
        }

        return pushUIWrapper;
    }
}
