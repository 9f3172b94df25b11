package app.threading

import android.os.Handler

// What MainThreadHandler.handler holds: the handler it wraps.
open class BaseHandlerWrapper(val handler: Handler)

class HandlerWrapper(handler: Handler) : BaseHandlerWrapper(handler)
