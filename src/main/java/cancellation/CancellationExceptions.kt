/*
 * Helpers that build a java.util.concurrent.CancellationException with its cause already attached
 * through initCause.
 */
package cancellation

import java.util.concurrent.CancellationException

/**
 * 创建一个 取消异常，并且含有一个异常
 */
@SinceKotlin("1.4")
public inline fun newCancellationExceptionWithCause(message: String, cause: Throwable): CancellationException = CancellationException(message).also { it.initCause(cause) }

/**
 * The message is the cause's toString, or null when there is no cause.
 */
@SinceKotlin("1.4")
public inline fun CancellationException(cause: Throwable?): CancellationException =
    CancellationException(cause?.toString()).also { it.initCause(cause) }
