// Stand-in for AndroidX Fragment's Fragment (QiblaFragment's base). The host activity
// calls attach(host), then F (onCreateView) and adds the view, K (onResume), J (onPause) and C (onActivityResult).
// p() getContext, s() getActivity, Q() requireActivity, R() and v() requireContext; a0 is the "super called" flag.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    public boolean a0;
    private Activity host;

    public void attach(Activity host) {
        this.host = host;
    }

    public View F(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void K() {
        a0 = true;
    }

    public void J() {
        a0 = true;
    }

    public void C(int requestCode, int resultCode, Intent data) {
    }

    public Context p() {
        return host;
    }

    public Activity s() {
        return host;
    }

    public Activity Q() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Context R() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public Context v() {
        return R();
    }
}
