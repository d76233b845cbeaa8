// Stand-in for the ad SDK's signal generator: its state, its reported events, and the webview loads asked of it.
package signals;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalGenerator {
    public final String eventSource;
    public final List<Map<String, String>> eventReporter = new CopyOnWriteArrayList<>();
    public final AtomicInteger initAttempts = new AtomicInteger();
    public final AtomicBoolean webViewReady = new AtomicBoolean();
    public int webViewLoads;

    public SignalGenerator(String eventSource) {
        this.eventSource = eventSource;
    }

    public void initializeWebView() {
        webViewLoads++;
    }
}
