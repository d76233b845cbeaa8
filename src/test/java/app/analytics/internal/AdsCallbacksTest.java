/*
 * Drives TaskBridge under Robolectric over ad-side targets: a SignalGenerator for webview signals
 * and failures, an OverlayState for overlay messages and an ActionMenuView for menu groups. Keys
 * go into the shared AdsSettings flag map, which clearFlags empties after each test so no test's
 * keys carry into the next.
 */
package app.analytics.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import adsclient.AdsSettings;
import androidx.appcompat.widget.ActionMenuView;
import com.google.android.gms.internal.ads.K7;
import com.google.android.gms.internal.ads.Zx;
import overlay.OverlayState;
import signals.SignalGenerator;
import signals.SignalWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Webview signals, overlay messages and menu callbacks. */
@RunWith(RobolectricTestRunner.class)
public class AdsCallbacksTest {
    /**
     * A raw cast lets Boolean and Integer values both be put into the singleton's flag map.
     */
    private final Map<Object, Object> flags = (Map) AdsSettings.instance.flags.values;
    private final SignalGenerator generator = new SignalGenerator("source-1");
    /**
     * A kind-0 bridge over the generator; the tests check the generator's state to see the
     * bridge's effect.
     */
    private final TaskBridge signals = new TaskBridge(0, generator);

    @After
    public void clearFlags() {
        flags.clear();
    }

    @Test
    public void webViewReadyIsReportedOnlyWhileC8IsOn() {
        SignalWebView webView = new SignalWebView();
        // The test expects a kind-12 bridge's target to be this same webview afterwards.
        TaskBridge holder = new TaskBridge(12);
        holder.d(webView);
        assertSame(webView, holder.target);

        // With the key false, the generator has to stay not ready and report nothing; with it
        // true, one sgs report with the source and a count of zero.
        flags.put(K7.C8, false);
        signals.d(webView);
        assertFalse(generator.webViewReady.get());
        assertTrue(generator.eventReporter.isEmpty());

        flags.put(K7.C8, true);
        signals.d(webView);
        assertTrue(generator.webViewReady.get());
        Map<String, String> event = generator.eventReporter.get(0);
        assertEquals("sgs", event.get("action"));
        assertEquals("source-1", event.get("source"));
        assertEquals("0", event.get("sgi_rn"));
    }

    @Test
    public void failuresAreReportedAndRetriedBelowTheLimit() {
        // With a limit of 3, four failures give three webview loads but four reports; the fourth
        // is an sgf carrying the message as reason and 3 as count.
        flags.put(K7.D8, 3);
        for (int i = 0; i < 4; i++) {
            signals.t(new RuntimeException("boom"));
        }
        assertEquals(3, generator.webViewLoads);
        assertEquals(4, generator.eventReporter.size());
        assertEquals("sgf", generator.eventReporter.get(3).get("action"));
        assertEquals("boom", generator.eventReporter.get(3).get("sgf_reason"));
        assertEquals("3", generator.eventReporter.get(3).get("sgi_rn"));

        // A generator that is already ready, and the signals bridge with C8 off, both have to skip
        // the reload, so loads stay at 0 and 3.
        SignalGenerator ready = new SignalGenerator("source-2");
        ready.webViewReady.set(true);
        new TaskBridge(0, ready).t(new RuntimeException());
        flags.put(K7.C8, false);
        signals.t(new RuntimeException());
        assertEquals(0, ready.webViewLoads);
        assertEquals(3, generator.webViewLoads);
    }

    @Test
    public void overlayMessagesSendTheirEvents() {
        OverlayState overlay = new OverlayState();
        TaskBridge messages = new TaskBridge(0, overlay);
        // Seven codes give six sends, in order: 8152 opened, 8153 clicked, 8155 close, 8160 to
        // 8162 failed to open; 8154 adds none.
        int[] codes = {8152, 8153, 8155, 8160, 8161, 8162, 8154};
        String[] events = {"onLMDOverlayOpened", "onLMDOverlayClicked", "onLMDOverlayClose",
                "onLMDOverlayFailedToOpen", "onLMDOverlayFailedToOpen", "onLMDOverlayFailedToOpen"};
        for (int code : codes) {
            messages.onOverlayMessage(new Zx(code, ""));
        }
        assertEquals(events.length, overlay.sent.size());
        for (int i = 0; i < events.length; i++) {
            assertEquals(events[i], overlay.sent.get(i).first);
        }
        assertTrue(overlay.sent.get(0).second.isEmpty());
        // Index 4 comes from 8161 and carries that code as text under error.
        assertEquals("8161", overlay.sent.get(4).second.get("error"));
        assertNull(overlay.requestId);

        messages.onOverlayMessage(new Zx(8152, "request-1"));
        assertEquals("request-1", overlay.requestId);
        // With V9 set, a later opened message keeps the first request id.
        flags.put(K7.V9, true);
        messages.onOverlayMessage(new Zx(8152, "request-2"));
        assertEquals("request-1", overlay.requestId);

        // Code 8157 has to clear the id, the data and the active flag; the last three messages add
        // two sends in all.
        overlay.requestData = "data";
        overlay.active = true;
        messages.onOverlayMessage(new Zx(8157, ""));
        assertNull(overlay.requestId);
        assertNull(overlay.requestData);
        assertFalse(overlay.active);
        assertEquals(events.length + 2, overlay.sent.size());
    }

    @Test
    public void menuGroupGoesToTheSinkWhenThereIsOne() {
        ActionMenuView menuView = new ActionMenuView();
        TaskBridge menu = new TaskBridge(0, menuView);
        // With no sink yet, the group is dropped without error; only the group sent after J is
        // assigned reaches the list.
        menu.handle(new MenuGroup());
        List<MenuGroup> handled = new ArrayList<>();
        menuView.J = handled::add;
        MenuGroup group = new MenuGroup();
        menu.handle(group);
        assertEquals(List.of(group), handled);
    }
}
