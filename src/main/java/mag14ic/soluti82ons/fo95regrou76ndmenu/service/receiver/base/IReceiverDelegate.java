/*
 * Declares one callback taking a Context and an Intent, shaped like a receiver's onReceive.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.base;

import android.content.Context;
import android.content.Intent;

public interface IReceiverDelegate {

    void onReceive(Context context, Intent intent);
}
