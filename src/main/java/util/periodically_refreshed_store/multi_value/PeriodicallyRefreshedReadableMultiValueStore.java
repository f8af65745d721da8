/*
 * Keeps one CompletionStage per key in a concurrent map, while a daemon timer started by the
 * constructor swaps in reloaded values.
 */
package util.periodically_refreshed_store.multi_value;

import static java.util.concurrent.CompletableFuture.completedFuture;
import static scala.compat.java8.FutureConverters.toScala;

import java.time.Duration;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import scala.concurrent.ExecutionContext;
import scala.concurrent.Future;

/**
 * Loads a key on first use and reloads the keys held at a fixed interval; a failed reload keeps the value.
 */
public class PeriodicallyRefreshedReadableMultiValueStore<K, V> {
   private final Map<K, CompletionStage<V>> values = new ConcurrentHashMap<>();
   private final Function<K, CompletionStage<V>> loader;

   public PeriodicallyRefreshedReadableMultiValueStore(Function<K, CompletionStage<V>> loader, Duration interval) {
      this.loader = loader;
      // The first tick comes one interval after construction, not after a key's first read: with
      // five minutes, a key first read at minute four is reloaded at minute five.
      new Timer(true).schedule(new TimerTask() {
         @Override
         public void run() {
            values.keySet().forEach(key -> loader.apply(key).thenAccept(value -> values.put(key, completedFuture(value))));
         }
      }, interval.toMillis(), interval.toMillis());
   }

   public Future<V> get(K key, ExecutionContext executionContext) {
      // computeIfAbsent stores the loader's pending stage itself, so concurrent first reads share
      // one load; a failed first load stays cached until a later reload succeeds.
      return toScala(values.computeIfAbsent(key, loader));
   }
}
