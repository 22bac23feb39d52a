/*
 * Checks the Flowable applicative on small finite Flowables, which emit in order on the calling
 * thread, so every expected list is exact, with the receiver or first argument always outermost.
 */
package arrow.effects.rx2.extensions.flowablek.applicative

import arrow.Kind
import arrow.core.Eval
import arrow.core.Tuple10
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.effects.rx2.FlowableK
import arrow.effects.rx2.ForFlowableK
import arrow.effects.rx2.values
import io.reactivex.Flowable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import java.math.BigDecimal

class FlowableKApplicativeTest {

  private fun <A> flowable(vararg values: A) = FlowableK(Flowable.fromArray(*values))

  @Test
  fun liftsAndApplies() {
    assertEquals(listOf(7), 7.just().values())
    assertEquals(listOf(Unit), unit().values())
    val ff = flowable<(Int) -> Int>({ it + 1 }, { it * 10 })
    // 1 meets +1 then *10, giving 2 and 10, before 2 gives 3 and 20.
    assertEquals(listOf(2, 10, 3, 20), flowable(1, 2).ap(ff).values())
    assertEquals(listOf("1", "2"), flowable(1, 2).map { it.toString() }.values())
  }

  @Test
  fun combinesIntoTuples() {
    assertEquals(listOf(Tuple2(1, "a"), Tuple2(1, "b"), Tuple2(2, "a"), Tuple2(2, "b")), flowable(1, 2).product(flowable("a", "b")).values())
    // Each product on a tuple receiver picks the overload for the next larger tuple, so ten calls
    // build one flat Tuple10, not nested pairs.
    val ten = flowable(1).product(flowable(2)).product(flowable(3)).product(flowable(4)).product(flowable(5)).product(flowable(6))
      .product(flowable(7)).product(flowable(8)).product(flowable(9)).product(flowable(10))
    assertEquals(listOf(Tuple10(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)), ten.values())
    // Only the last stream has two values, so the two triples differ only in the last place.
    assertEquals(listOf(Tuple3(1, 2, 3), Tuple3(1, 2, 4)), tupled(flowable(1), flowable(2), flowable(3, 4)).values())
    assertEquals(ten.values(), tupled(flowable(1), flowable(2), flowable(3), flowable(4), flowable(5), flowable(6), flowable(7), flowable(8), flowable(9), flowable(10)).values())
  }

  @Test
  fun combinesWithOneFunction() {
    assertEquals(listOf(11, 21, 12, 22), flowable(1, 2).map2(flowable(10, 20)) { (a, b) -> a + b }.values())
    assertEquals(listOf("1a", "1b"), map(flowable(1), flowable("a", "b")) { (a, b) -> "$a$b" }.values())
    assertEquals(listOf(55), map(flowable(1), flowable(2), flowable(3), flowable(4), flowable(5), flowable(6), flowable(7), flowable(8), flowable(9), flowable(10)) { t ->
      t.a + t.b + t.c + t.d + t.e + t.f + t.g + t.h + t.i + t.j }.values())
  }

  @Test
  fun combinesLazily() {
    var built = false
    // map2Eval only maps over the Eval, so the later block, and built = true, wait for value().
    val result = flowable(1, 2).map2Eval(Eval.later { built = true; flowable(10) }) { (a, b) -> a * b }
    assertFalse(built)
    assertEquals(listOf(10, 20), (result.value() as FlowableK<Int>).values())
  }

  @Test
  fun addsBigDecimals() {
    // 1.5 + 10 = 11.5 and 2 + 10 = 12; BigDecimal equals also compares scale, so the expected
    // strings carry the same scales.
    val sums = flowable(BigDecimal("1.5"), BigDecimal("2")) + flowable(BigDecimal("10"))
    assertEquals(listOf(BigDecimal("11.5"), BigDecimal("12")), sums.values())
  }

  @Test
  fun anErrorInEitherStreamIsTheResultsError() {
    val boom = FlowableK(Flowable.error<Int>(IllegalStateException("boom")))
    assertThrows(IllegalStateException::class.java) { flowable(1).product(boom).values() }
  }

  @Test
  fun aKindThatIsNoFlowableKIsRefused() {
    // An anonymous Kind passes the types but fails fix's cast as soon as map is called.
    val other = object : Kind<ForFlowableK, Int> {}
    assertThrows(ClassCastException::class.java) { other.map { it + 1 } }
  }
}
