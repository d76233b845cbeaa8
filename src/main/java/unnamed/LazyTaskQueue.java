/*
 * Gives out one task queue, created on the first call to getQueue rather than in the constructor.
 * Later calls return the same instance, and the lock object makes sure concurrent first callers
 * build only one queue. The provider is kept so that a value taken from it can be passed into the
 * queue when the queue is built.
 */
package unnamed;

import java.util.Objects;

public final class LazyTaskQueue implements QueueSource {
   public volatile TaskQueue queue;
   public final ApplicationHandle provider;
   public final Object lock;

   public LazyTaskQueue(ApplicationHandle provider) {
      // Fails with NullPointerException right away if the provider is null, so a missing provider
      // is caught at construction and not at first use.
      provider.getClass();
      this.provider = provider;
      this.lock = new Object();
   }

   public final TaskQueue getQueue() {
      TaskQueue current = this.queue;
      if(current == null) {
         TaskQueue created;
         // Double-checked lazy creation of the queue
         synchronized (this.lock) {
            created = this.queue;
            if(created == null) {
               // The value read from the provider must be non-null, or creation fails and the
               // field stays null.
               created = this.queue = new TaskQueue(new QueueOptions(), Objects.requireNonNull(((com.onesignal.core.internal.application.impl.a)this.provider).v), 0, 4, null);
            }
         }

         return created;
      } else {
         return current;
      }
   }
}
