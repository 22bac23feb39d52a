/*
 * Checks the Observable applicative on small Observables from fromArray, which emit in order on
 * the calling thread, so each expected list is exact, the receiver or first argument outermost.
 */
package arrow.effects.rx2.extensions.observablek.applicative

import arrow.core.Eval
import arrow.core.Tuple10
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.effects.rx2.ObservableK
import arrow.effects.rx2.values
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import java.math.BigDecimal

class ObservableKApplicativeTest {

  private fun <A> observable(vararg values: A) = ObservableK(Observable.fromArray(*values))

  @Test
  fun liftsAndApplies() {
    assertEquals(listOf(7), 7.just().values())
    assertEquals(listOf(Unit), unit().values())
    val ff = observable<(Int) -> Int>({ it + 1 }, { it * 10 })
    // 1 meets +1 then *10, giving 2 and 10, before 2 gives 3 and 20.
    assertEquals(listOf(2, 10, 3, 20), observable(1, 2).ap(ff).values())
    assertEquals(listOf("1", "2"), observable(1, 2).map { it.toString() }.values())
  }

  @Test
  fun combinesIntoTuples() {
    assertEquals(listOf(Tuple2(1, "a"), Tuple2(1, "b"), Tuple2(2, "a"), Tuple2(2, "b")), observable(1, 2).product(observable("a", "b")).values())
    // Each product on a tuple receiver picks the overload for the next larger tuple, ending in one
    // flat Tuple10.
    val ten = observable(1).product(observable(2)).product(observable(3)).product(observable(4)).product(observable(5)).product(observable(6))
      .product(observable(7)).product(observable(8)).product(observable(9)).product(observable(10))
    assertEquals(listOf(Tuple10(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)), ten.values())
    // Only the third stream has two values, so the two triples differ in the last place.
    assertEquals(listOf(Tuple3(1, 2, 3), Tuple3(1, 2, 4)), tupled(observable(1), observable(2), observable(3, 4)).values())
    assertEquals(ten.values(), tupled(observable(1), observable(2), observable(3), observable(4), observable(5), observable(6), observable(7), observable(8), observable(9), observable(10)).values())
  }

  @Test
  fun combinesWithOneFunction() {
    // 1 + 10, 1 + 20, 2 + 10, 2 + 20, with the receiver outermost.
    assertEquals(listOf(11, 21, 12, 22), observable(1, 2).map2(observable(10, 20)) { (a, b) -> a + b }.values())
    assertEquals(listOf("1a", "1b"), map(observable(1), observable("a", "b")) { (a, b) -> "$a$b" }.values())
    assertEquals(listOf(55), map(observable(1), observable(2), observable(3), observable(4), observable(5), observable(6), observable(7), observable(8), observable(9), observable(10)) { t ->
      t.a + t.b + t.c + t.d + t.e + t.f + t.g + t.h + t.i + t.j }.values())
  }

  @Test
  fun combinesLazily() {
    var built = false
    // map2Eval maps over the Eval, so the later block, and built = true, run only on value().
    val result = observable(1, 2).map2Eval(Eval.later { built = true; observable(10) }) { (a, b) -> a * b }
    assertFalse(built)
    assertEquals(listOf(10, 20), (result.value() as ObservableK<Int>).values())
  }

  @Test
  fun addsBigDecimals() {
    // 1.5 + 10 = 11.5 (scale 1) and 2 + 10 = 12 (scale 0); BigDecimal equals compares scale, so
    // the expected strings match those scales.
    val sums = observable(BigDecimal("1.5"), BigDecimal("2")) + observable(BigDecimal("10"))
    assertEquals(listOf(BigDecimal("11.5"), BigDecimal("12")), sums.values())
  }

  @Test
  fun anErrorInEitherStreamIsTheResultsError() {
    val boom = ObservableK(Observable.error<Int>(IllegalStateException("boom")))
    assertThrows(IllegalStateException::class.java) { boom.product(observable(1)).values() }
  }
}
