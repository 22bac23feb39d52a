/*
 * Runs each Functor syntax on a Maybe of 1 and checks the one value emitted, then that fproduct on
 * an empty Maybe emits nothing.
 */
package arrow.effects.rx2.extensions.maybek.functor

import arrow.core.Tuple2
import arrow.effects.rx2.MaybeK
import arrow.effects.rx2.values
import io.reactivex.Maybe
import org.junit.Assert.assertEquals
import org.junit.Test

class MaybeKFunctorTest {

  private val one = MaybeK(Maybe.just(1))

  @Test
  fun functorSyntax() {
    assertEquals(listOf("1"), one.map { it.toString() }.values())
    // The result equals a plain map with the first function.
    assertEquals(listOf("1"), one.imap({ it.toString() }, { it.toInt() }).values())
    // lift turns the function into one over Kinds, so the cast narrows its result back.
    assertEquals(listOf(2), (lift<Int, Int> { it + 1 }(one) as MaybeK<Int>).values())
    assertEquals(listOf(Unit), one.unit().values())
    assertEquals(listOf(Tuple2(1, "1")), one.fproduct { it.toString() }.values())
    assertEquals(listOf("x"), one.`as`("x").values())
    assertEquals(listOf(Tuple2("x", 1)), one.tupleLeft("x").values())
    assertEquals(listOf(Tuple2(1, "x")), one.tupleRight("x").values())
    assertEquals(listOf<Number>(1), one.widen<Number, Int>().values())
  }

  @Test
  fun anEmptyMaybeStaysEmpty() {
    assertEquals(emptyList<Any>(), MaybeK(Maybe.empty<Int>()).fproduct { it + 1 }.values())
  }
}
