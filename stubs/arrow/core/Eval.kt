// Stand-in for the maker's arrow.core.Eval, written for this project: only now, later, value and map.
package arrow.core

/**
 * A value computed at most once. now holds a value already known; later runs its block only
 * when value() is first read.
 */
class Eval<out A> private constructor(private val thunk: Lazy<A>) {

  fun value(): A = thunk.value

  /**
   * Caches f's result; Arrow's mapped Eval reruns f.
   */
  fun <B> map(f: (A) -> B): Eval<B> = later { f(value()) }

  companion object {
    fun <A> now(a: A): Eval<A> = Eval(lazyOf(a))

    fun <A> later(f: () -> A): Eval<A> = Eval(lazy(f))
  }
}
