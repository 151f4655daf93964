package core;

import androidx.activity.result.ActivityResultCallback;

/**
 * Home's result of the in-app update flow (type 29). Nothing follows from it: a declined or failed
 * flow is offered again when Home resumes.
 */
public final class ResultCallback implements ActivityResultCallback {

    /**
     * The type is not stored; every instance behaves the same.
     */
    public ResultCallback(int type) {
    }

    @Override
    public final void onActivityResult(Object result) {
    }
}
