// Stand-in for Play Games leaderboards: keeps each submitted score and returns the intents of the leaderboard screens.
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Leaderboards {
    private final Map<String, List<Long>> scores = new HashMap<>();

    /**
     * Every score is appended, even a lower one, while the service keeps only each player's best
     * score per time span.
     */
    public synchronized void submitScore(GoogleApiClient client, String leaderboardId, long score) {
        this.scores.computeIfAbsent(leaderboardId, id -> new ArrayList<>()).add(score);
    }

    /** The scores submitted to a leaderboard, oldest first. */
    public synchronized List<Long> getSubmittedScores(String leaderboardId) {
        return new ArrayList<>(this.scores.getOrDefault(leaderboardId, new ArrayList<>()));
    }

    public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
    }

    public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                .putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId);
    }
}
