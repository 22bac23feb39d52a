// Stand-in for the maker's arrow.effects.typeclasses.MonadDefer, written for this project: defer.
package arrow.effects.typeclasses

import arrow.Kind
import arrow.typeclasses.Monad

/**
 * Arrow's MonadDefer also extends MonadThrow and Bracket.
 */
interface MonadDefer<F> : Monad<F> {

  /** Builds the value with fa each time it is run, not before; what fa throws is the run's error. */
  fun <A> defer(fa: () -> Kind<F, A>): Kind<F, A>
}
