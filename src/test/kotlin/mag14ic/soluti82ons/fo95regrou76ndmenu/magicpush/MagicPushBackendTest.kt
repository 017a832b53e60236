/*
 * Runs the magic push flow against a local MagicPushBackend. It covers token registration from
 * FirebasePushReceiver and the events MagicPushModule passes to JavaScript. It also covers click
 * and impression events sent through EventRequest works, and UpdateTriggersWorker, which the app's
 * start runs. A TriggersRepository is built directly to check the twelve-hour trigger cache,
 * template rotation by show count and the package rules. The init block must come before the other
 * fields: it installs the test WorkManager, the backend endpoint and a cleared user-property
 * record before JsHost and the storages are built.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.pridetec.JsHost
import kotlinx.coroutines.runBlocking
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.AppModule
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.AnalyticsTest
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.TrackerWrapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.fcm.presentation.FirebasePushReceiver
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries.LogEntriesApiWrapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.ConfigDownloadedUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.*
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.rn.MagicPush
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.utils.intentToNotification
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.base.MagicApiService
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.RegistrationRequestFactory
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.repo.TriggersRepository
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs.TemplatesShowCountLocalStorage
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs.TriggersLocalStorage
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.pack.GetPackTriggerUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.simple.GetTemplateUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.simple.GetTriggerUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.simple.TemplateShownUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.worker.EventRequest
import mag14ic.soluti82ons.fo95regrou76ndmenu.reactHelpers.MagicPushModule
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.data.ReferrerStorage
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.di.ReferrerModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.magicpush.MagicPushBackend

/** Token registration, the events JavaScript hears and UpdateTriggersWorker (started by the app's start) against the local magic push backend; the trigger rules. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnalyticsTest.FirebaseAnalyticsCalls::class], instrumentedPackages = ["com.google.firebase.analytics"])
class MagicPushBackendTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = MagicPushBackend()

    /**
     * Kotlin runs init blocks and property initializers in the order written, so this runs before
     * host, prefs and storage below are created.
     */
    init {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        MagicApiService.endpoint = backend.url()
        // The shadow's user properties are static and shared with AnalyticsTest, so they are
        // emptied for each test instance.
        AnalyticsTest.FirebaseAnalyticsCalls.userProperties.clear()
    }

    private val host = JsHost()
    private val workManager by lazy { WorkManager.getInstance(app) }
    /**
     * A getter that reads the emitter's record on each use, so it sees events emitted after it is
     * first touched.
     */
    private val emitted get() = host.context.getJSModule(RCTDeviceEventEmitter::class.java).emitted
    private val prefs = AppModule(app).provideTriggersSharedPreferences(app)
    /**
     * Uses the same trigger preferences the app writes, so triggers stored by UpdateTriggersWorker
     * are read here, and a timeStamp set here is seen by the repository.
     */
    private val storage = TriggersLocalStorage(prefs, Gson())

    @After
    fun stop() {
        // MagicPush keeps open listeners statically; without this, a module subscribed in one test
        // would receive the next test's opens.
        MagicPush.cleanOpenListeners()
        backend.close()
    }

    @Test
    fun aNewTokenRegistersTheDeviceAndReachesJavaScript() {
        host.module<MagicPushModule>("MagicPushModule").subscribeEvents()
        // The app's start refreshes the triggers before there is a token.
        waitFor { backend.devices().size == 1 }
        // The new token leads to a registration work under the tag below, which runWorks releases
        // as a connection would.
        Robolectric.buildService(FirebasePushReceiver::class.java).create().get().onNewToken("token-1")
        runWorks("work:id:device:data")
        waitFor { emitted.isNotEmpty() }

        val idfa = AdvertisingIdClient.getAdvertisingIdInfo(app).id
        // The first registration, from the app's start, carries no token; the second carries
        // token-1, with the device's advertising id.
        assertEquals(listOf("", "token-1"), backend.devices().map { it["registration_id"].asString })
        assertEquals(idfa, backend.devices().last()["idfa"].asString)
        val event = emitted.single()
        assertEquals("MagicPush-refreshToken", event.name())
        assertEquals(listOf("token-1", idfa), (event.data() as WritableMap).let { listOf(it.getString("token"), it.getString("idfa")) })
    }

    @Test
    fun cachedOpensAndTokensAreReplayedLaterOnesEmittedAndClicksAndShowsReachTheBackend() {
        // Cached before anything subscribes, so MagicPush holds this open and the token below
        // until a listener appears.
        MagicPush.cacheOpenNotification(intentToNotification(Intent().putExtra("mailingId", "11")
            .putExtra("collapseId", "c1").putExtra("title", "Hi").putExtra("body", "Text")))
        MagicPush.cacheRefreshToken("token-0", "idfa-0")
        // Subscribing replays what was cached, the open for mailing 11 and then the token, in that
        // order.
        host.module<MagicPushModule>("MagicPushModule").subscribeEvents()
        // This open is cached after subscribing and is emitted by the notifyOpenListeners call
        // that follows, third in the list.
        MagicPush.cacheOpenNotification(intentToNotification(Intent().putExtra("mailingId", "12")))
        MagicPush.notifyOpenListeners()

        assertEquals(listOf("MagicPush-remoteNotificationOpened", "MagicPush-refreshToken", "MagicPush-remoteNotificationOpened"),
            emitted.map { it.name() })
        val opened = emitted[0].data() as WritableMap
        // The intent's collapseId becomes the event's id and body becomes message; title and
        // mailingId keep their names.
        assertEquals(listOf("c1", "Hi", "Text", "11"), listOf("id", "title", "message", "mailingId").map { opened.getString(it) })
        assertEquals("12", (emitted[2].data() as WritableMap).getString("mailingId"))

        // The new token is the registration_id that the click and impression events below must
        // carry.
        Robolectric.buildService(FirebasePushReceiver::class.java).create().get().onNewToken("token-1")
        val params = mapOf("mailingId" to "11", "templateId" to "t-2", "sequenceId" to "3")
        NotificationController.sendClickEvent(app, params)
        NotificationController.sendShowEvent(app, params)
        // Both events are EventRequest works waiting for a network; once released they may arrive
        // in either order, hence the set comparison.
        runWorks(EventRequest::class.java.name)
        waitFor { backend.events().size == 2 }
        assertEquals(setOf("click", "impression"), backend.events().map { it["event_type"].asString }.toSet())
        backend.events().forEach {
            assertEquals(listOf("token-1", "11", "t-2", "3"),
                listOf("registration_id", "mailing_id", "template_id", "sequence_id").map { key -> it[key].asString })
        }
    }

    @Test
    fun theAppsStartRunsUpdateTriggersWorkerWhichStoresTheTriggersAndSetsTheTestGroup() {
        backend.putTriggers(TRIGGERS)
        // The backend serves these before waitFor polls the storage that UpdateTriggersWorker
        // fills.
        backend.putTestGroup("""{"testId": 7, "testName": "icons", "testVariantId": 2, "testVariantName": "B"}""")
        waitFor { storage.triggers.isNotEmpty() }

        assertEquals(setOf("A", "B", "C"), storage.triggers.map { it.templates[0].templateId }.toSet())
        // The test group's numbers are set as string user properties; testName is not among them,
        // since the map must match exactly.
        assertEquals(mapOf("test_id" to "7", "variant_id" to "2", "variant_name" to "B"),
            AnalyticsTest.FirebaseAnalyticsCalls.userProperties)
    }

    @Test
    fun triggersAreKeptTwelveHours() = runBlocking {
        backend.putTriggers(TRIGGERS)
        val repository = repository()
        // The first call registers the device once and stores the triggers with the current time.
        repository.getTriggers()
        // At 11 hours old the triggers are within the twelve-hour limit, so the stored three come
        // back and no second registration is made.
        storage.timeStamp = System.currentTimeMillis() - 11 * HOUR
        assertEquals(3, repository.getTriggers().size)
        assertEquals(1, backend.devices().size)

        // At 13 hours the cache is stale: the repository registers again, seen as a second device,
        // and takes the now empty list.
        storage.timeStamp = System.currentTimeMillis() - 13 * HOUR
        backend.putTriggers("[]")
        assertEquals(0, repository.getTriggers().size)
        assertEquals(2, backend.devices().size)
    }

    @Test
    fun templatesRotateWithTheirShowCountAndPackagesChooseTheTrigger() {
        backend.putTriggers(TRIGGERS)
        val repository = repository()
        val counts = TemplatesShowCountLocalStorage(prefs, Gson())
        val getTemplate = GetTemplateUseCase(GetTriggerUseCase(repository), counts)
        val shown = TemplateShownUseCase(counts)
        // Marking each pick as shown moves the next pick along the trigger's templates: C, then
        // C2, then back to C.
        val rotation = (1..3).map { getTemplate("battery_low")!!.templateId.also { shown("battery_low") } }
        assertEquals(listOf("C", "C2", "C"), rotation)
        // No trigger has the type charger, so no template is found.
        assertEquals(null, getTemplate("charger"))

        val getPackTrigger = GetPackTriggerUseCase(repository)
        // Included lists win; an excluded package or an included list without it rules a trigger out.
        assertEquals("A", getPackTrigger("app_installed", "com.a")!!.templates[0].templateId)
        // com.b is outside A's included list and excluded by B, so no trigger applies.
        assertEquals(null, getPackTrigger("app_installed", "com.b"))
        // com.c is outside A's included list and not excluded by B, so B is chosen.
        assertEquals("B", getPackTrigger("app_installed", "com.c")!!.templates[0].templateId)
    }

    /**
     * Builds a TriggersRepository on the shared trigger storage, with MagicApiService already
     * pointed at the backend by the init block.
     */
    private fun repository(): TriggersRepository {
        val androidId = GetAndroidIdUseCase(app, ReferrerStorage(ReferrerModule().provideReferrerSharedPreferences(app), Gson()))
        val baseMessage = GetBaseAnalyticsMessageUseCase(androidId, GetAppVersionNameUseCase(app),
            GetOsNameUseCase(), GetApiVersionUseCase(), GetLocaleUseCase())
        return TriggersRepository(RegistrationRequestFactory(app, androidId), storage, MagicApiService,
            ConfigDownloadedUseCase(LogEntriesApiWrapper(app, Gson()), baseMessage), TrackerWrapper(FirebaseAnalytics.getInstance(app)))
    }

    /** Meets the network constraint of the works with this tag, as a connection would. */
    private fun runWorks(tag: String) {
        // Idling first makes sure work enqueued through main-thread posts exists before it is
        // looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        workManager.getWorkInfosByTag(tag).get().forEach { WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(it.id) }
    }

    /**
     * Polls every 20 ms for up to 10 seconds and returns quietly on timeout, leaving the failure
     * to the caller's assertions.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private companion object {
        const val HOUR = 3_600_000L
        /**
         * Builds one trigger JSON object with a one-hour minimum interval and one unstyled
         * template for each id given.
         */
        fun trigger(type: String, config: String, vararg templateIds: String) =
            """{"type": "$type", "config": $config, "behavior": {"minIntervalHours": 1},
                "templates": [${templateIds.joinToString { """{"templateId": "$it", "stylize": false, "style": {}}""" }}]}"""

        /**
         * Three triggers: A for com.a only, B for any package but com.b, and battery_low with
         * templates C and C2.
         */
        val TRIGGERS = "[" + listOf(
            trigger("app_installed", """{"includedPackages": ["com.a"]}""", "A"),
            trigger("app_installed", """{"excludedPackages": ["com.b"]}""", "B"),
            trigger("battery_low", "{}", "C", "C2")).joinToString() + "]"
    }
}
