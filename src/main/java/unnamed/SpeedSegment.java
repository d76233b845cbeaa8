/*
 * Holds one time range, from startTimeMs to endTimeMs, together with the speed divisor that
 * applies to it. Instances are values: equals and hashCode compare all three fields, so two
 * segments with the same range and divisor count as equal and hash alike. The constructor rejects
 * any range whose start is not before its end. toString prints the three fields in a fixed text
 * form.
 */
package unnamed;

import java.util.Objects;

public final class SpeedSegment {
   public final long startTimeMs;
   public final long endTimeMs;
   public final int speedDivisor;
   public SpeedSegment(int speedDivisor, long startTimeMs, long endTimeMs) {
      // Start must be strictly earlier than end, so equal values such as 100 and 100, or a
      // reversed range, fail this check.
      Checks.require(startTimeMs < endTimeMs);
      this.startTimeMs = startTimeMs;
      this.endTimeMs = endTimeMs;
      this.speedDivisor = speedDivisor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (this.getClass() != other.getClass()) {
         return false;
      } else {
         SpeedSegment that = (SpeedSegment)other;
         // Every field is compared, so the same range with divisor 2 and divisor 4 gives two
         // unequal segments.
         return this.startTimeMs == that.startTimeMs && this.endTimeMs == that.endTimeMs && this.speedDivisor == that.speedDivisor;
      }
   }

   @Override
   public final int hashCode() {
       // Hashes the same three fields that equals compares, so equal segments always get the same
       // hash.
       return Objects.hash(this.startTimeMs, this.endTimeMs, this.speedDivisor);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Segment: startTimeMs=");
      builder.append(this.startTimeMs);
      builder.append(", endTimeMs=");
      builder.append(this.endTimeMs);
      builder.append(", speedDivisor=");
      builder.append(this.speedDivisor);
      return builder.toString();
   }
}
