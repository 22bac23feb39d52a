/*
 * Checks the Maybe applicative with one-value Maybes and the extra empty case; values() gives an
 * empty list for an empty Maybe, so emptiness can be asserted like any result.
 */
package arrow.effects.rx2.extensions.maybek.applicative

import arrow.core.Eval
import arrow.core.Tuple10
import arrow.core.Tuple2
import arrow.effects.rx2.MaybeK
import arrow.effects.rx2.values
import io.reactivex.Maybe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import java.math.BigDecimal

class MaybeKApplicativeTest {

  private fun <A> maybe(a: A) = MaybeK(Maybe.just(a))

  /**
   * Typed Int so it fits in the Int combinations below.
   */
  private val empty = MaybeK(Maybe.empty<Int>())

  @Test
  fun liftsAndApplies() {
    assertEquals(listOf("x"), "x".just().values())
    assertEquals(listOf(Unit), unit().values())
    // One value and one function: 1 + 2 = 3.
    assertEquals(listOf(3), maybe(1).ap(maybe<(Int) -> Int> { it + 2 }).values())
    assertEquals(listOf("1"), maybe(1).map { it.toString() }.values())
  }

  @Test
  fun combinesIntoTuples() {
    assertEquals(listOf(Tuple2(1, "a")), maybe(1).product(maybe("a")).values())
    val ten = maybe(1).product(maybe(2)) product maybe(3) product maybe(4) product maybe(5) product maybe(6) product maybe(7) product
      maybe(8) product maybe(9) product maybe(10)
    assertEquals(listOf(Tuple10(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)), ten.values())
    assertEquals(ten.values(), tupled(maybe(1), maybe(2), maybe(3), maybe(4), maybe(5), maybe(6), maybe(7), maybe(8), maybe(9), maybe(10)).values())
  }

  @Test
  fun combinesWithOneFunction() {
    assertEquals(listOf(11), maybe(1).map2(maybe(10)) { (a, b) -> a + b }.values())
    assertEquals(listOf("1a"), map(maybe(1), maybe("a")) { (a, b) -> "$a$b" }.values())
    assertEquals(listOf(55), map(maybe(1), maybe(2), maybe(3), maybe(4), maybe(5), maybe(6), maybe(7), maybe(8), maybe(9), maybe(10)) { t ->
      t.a + t.b + t.c + t.d + t.e + t.f + t.g + t.h + t.i + t.j }.values())
  }

  @Test
  fun combinesLazily() {
    var built = false
    // 2 * 5 = 10; the Maybe holding 5 is built only when value() is read.
    val result = maybe(2).map2Eval(Eval.later { built = true; maybe(5) }) { (a, b) -> a * b }
    assertFalse(built)
    assertEquals(listOf(10), (result.value() as MaybeK<Int>).values())
  }

  @Test
  fun addsBigDecimals() {
    // 1.5 + 2 = 3.5, the sum taking the larger scale, 1.
    assertEquals(listOf(BigDecimal("3.5")), (maybe(BigDecimal("1.5")) + maybe(BigDecimal("2"))).values())
  }

  @Test
  fun anEmptyMaybeMakesEveryCombinationEmpty() {
    // With an empty receiver flatMap has no value to go on, so the product completes empty.
    assertEquals(emptyList<Any>(), empty.product(maybe(1)).values())
    assertEquals(emptyList<Any>(), maybe(1).map2(empty) { (a, b) -> a + b }.values())
    // An empty Maybe in the last place still empties the whole triple.
    assertEquals(emptyList<Any>(), tupled(maybe(1), maybe(2), empty).values())
  }

  @Test
  fun anErrorIsTheResultsError() {
    val boom = MaybeK(Maybe.error<Int>(IllegalStateException("boom")))
    // The receiver holds a value, so boom is subscribed inside flatMap and its error ends the
    // result.
    assertThrows(IllegalStateException::class.java) { maybe(1).product(boom).values() }
  }
}
