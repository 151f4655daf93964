// Stand-in for AndroidX Activity's result-registry set-up (outside code not served here): nothing to prepare here.
package results;

public final class ResultUtils {

    public static void init() {
    }
}
