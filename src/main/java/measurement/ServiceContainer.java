package measurement;

import android.os.Handler;
import android.os.HandlerThread;

/** Holds the measurement runtime, its database and the scheduler that runs on its worker thread. */
public class ServiceContainer {
    public final AppMeasurementImpl appMeasurement;
    public final DatabaseService database;
    private final Handler scheduler;

    public ServiceContainer(AppMeasurementImpl appMeasurement) {
        this.appMeasurement = appMeasurement;
        this.database = new DatabaseService(appMeasurement);
        HandlerThread worker = new HandlerThread("measurement-worker");
        worker.start();
        this.scheduler = new Handler(worker.getLooper());
    }

    public Handler getScheduler() {
        return scheduler;
    }
}
