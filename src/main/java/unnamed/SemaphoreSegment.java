/*
 * One segment in a chain of semaphore segments. Each segment holds a fixed number of atomic slots,
 * with the count set by SemaphoreSettings.segmentSize. A segment knows its id and its previous
 * segment. When a waiter in a slot is cancelled, its slot is overwritten with the empty token and
 * the segment is told that the slot is cleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment {
   public final AtomicReferenceArray slots;

   public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
      super(id, prev, pointers);
      this.slots = new AtomicReferenceArray<>(SemaphoreSettings.segmentSize);
   }

   @Override
   public final int getMaxSlots() {
      return SemaphoreSettings.segmentSize;
   }

   @Override
   public final void onCancellation(int index, ExecutionContext cause) {
      Symbol emptyToken = SemaphoreSettings.emptyToken;
      // The empty token marks the slot as no longer waiting, before onSlotCleaned updates the
      // segment's own bookkeeping.
      this.slots.set(index, emptyToken);
      this.onSlotCleaned();
   }

   @Override
   public final String toString() {
      return "SemaphoreSegment[id=" + this.id + ", hashCode=" + this.hashCode() + ']';
   }
}
