// Stand-in for AndroidX Activity's ActivityResultContract (outside code not served here): kind names which of
// ActivityResultContracts' contracts it is.
package androidx.activity.result.contract;

public final class ActivityResultContract {


    public ActivityResultContract(int kind) {
    }
}
