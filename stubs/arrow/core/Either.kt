// Stand-in for the maker's arrow.core.Either, written for this project: only Left and Right.
package arrow.core

sealed class Either<out A, out B> {
  data class Left<out A>(val a: A) : Either<A, Nothing>()

  data class Right<out B>(val b: B) : Either<Nothing, B>()
}
