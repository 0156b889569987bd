// Stand-in for Play Games achievements: keeps what is unlocked and returns the intent of the achievements screen.
package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

public final class Achievements {
    private final List<String> unlocked = new ArrayList<>();

    /**
     * Unlocking an id again adds it again here, while the library leaves an unlocked achievement
     * as it is.
     */
    public synchronized void unlock(GoogleApiClient client, String achievementId) {
        this.unlocked.add(achievementId);
    }

    /** The ids unlocked so far, in order. */
    public synchronized List<String> getUnlocked() {
        return new ArrayList<>(this.unlocked);
    }

    public Intent getAchievementsIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
    }
}
