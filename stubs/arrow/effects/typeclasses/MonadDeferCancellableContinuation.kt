// Stand-in for the maker's arrow.effects.typeclasses.MonadDeferCancellableContinuation, written
// for this project: the receiver of an fx block, with bind, and start that runs a block.
package arrow.effects.typeclasses

import arrow.Kind
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine

/**
 * A Kotlin continuation resumes only once, but a bound value may hold several values. So a block
 * is run from its start on each path: bound holds the values bound so far, which bind hands back
 * in order. The first bind past them suspends the block for good, and start flatMaps that value,
 * running the block again with each of its values appended.
 */
open class MonadDeferCancellableContinuation<F, A>(private val MD: MonadDefer<F>, private val bound: List<Any?> = emptyList()) {

  private var next = 0

  private var pending: Kind<F, Any?>? = null

  @Suppress("UNCHECKED_CAST")
  suspend fun <B> Kind<F, B>.bind(): B =
    if (next < bound.size) bound[next++] as B else suspendCoroutine { pending = this@bind }

  /** Nothing runs until the result is run; what the block throws becomes its error. */
  fun start(block: suspend MonadDeferCancellableContinuation<F, *>.() -> A): Kind<F, A> = MD.defer {
    // Each path replays the block from its start, so effects before a bind repeat per path; Arrow
    // resumes at the bind and runs them once.
    val path = MonadDeferCancellableContinuation<F, A>(MD, bound)
    var result: Result<A>? = null
    block.startCoroutine(path, Continuation(EmptyCoroutineContext) { result = it })
    MD.run {
      path.pending?.flatMap { b -> MonadDeferCancellableContinuation<F, A>(MD, bound + b).start(block) }
        ?: just(result!!.getOrThrow())
    }
  }
}
