package app.ads2;

import common.SharedState;

import java.util.TimerTask;

// Counts one tick per run; after 15 ticks the cooldown is marked as elapsed and the task stops.
public final class AdCountdownTask extends TimerTask {
    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        // Ticks 0 to 14 keep the cooldown pending; on the tick after 15 it resets the counter to
        // -1, so the increment below leaves it at 0.
        if (SharedState.adCooldownTicks >= 15) {
            SharedState.adCooldownTicks = -1;
            SharedState.adCooldownElapsed = true;
            cancel();
        } else {
            SharedState.adCooldownElapsed = false;
        }
        SharedState.adCooldownTicks++;
    }
}
