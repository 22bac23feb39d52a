/*
 * Checks fx on Observables: bind order, laziness, empty and failing streams, disposal, and that
 * defer from monadDefer reruns per subscription.
 */
package arrow.effects.rx2.extensions.observablek.fx

import arrow.effects.rx2.ObservableK
import arrow.effects.rx2.values
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ObservableKFxTest {

  private fun <A> observable(vararg values: A) = ObservableK(Observable.fromArray(*values))

  @Test
  fun bindsEveryValueOfEachStreamInOrder() {
    var runs = 0
    val sums = fx { runs++; val a = observable(1, 2).bind(); val b = observable(10, 20).bind(); a + b }
    assertEquals(0, runs)
    // a outermost: 1 with 10 and 20, then 2, giving 11, 21, 12, 22.
    assertEquals(listOf(11, 21, 12, 22), sums.values())
  }

  @Test
  fun anEmptyStreamEndsTheBlockWithNoValue() {
    // An empty bound stream gives flatMap nothing, so the block never reaches + 1.
    assertEquals(emptyList<Int>(), fx { observable<Int>().bind() + 1 }.values())
  }

  @Test
  fun errorsOfTheBlockAndOfBoundStreamsAreTheStreamsError() {
    assertThrows(IllegalStateException::class.java) { fx { observable(1).bind(); throw IllegalStateException("boom") }.values() }
    assertThrows(IllegalStateException::class.java) { fx { ObservableK(Observable.error<Int>(IllegalStateException("boom"))).bind() }.values() }
  }

  @Test
  fun disposingStopsTheBlock() {
    val subject = PublishSubject.create<Int>()
    val seen = mutableListOf<Int>()
    // dispose cancels the flatMap over the subject, so the 2 starts no replay of the block.
    val subscription = fx { seen += ObservableK(subject).bind() }.observable.subscribe()
    subject.onNext(1)
    subscription.dispose()
    subject.onNext(2)
    assertEquals(listOf(1), seen)
  }

  @Test
  fun monadDeferDefersToEachSubscription() {
    var runs = 0
    val deferred = monadDefer().run {
      defer { runs++; just(runs) }.flatMap { n -> observable(n, n * 10) }
    } as ObservableK<Int>
    assertEquals(0, runs)
    // Each subscription reruns defer's block: runs becomes 1, then 2, and each n is flatMapped to
    // n, n * 10.
    assertEquals(listOf(1, 10), deferred.values())
    assertEquals(listOf(2, 20), deferred.values())
  }
}
