/*
 * Checks traverse, sequence and flatTraverse from Observables into Maybe and Observable effects;
 * inner takes the Maybe's single ObservableK and collects its values.
 */
package arrow.effects.rx2.extensions.observablek.traverse

import arrow.effects.rx2.MaybeK
import arrow.effects.rx2.ObservableK
import arrow.effects.rx2.extensions.maybek.applicative.applicative
import arrow.effects.rx2.extensions.observablek.applicative.applicative
import arrow.effects.rx2.extensions.observablek.fx.monadDefer
import arrow.effects.rx2.values
import io.reactivex.Maybe
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ObservableKTraverseTest {

  private fun <A> observable(vararg values: A) = ObservableK(Observable.fromArray(*values))

  private fun <A> maybe(a: A) = MaybeK(Maybe.just(a))

  @Suppress("UNCHECKED_CAST")
  private fun <A> MaybeK<*>.inner(): List<A> = (values().single() as ObservableK<A>).values()

  @Test
  fun traversesSequencesAndMaps() {
    // Every value is present, so the Maybe holds 2, 4, 6 in the stream's order.
    assertEquals(listOf(2, 4, 6), (observable(1, 2, 3).traverse(MaybeK.applicative()) { maybe(it * 2) } as MaybeK<*>).inner<Int>())
    assertEquals(listOf(1, 2), (observable(maybe(1), maybe(2)).sequence(MaybeK.applicative()) as MaybeK<*>).inner<Int>())
    assertEquals(listOf("1", "2"), observable(1, 2).map { it.toString() }.values())
    // With Observable as G, map2 forms a cross product: 1 or 10 for the first value, 2 or 20 for
    // the second, giving four lists.
    val pairs = observable(1, 2).traverse(ObservableK.applicative()) { observable(it, it * 10) } as ObservableK<*>
    assertEquals(listOf(listOf(1, 2), listOf(1, 20), listOf(10, 2), listOf(10, 20)), pairs.values().map { (it as ObservableK<*>).values() })
  }

  @Test
  fun flatTraverseFlattensInOrder() {
    // traverse yields a Maybe of a stream of streams; flatten with monadDefer's flatMap joins them
    // as 1, 10, 2, 20.
    val result = observable(1, 2).flatTraverse(monadDefer(), MaybeK.applicative()) { maybe(observable(it, it * 10)) } as MaybeK<*>
    assertEquals(listOf(1, 10, 2, 20), result.inner<Int>())
  }

  @Test
  fun oneEmptyMaybeMakesTheTraverseEmpty() {
    // The empty Maybe for 2 empties map2, so the Maybe holds no stream at all.
    val result = observable(1, 2, 3).traverse(MaybeK.applicative()) { if (it == 2) MaybeK(Maybe.empty()) else maybe(it) } as MaybeK<*>
    assertEquals(emptyList<Any>(), result.values())
  }

  @Test
  fun anEmptyStreamGivesJustAnEmptyStream() {
    // The fold starts at just(emptyList()), so no values still gives a Maybe holding an empty
    // stream.
    assertEquals(emptyList<Int>(), (observable<Int>().traverse(MaybeK.applicative()) { maybe(it) } as MaybeK<*>).inner<Int>())
  }

  @Test
  fun anErrorInTheStreamIsNotSwallowed() {
    val boom = ObservableK(Observable.error<Int>(IllegalStateException("boom")))
    assertThrows(IllegalStateException::class.java) { boom.traverse(MaybeK.applicative()) { maybe(it) } }
  }
}
