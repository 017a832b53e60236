package mag14ic.soluti82ons.fo95regrou76ndmenu.service.template

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.AnyRandom
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.AppNum
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.Brand
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.OsVersion
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.RandomJunkSize
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.RandDecoder
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.RandomDecoder
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.di.DecoderModule
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.di.DecoderModule_ProvideTemplateDecoderFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TemplateDecoderTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun install(name: String, flags: Int) = shadowOf(context.packageManager).installPackage(
        PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name; this.flags = flags }
        })

    @Test
    fun eachDecoderExpandsOnlyItsOwnPlaceholder() {
        assertEquals("a ${Build.BRAND} {other}", Brand().decode("a {brand} {other}"))
        assertEquals("Android ${Build.VERSION.RELEASE}", OsVersion().decode("Android {osVersion}"))

        val appNum = AppNum(context)
        val before = appNum.decode("{numApps}").toInt()
        install("com.example.user", 0)
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM)
        assertEquals("${before + 1} apps", appNum.decode("{numApps} apps"))

        // Random values stay the same for one placeholder within one decoder (title and message agree).
        val anyRandom = AnyRandom()
        val pick = anyRandom.decode("{anyRandom:cache|junk}")
        assertTrue(pick in setOf("cache", "junk"))
        assertEquals("$pick!", anyRandom.decode("{anyRandom:cache|junk}!"))

        val rand = RandDecoder()
        val number = rand.decode("{rand:12-10}%")
        assertTrue(number, Regex("""1[0-2]%""").matches(number))
        assertEquals(number, rand.decode("{rand:12-10}%"))

        val decimal = RandomDecoder().decode("{random:1-2} GB")
        assertTrue(decimal, Regex("""[12]\.\d GB""").matches(decimal))

        val junk = RandomJunkSize()
        val size = junk.decode("{randomJunkSize} of junk")
        assertTrue(size, Regex("""\d{3} MB of junk""").matches(size))
        assertEquals(size, junk.decode("{randomJunkSize} of junk"))
        assertEquals("{rand:x-y} {random}", junk.decode(rand.decode("{rand:x-y} {random}")))
    }

    @Test
    fun templateDecoderRunsItsDecodersInOrder() {
        // As the DI component builds it: {anyRandom:...} first, so its options may hold other placeholders.
        val decoder = DecoderModule_ProvideTemplateDecoderFactory.provideTemplateDecoder(
            DecoderModule(), AnyRandom(), Brand(), AppNum(context), OsVersion(), RandomJunkSize())
        assertEquals("${Build.BRAND} on ${Build.VERSION.RELEASE}", decoder.decode("{anyRandom:{brand}} on {osVersion}"))
        assertNull(decoder.decode(null))

        val chained = TemplateDecoder.build().addDecoder(RandDecoder()).addDecoders(decoder.decoders)
        assertEquals(6, chained.decoders.size)
        assertEquals(Build.BRAND, chained.decode("{anyRandom:{brand}}"))
    }
}
