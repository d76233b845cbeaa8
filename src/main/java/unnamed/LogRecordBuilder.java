/*
 * Collects the parts of one log record through chained setters and then hands the finished record
 * to the shared emitter. The with* interface methods forward to the matching set* methods, so both
 * styles change the same fields. Attribute limits are read from the shared state when the builder
 * is created. emit adds the current trace context, an observed time and the span context, then
 * builds a LogRecord from the collected fields. Nothing is emitted once the shared state holds a
 * shutdown result.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class LogRecordBuilder implements LogBuilder {
   public final SharedState sharedState;
   public final LogLimits limits;
   public final Scope scope;
   public long timestampNanos;
   public Severity severity;
   public LogBody body;
   public AttributeMap attributes;

   public LogRecordBuilder(SharedState sharedState, Scope scope) {
      // A record whose severity is never set is emitted with the undefined severity, and one whose
      // timestamp is never set carries 0.
      this.severity = Severity.UNDEFINED_SEVERITY_NUMBER;
      this.sharedState = sharedState;
      this.limits = (LogLimits)sharedState.limitsSupplier.get();
      this.scope = scope;
   }

   @Override
   public LogBuilder withBody(String body) {
      return setStringBody(body);
   }

   @Override
   public LogBuilder withAttribute(AttributeKey key, Object value) {
      return setAttribute(key, value);
   }

   @Override
   public LogBuilder withTimestamp(Instant instant) {
      return setTimestamp(instant);
   }

   @Override
   public LogBuilder withSeverity(Severity severity) {
      return setSeverity(severity);
   }

   public LogRecordBuilder setTimestamp(Instant instant) {
      // Turns the Instant into nanoseconds since the epoch, e.g. 3 seconds and 500 nanos give
      // 3,000,000,500.
      this.timestampNanos = TimeUnit.SECONDS.toNanos(instant.getEpochSecond()) + instant.getNano();
      return this;
   }

   public LogRecordBuilder setSeverity(Severity severity) {
      this.severity = severity;
      return this;
   }

   public LogRecordBuilder setBody(LogBody body) {
      this.body = body;
      return this;
   }

   public LogRecordBuilder setStringBody(String body) {
      // Only a null string fails here; an empty string is still stored as a body.
      Objects.requireNonNull(body, "value must not be null");
      return this.setBody(new LogBody(2, body));
   }

   public LogRecordBuilder setAttribute(AttributeKey key, Object value) {
      // A null key, an empty key name or a null value are ignored without error, and the builder
      // is returned so the chain can go on.
      if (key == null) {
         return this;
      } else if (key.name.isEmpty()) {
         return this;
      } else if (value == null) {
         return this;
      } else {
         AttributeMap currentAttributes = this.attributes;
         if (currentAttributes == null) {
            LogLimits limits = this.limits;
            int maxAttributeCount = limits.maxAttributeCount;
            // The map is built on the first accepted attribute, so a record without attributes
            // carries null, and its capacity comes from the limits read in the constructor.
            currentAttributes = this.attributes = new AttributeMap(maxAttributeCount, 128L);
         }
         currentAttributes.put(key, value);
         return this;
      }
   }

   @Override
   public final LogBuilder withStringAttribute(String key, String value) {
      // Wraps the plain string name as a STRING-typed key and then follows the usual attribute
      // rules.
      return this.withAttribute(AttributeKey.create(AttributeType.STRING, key), value);
   }

   @Override
   public LogBuilder withAttributes(Attributes attributes) {
      // Null or empty attribute sets are skipped, so they never create an attribute map.
      if (attributes != null && !attributes.isEmpty()) {
         attributes.forEach(new IndexedCallback(1, this));
      }
      return this;
   }

   @Override
   public void emit() {
      SharedState sharedState = this.sharedState;
      // After shutdown the call returns quietly and the record is dropped.
      if (sharedState.shutdownResult != null) {
         return;
      }

      TraceContext context = ContextStore.current();
      // The observed time is taken at emit, which is separate from the timestamp the caller may
      // have set.
      long observedTimestampNanos = TimeSource.now(true);
      LogEmitter logEmitter = sharedState.emitter;
      LogLimits currentLimits = (LogLimits) sharedState.limitsSupplier.get();
      RecordSource source = sharedState.source;
      Scope scope = this.scope;
      long timestampEpochNanos = this.timestampNanos;
      SpanContext spanContext = SpanLookup.fromContext(context).spanContext;
      Severity severity = this.severity;
      LogBody body = this.body;
      AttributeMap attributes = this.attributes;

      LogRecord logRecordData = new LogRecord(source, scope, timestampEpochNanos, observedTimestampNanos, spanContext, severity, body, attributes);
      logEmitter.onEmit(context, logRecordData);
   }
}
