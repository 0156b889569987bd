/*
 * Round-trips a save through GameState. A stage record and a hero record are changed in the static
 * tables, stored into save data, written to saveBytes, and loaded back into loadedData. A second
 * load is given a serialized ArrayList and must leave loadedData as it was. The order of calls
 * matters: storeToSaveData before saveToBytes, and load last.
 */
package kr.callerio.home.game.simpleheroesep01.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import kr.callerio.home.game.simpleheroesep01.GameDriver;
import kr.callerio.home.game.simpleheroesep01.stats.SaveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameStateTest {
    @Test
    public void aSaveLoadsItsRecordsBackAndOneHoldingAnyOtherClassIsRefused() throws Exception {
        GameDriver.startAtMenu();
        GameState state = GameState.getInstance();
        GameState.stages[42].bestScore = 76;
        GameState.heroes[3].weaponLevel = 4;
        state.storeToSaveData();
        state.saveToBytes();
        // Sits between saving and loading, so the check is not merely of the object that was just
        // stored.
        state.createSaveData();
        state.load(state.saveBytes);
        assertEquals(76, state.loadedData.stages[42].bestScore);
        assertEquals(4, state.loadedData.heroes[3].weaponLevel);

        SaveData kept = state.loadedData;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new ArrayList<>());
        }
        // load must return normally on this stream, since nothing here catches an exception.
        state.load(bytes.toByteArray());
        // assertSame checks identity: the refused stream must not replace loadedData with any new
        // object.
        assertSame(kept, state.loadedData);
    }
}
