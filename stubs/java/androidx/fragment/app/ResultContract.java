// Stand-in for AndroidX Activity's ActivityResultContracts (outside code not served here): kind names the contract.
package androidx.fragment.app;

public final class ResultContract {


    public ResultContract(int kind) {
    }
}
