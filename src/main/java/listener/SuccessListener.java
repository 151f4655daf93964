package listener;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

/** Types 16 and 17: hands a task's result to the given function. */
public final class SuccessListener implements OnSuccessListener {
    public final Function1 function;

    /**
     * type is not stored, so 16 and 17 behave the same; the function's return value is dropped.
     */
    public SuccessListener(int type, Function1 function) {
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        function.invoke(result);
    }
}
