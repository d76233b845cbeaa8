package appset;

import java.util.UUID;

import tasks.TaskResult;

/**
 * Gives the app set ID: a random ID made on the first request and kept for the client's life.
 * The fallback is the client to ask when the primary one cannot answer.
 */
public class AppSetIdClient {
    public final AppSetIdClient fallback;
    private String appSetId;

    public AppSetIdClient(AppSetIdClient fallback) {
        this.fallback = fallback;
    }

    public synchronized TaskResult getAppSetIdInfo() {
        if (appSetId == null) {
            appSetId = UUID.randomUUID().toString();
        }
        return new TaskResult(appSetId, null, false);
    }
}
