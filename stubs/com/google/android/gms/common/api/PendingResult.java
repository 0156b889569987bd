// Stand-in for Play services' pending call result (com.google.android.gms.common.api.PendingResult); the stand-in services answer at once.
package com.google.android.gms.common.api;

public final class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public R await() {
        return this.result;
    }
}
