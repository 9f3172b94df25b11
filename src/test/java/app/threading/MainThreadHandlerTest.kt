/*
 * Checks two things about MainThreadHandler: it builds an async handler only when asked, and its
 * shared wrapper is bound to the main looper.
 */
package app.threading

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainThreadHandlerTest {
    private fun sendsAsync(async: Boolean): Boolean {
        val handler = MainThreadHandler.createHandler(Looper.getMainLooper(), async)
        val message = handler.obtainMessage()
        handler.sendMessage(message)
        // The flag is read from the message after sending, because an async handler marks each
        // message it sends.
        return message.isAsynchronous
    }

    @Test
    fun createsAnAsyncHandlerOnlyWhenAsked() {
        assertTrue(sendsAsync(true))
        assertFalse(sendsAsync(false))
    }

    @Test
    fun wrapsAHandlerOnTheMainLooper() {
        // The !! fails the test if the shared handler was never set.
        assertEquals(Looper.getMainLooper(), MainThreadHandler.handler!!.handler.looper)
    }
}
