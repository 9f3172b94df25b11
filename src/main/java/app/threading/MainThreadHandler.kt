/*
 * Builds a Handler for a given Looper, preferring one whose messages are posted as asynchronous,
 * and exposes such a handler for the main looper inside HandlerWrapper. Version checks pick the
 * route: the createAsync factory from API 28, the three-argument constructor with an async flag
 * from API 16, and a plain Handler otherwise. Exceptions from reflection are not caught here.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
    // Null when the main-thread handler could not be created
    val handler: BaseHandlerWrapper? = runCatching { HandlerWrapper(createHandler(Looper.getMainLooper(), true)) }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    // Creates an asynchronous handler through reflection where possible, else a plain one
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async && Build.VERSION.SDK_INT >= 16) {
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }
            val constructor = try {
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    )
            } catch (e: NoSuchMethodException) {
                // Falls back to an ordinary synchronous handler when that constructor is absent.
                return Handler(looper)
            }
            return constructor.newInstance(looper, null, true)
        }
        return Handler(looper)
    }
}
