import app.analytics.internal.TaskBridge;
import measurement.ConsentStatus;
import measurement.ConsentType;

/** Reads a consent string, changes two consents through TaskBridge and prints the new string. */
public class ConsentExample {
    public static void main(String[] args) {
        TaskBridge consent = TaskBridge.fromString("1am--");
        consent.setConsentFromCode(ConsentType.AD_USER_DATA, -30);
        consent.setConsent(ConsentType.AD_PERSONALIZATION, ConsentStatus.INITIALIZATION);
        System.out.println(consent);
    }
}
