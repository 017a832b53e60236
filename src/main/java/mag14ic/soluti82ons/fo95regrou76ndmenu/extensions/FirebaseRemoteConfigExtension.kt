package mag14ic.soluti82ons.fo95regrou76ndmenu.extensions

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.base.MagicApiService

private const val KEY_MAGIC_PUSH_ENABLED = "AN_magic_push_enabled"
/**
 * True if the flag is false or absent, or no endpoint is set.
 */
fun FirebaseRemoteConfig.isRemoteConfigEnabled() =
    !getBoolean(KEY_MAGIC_PUSH_ENABLED) || !MagicApiService.isEndpointSet
