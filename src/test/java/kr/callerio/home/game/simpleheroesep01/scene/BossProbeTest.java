package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.GameDriver;
import kr.callerio.home.game.simpleheroesep01.resources.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BossProbeTest {
    @Test
    public void probe() {
        GameDriver game = GameDriver.start();
        game.waitSeconds(3);
        GameState state = GameState.getInstance();
        state.progress = 7;
        game.tap(225, 264);
        game.waitSeconds(2);
        GameScene scene = (GameScene) game.scene();
        int taps = 0;
        while (!game.texts().contains("HP") && taps < 40) { game.tap(225, 80); taps++; }
        System.out.println("rank=" + state.rank + " atk=" + scene.player.attackPower + " crit=" + scene.player.critRate + " def=" + scene.player.defense + " mp=" + scene.player.currentMp + " evade=" + scene.player.evadeRate + " boss w=" + scene.boss.at() + " h=" + scene.boss.av() + " alert=" + scene.boss.alertSprite.at() + " vis=" + scene.boss.alertSprite.an());
        System.out.println("portals " + scene.enemyPortals.get(0).ar() + "," + scene.enemyPortals.get(0).as() + " " + scene.enemyPortals.get(1).ar() + " maxHp=" + scene.enemyPortals.get(0).maxHp);
        scene.boss.setPosition(scene.player.ar() + 100, scene.player.as() + 20);
        game.waitSeconds(0.05f);
        game.tap(396, 90);
        for (int i = 0; i < 10; i++) {
            game.waitSeconds(0.05f);
            System.out.printf("boss(%.0f,%.0f) hp=%d stunned=%b extraSprite(%b %.0f,%.0f %.0fx%.0f) player(%.0f,%.0f) hp=%d%n", scene.boss.ar(), scene.boss.as(), scene.boss.maxHealth, scene.boss.stunned,
                scene.extraSprite.an(), scene.extraSprite.ar(), scene.extraSprite.as(), scene.extraSprite.at(), scene.extraSprite.av(), scene.player.ar(), scene.player.as(), scene.player.currentHp);
        }
        game.waitSeconds(1);
        scene.boss.setPosition(scene.player.ar() + 100, scene.player.as() + 20);
        game.waitSeconds(0.05f);
        game.tap(396, 200);
        for (int i = 0; i < 20; i++) {
            game.waitSeconds(0.05f);
            System.out.printf("boss(%.0f,%.0f) hp=%d attackSprite(%b %.0f,%.0f) mp=%d%n", scene.boss.ar(), scene.boss.as(), scene.boss.maxHealth,
                scene.attackSprite.an(), scene.attackSprite.ar(), scene.attackSprite.as(), scene.player.currentMp);
        }
    }
}
