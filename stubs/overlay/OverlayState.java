// Stand-in for the ad SDK's overlay: its request state, and the events sent to the ad as a list.
package overlay;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OverlayState {
    public String requestId;
    public Object requestData;
    public boolean active;
    public final List<Pair<String, Map>> sent = new ArrayList<>();

    public void sendEvent(String event, Map params) {
        sent.add(new Pair<>(event, params));
    }
}
