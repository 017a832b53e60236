/*
 * Checks that IconLoader.loadIcon accepts either a resource name, found among drawables or
 * mipmaps, or an http address fetched here from a local HttpServer. It gives null for an unknown
 * name, a null name or an address that does not answer with the image.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.util

import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IconLoaderTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun loadsIconsByResourceNameOrAddress() {
        assertEquals(48, IconLoader.loadIcon(context, "ic_notifs_logo")!!.width) // drawable
        assertNotNull(IconLoader.loadIcon(context, "ic_launcher")) // mipmap
        assertNull(IconLoader.loadIcon(context, "no_such_icon"))
        assertNull(IconLoader.loadIcon(context, null))

        val png = File("src/main/res/drawable/ic_notifs_logo.png").readBytes()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Only /icon.png has a handler, so any other path gets the server's 404, which loadIcon
        // turns into null.
        server.createContext("/icon.png") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { body -> body.write(png) } }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}"
            assertEquals(48, IconLoader.loadIcon(context, "$url/icon.png")!!.width)
            assertNull(IconLoader.loadIcon(context, "$url/missing.png"))
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0)
        }
    }
}
