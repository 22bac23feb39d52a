/*
 * Runs each Functor syntax on a Single of 1 and checks its value, then that map leaves a failing
 * Single's error in place.
 */
package arrow.effects.rx2.extensions.singlek.functor

import arrow.core.Tuple2
import arrow.effects.rx2.SingleK
import arrow.effects.rx2.values
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SingleKFunctorTest {

  private val one = SingleK(Single.just(1))

  @Test
  fun functorSyntax() {
    assertEquals(listOf("1"), one.map { it.toString() }.values())
    assertEquals(listOf("1"), one.imap({ it.toString() }, { it.toInt() }).values())
    // lift turns the function into one over Kinds; the cast narrows its result back.
    assertEquals(listOf(2), (lift<Int, Int> { it + 1 }(one) as SingleK<Int>).values())
    assertEquals(listOf(Unit), one.unit().values())
    assertEquals(listOf(Tuple2(1, "1")), one.fproduct { it.toString() }.values())
    assertEquals(listOf("x"), one.`as`("x").values())
    assertEquals(listOf(Tuple2("x", 1)), one.tupleLeft("x").values())
    assertEquals(listOf(Tuple2(1, "x")), one.tupleRight("x").values())
    assertEquals(listOf<Number>(1), one.widen<Number, Int>().values())
  }

  @Test
  fun anErrorIsKept() {
    val boom = SingleK(Single.error<Int>(IllegalStateException("boom")))
    // map never runs on the error; blockingGet rethrows the IllegalStateException as it is.
    assertThrows(IllegalStateException::class.java) { boom.map { it + 1 }.values() }
  }
}
