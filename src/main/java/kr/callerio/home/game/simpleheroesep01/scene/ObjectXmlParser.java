/*
 * Turns each object element of a level XML file into a scene entity. The x, y and type attributes
 * are read, type picks what to build, and a set of y codes is swapped for fixed pixel heights,
 * while any other y is used as pixels. Plain, over, jump and random-jump tiles also get a static
 * physics body tagged with a user-data string. The potion, portal and player branches store their
 * objects on the scene, where JumpingEnemy reads the hit boxes and sprites. The entity is
 * returned, and an unknown type throws.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.c.c_2;
import org.andengine.g.e_2;
import org.andengine.g.f.a_2;
import org.xml.sax.Attributes;

class ObjectXmlParser extends a_2 {
    final GameScene scene;
    /**
     * The shared Box2D fixture definition used for every static tile body built here, so all tiles
     * get the same physical properties.
     */
    final FixtureDef fixtureDef;

    ObjectXmlParser(GameScene gameScene, String[] aTags, FixtureDef fixtureDef) {
        super(aTags);
        this.fixtureDef = fixtureDef;
        this.scene = gameScene;
    }

    /**
     * Every branch assigns sprite or throws, so sprite is always set before g(true) and the
     * return.
     */
    public c_2 parseObject(String pLocalName, c_2 pParent, Attributes pAttributes, org.andengine.g.f.b.a context) {
        org.andengine.c.e.e sprite;
        int posX = e_2.b(pAttributes, "x");
        int posY = e_2.b(pAttributes, "y");
        // The type attribute must be present, since equals is called on it directly.
        String name = e_2.a(pAttributes, "type");
        // Plain platforms map y codes 0, 10 and 20 to 296, 396 and 496, one 100-pixel step per
        // code. Any other y, such as 250, is placed at pixel 250.
        if (name.equals(GameScene.TEX_PLATFORM)) {
            if (posY == 0) {
                sprite = new org.andengine.c.e.e(posX, 296.0f, this.scene.resources.platformRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 10) {
                sprite = new org.andengine.c.e.e(posX, 396.0f, this.scene.resources.platformRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 20) {
                sprite = new org.andengine.c.e.e(posX, 496.0f, this.scene.resources.platformRegion, this.scene.vertexBufferObjectManager);
            } else {
                sprite = new org.andengine.c.e.e(posX, posY, this.scene.resources.platformRegion, this.scene.vertexBufferObjectManager);
            }
            sprite.l(2.0f);
            // A static body is built from the sprite with the shared fixtureDef and tagged
            // "platform", so contact code can tell the tile kinds apart by user data.
            org.andengine.d.a.a.d.a(this.scene.physicsWorld, sprite, BodyType.StaticBody, this.fixtureDef).setUserData("platform");
        } else if (name.equals(GameScene.TEX_PLATFORM_OBJECT_1)) {
            if (posY == 0) {
                sprite = new org.andengine.c.e.e(posX, 366.0f, this.scene.resources.platformObjectOneRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 10) {
                sprite = new org.andengine.c.e.e(posX, 466.0f, this.scene.resources.platformObjectOneRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 20) {
                sprite = new org.andengine.c.e.e(posX, 566.0f, this.scene.resources.platformObjectOneRegion, this.scene.vertexBufferObjectManager);
            } else {
                sprite = new org.andengine.c.e.e(posX, posY, this.scene.resources.platformObjectOneRegion, this.scene.vertexBufferObjectManager);
            }
            sprite.l(2.0f);
        } else if (name.equals(GameScene.TEX_PLATFORM_OBJECT_2)) {
            if (posY == 0) {
                sprite = new org.andengine.c.e.e(posX, 366.0f, this.scene.resources.platformObjectTwoRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 10) {
                sprite = new org.andengine.c.e.e(posX, 466.0f, this.scene.resources.platformObjectTwoRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 20) {
                sprite = new org.andengine.c.e.e(posX, 566.0f, this.scene.resources.platformObjectTwoRegion, this.scene.vertexBufferObjectManager);
            } else {
                sprite = new org.andengine.c.e.e(posX, posY, this.scene.resources.platformObjectTwoRegion, this.scene.vertexBufferObjectManager);
            }
            sprite.l(2.0f);
        } else if (name.equals(GameScene.TEX_PLATFORM_BOTTOM)) {
            if (posY == 0) {
                sprite = new org.andengine.c.e.e(posX, 296.0f, this.scene.resources.platformBottomRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 10) {
                sprite = new org.andengine.c.e.e(posX, 396.0f, this.scene.resources.platformBottomRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 20) {
                sprite = new org.andengine.c.e.e(posX, 496.0f, this.scene.resources.platformBottomRegion, this.scene.vertexBufferObjectManager);
            } else {
                sprite = new org.andengine.c.e.e(posX, posY, this.scene.resources.platformBottomRegion, this.scene.vertexBufferObjectManager);
            }
            sprite.l(2.0f);
        } else if (name.equals(GameScene.TEX_PLATFORM_OVER)) {
            if (posY == 1) {
                sprite = new org.andengine.c.e.e(posX, 466.0f, this.scene.resources.platformOverRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 2) {
                sprite = new org.andengine.c.e.e(posX, 606.0f, this.scene.resources.platformOverRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 3) {
                sprite = new org.andengine.c.e.e(posX, 746.0f, this.scene.resources.platformOverRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 11) {
                sprite = new org.andengine.c.e.e(posX, 431.0f, this.scene.resources.platformOverRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 12) {
                sprite = new org.andengine.c.e.e(posX, 571.0f, this.scene.resources.platformOverRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 13) {
                sprite = new org.andengine.c.e.e(posX, 711.0f, this.scene.resources.platformOverRegion, this.scene.vertexBufferObjectManager);
            } else if (posY != 23) {
                sprite = new org.andengine.c.e.e(posX, posY, this.scene.resources.platformOverRegion, this.scene.vertexBufferObjectManager);
            } else {
                sprite = new org.andengine.c.e.e(posX, 676.0f, this.scene.resources.platformOverRegion, this.scene.vertexBufferObjectManager);
            }
            sprite.l(2.0f);
            // The tag "platform_over" is separate from the plain "platform" tag.
            org.andengine.d.a.a.d.a(this.scene.physicsWorld, sprite, BodyType.StaticBody, this.fixtureDef).setUserData("platform_over");
        } else if (name.equals(GameScene.TEX_PLATFORM_JUMP)) {
            if (posY == 0) {
                sprite = new org.andengine.c.e.e((posX - 5) + 1.5f, 353.0f, this.scene.resources.platformJumpRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 10) {
                sprite = new org.andengine.c.e.e((posX - 5) + 1.5f, 453.0f, this.scene.resources.platformJumpRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 20) {
                sprite = new org.andengine.c.e.e((posX - 5) + 1.5f, 553.0f, this.scene.resources.platformJumpRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 1) {
                sprite = new org.andengine.c.e.e((posX - 10) + 1.5f, 491.0f, this.scene.resources.platformJumpRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 2) {
                sprite = new org.andengine.c.e.e((posX - 10) + 1.5f, 631.0f, this.scene.resources.platformJumpRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 3) {
                sprite = new org.andengine.c.e.e((posX - 10) + 1.5f, 771.0f, this.scene.resources.platformJumpRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 11) {
                sprite = new org.andengine.c.e.e((posX - 10) + 1.5f, 526.0f, this.scene.resources.platformJumpRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 12) {
                sprite = new org.andengine.c.e.e((posX - 10) + 1.5f, 596.0f, this.scene.resources.platformJumpRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 13) {
                sprite = new org.andengine.c.e.e((posX - 10) + 1.5f, 736.0f, this.scene.resources.platformJumpRegion, this.scene.vertexBufferObjectManager);
            } else if (posY != 23) {
                sprite = new org.andengine.c.e.e(posX, posY, this.scene.resources.platformJumpRegion, this.scene.vertexBufferObjectManager);
            } else {
                sprite = new org.andengine.c.e.e((posX - 10) + 1.5f, 701.0f, this.scene.resources.platformJumpRegion, this.scene.vertexBufferObjectManager);
            }
            sprite.l(2.0f);
            org.andengine.d.a.a.d.a(this.scene.physicsWorld, sprite, BodyType.StaticBody, this.fixtureDef).setUserData("platform_jump");
        } else if (name.equals(GameScene.TEX_PLATFORM_JUMP_RANDOM)) {
            if (posY == 0) {
                sprite = new org.andengine.c.e.e((posX - 4) + 1.5f, 353.0f, this.scene.resources.platformJumpRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 10) {
                sprite = new org.andengine.c.e.e((posX - 4) + 1.5f, 453.0f, this.scene.resources.platformJumpRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 20) {
                sprite = new org.andengine.c.e.e((posX - 4) + 1.5f, 553.0f, this.scene.resources.platformJumpRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 1) {
                sprite = new org.andengine.c.e.e((posX - 10) + 1.5f, 491.0f, this.scene.resources.platformJumpRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 2) {
                sprite = new org.andengine.c.e.e((posX - 10) + 1.5f, 631.0f, this.scene.resources.platformJumpRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 3) {
                sprite = new org.andengine.c.e.e((posX - 10) + 1.5f, 771.0f, this.scene.resources.platformJumpRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 11) {
                sprite = new org.andengine.c.e.e((posX - 10) + 1.5f, 526.0f, this.scene.resources.platformJumpRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 12) {
                sprite = new org.andengine.c.e.e((posX - 10) + 1.5f, 596.0f, this.scene.resources.platformJumpRegion, this.scene.vertexBufferObjectManager);
            } else if (posY == 13) {
                sprite = new org.andengine.c.e.e((posX - 10) + 1.5f, 736.0f, this.scene.resources.platformJumpRegion, this.scene.vertexBufferObjectManager);
            } else if (posY != 23) {
                sprite = new org.andengine.c.e.e(posX, posY, this.scene.resources.platformJumpRegion, this.scene.vertexBufferObjectManager);
            } else {
                sprite = new org.andengine.c.e.e((posX - 10) + 1.5f, 701.0f, this.scene.resources.platformJumpRegion, this.scene.vertexBufferObjectManager);
            }
            sprite.l(2.0f);
            org.andengine.d.a.a.d.a(this.scene.physicsWorld, sprite, BodyType.StaticBody, this.fixtureDef).setUserData("platform_jump_random");
        } else if (name.equals(GameScene.TEX_POTION_HP)) {
            this.scene.redPotionDrop = new RedPotionDrop(this, -300.0f, 0.0f, this.scene.vertexBufferObjectManager, this.scene.camera, this.scene.physicsWorld, this.scene.resources.redPotionRegion);
            sprite = this.scene.redPotionDrop;
        } else if (name.equals(GameScene.TEX_POTION_MP)) {
            this.scene.bluePotionDrop = new BluePotionDrop(this, -300.0f, 0.0f, this.scene.vertexBufferObjectManager, this.scene.camera, this.scene.physicsWorld, this.scene.resources.bluePotionRegion);
            sprite = this.scene.bluePotionDrop;
        } else if (name.equals(GameScene.TEX_PORTAL_HERO)) {
            this.scene.portalHitBox = new org.andengine.c.b.b(24.0f, 26.0f, 44.0f, 40.0f, this.scene.vertexBufferObjectManager);
            this.scene.portalHitBox.a(org.andengine.g.a.c.a.i);
            // 602 is the height for code 20, which the chain below leaves untouched. Codes 0 and
            // 10 give 402 and 502, and any other value is a pixel y.
            int heroPortalY = 602;
            if (posY == 0) {
                heroPortalY = 402;
            } else if (posY == 10) {
                heroPortalY = 502;
            } else if (posY != 20) {
                heroPortalY = posY;
            }
            this.scene.heroPortal = new CrystalSprite(this, posX, heroPortalY, this.scene.vertexBufferObjectManager, this.scene.camera, this.scene.resources.heroPortalRegion, this.scene.resources.portalDestroyedRegion, this.scene.physicsWorld);
            // heroPortalX keeps the portal's posX for later use by the scene.
            this.scene.heroPortalX = posX;
            sprite = this.scene.heroPortal;
            sprite.l(2.0f);
            // JumpingEnemy tests portalHitBox in its per-frame checks, so a level with jumping
            // enemies needs this element.
            this.scene.heroPortal.c(this.scene.portalHitBox);
        } else if (name.equals(GameScene.TEX_PORTAL_ENEMY)) {
            int enemyPortalY;
            if (posY == 0) {
                enemyPortalY = 407;
            } else if (posY == 10) {
                enemyPortalY = 507;
            } else if (posY == 20) {
                enemyPortalY = 607;
            } else if (posY == 1) {
                enemyPortalY = 546;
            } else if (posY == 2) {
                enemyPortalY = 686;
            } else if (posY == 3) {
                enemyPortalY = 826;
            } else if (posY == 12) {
                enemyPortalY = 650;
            } else if (posY == 13) {
                enemyPortalY = 791;
            } else if (posY == 23) {
                enemyPortalY = 756;
            } else {
                enemyPortalY = posY;
            }
            // The tenth argument is (100 + bonus) / 100 * 10, so a hero bonus of 20 gives 12.
            sprite = new EnemyPortalSprite(this, posX, enemyPortalY, this.scene.vertexBufferObjectManager, this.scene.camera, this.scene.physicsWorld, this.scene.resources.enemyPortalRegion, this.scene.resources.battleCk, this.scene.resources.portalDestroyedRegion, 0.0f, (100.0f + this.scene.gameSettings.getPortalCoinBonus(this.scene.gameSettings.heroIndex)) / 100.0f * 10.0f, this.scene.gameSettings.getChapter());
            // Enemy portals are collected in scene.enemyPortals in file order.
            this.scene.enemyPortals.add((EnemyPortalSprite) sprite);
            // Unlike the hero portal, enemy portals can appear many times, and each one is added
            // to the list before the shared g(true) below.
            sprite.l(2.0f);
        } else if (name.equals(GameScene.TEX_PLAYER)) {
            int playerY;
            // swingSprite and playerHitBox are the hit sources that JumpingEnemy checks each
            // frame, so they must be created with the player.
            this.scene.swingSprite = new org.andengine.c.e.e(0.0f, 0.0f, this.scene.resources.weaponRegion, this.scene.vertexBufferObjectManager);
            this.scene.swingSprite.f(false);
            this.scene.swingSprite.g(true);
            // playerHitBox is a 36 by 40 box at 24, 26; the portal box is 44 wide.
            this.scene.playerHitBox = new org.andengine.c.b.b(24.0f, 26.0f, 36.0f, 40.0f, this.scene.vertexBufferObjectManager);
            this.scene.playerHitBox.a(org.andengine.g.a.c.a.i);
            // The four effect sprites share the same setup: position 24, 30, l(3.0f), f(false) and
            // g(true), each followed by its own modifier built with 0.3, 12 and 36. They are made
            // before the player because they are attached to it once it exists.
            this.scene.redPotionEffect = new org.andengine.c.e.e(24.0f, 30.0f, this.scene.resources.redPotionEffectRegion, this.scene.vertexBufferObjectManager);
            this.scene.redPotionEffect.l(3.0f);
            this.scene.redPotionEffect.f(false);
            this.scene.redPotionEffect.g(true);
            this.scene.redPotionModifier = new RedPotionEffectModifier(this, 0.3f, 12.0f, 36.0f);
            this.scene.redPotionModifier.a(true);
            this.scene.bluePotionEffect = new org.andengine.c.e.e(24.0f, 30.0f, this.scene.resources.bluePotionEffectRegion, this.scene.vertexBufferObjectManager);
            this.scene.bluePotionEffect.l(3.0f);
            this.scene.bluePotionEffect.f(false);
            this.scene.bluePotionEffect.g(true);
            this.scene.bluePotionModifier = new BluePotionEffectModifier(this, 0.3f, 12.0f, 36.0f);
            this.scene.bluePotionModifier.a(true);
            this.scene.warpEffect = new org.andengine.c.e.e(24.0f, 30.0f, this.scene.resources.warpEffectRegion, this.scene.vertexBufferObjectManager);
            this.scene.warpEffect.l(3.0f);
            this.scene.warpEffect.f(false);
            this.scene.warpEffect.g(true);
            this.scene.warpModifier = new WarpEffectModifier(this, 0.3f, 12.0f, 36.0f);
            this.scene.warpModifier.a(true);
            this.scene.playerSkillEffect = new org.andengine.c.e.e(24.0f, 30.0f, this.scene.resources.skillEffectRegion, this.scene.vertexBufferObjectManager);
            this.scene.playerSkillEffect.l(3.0f);
            this.scene.playerSkillEffect.f(false);
            this.scene.playerSkillEffect.g(true);
            this.scene.playerSkillModifier = new PlayerSkillEffectModifier(this, 0.3f, 12.0f, 36.0f);
            this.scene.playerSkillModifier.a(true);
            // Player codes 0, 10 and 20 give 391, 491 and 591, codes 1, 2 and 3 give 496, 626 and
            // 756, and codes 11, 12 and 13 give 461, 591 and 721. Codes 20 and 12 both give 591,
            // and any other value is a pixel y.
            if (posY == 0) {
                playerY = 391;
            } else if (posY == 10) {
                playerY = 491;
            } else if (posY == 20) {
                playerY = 591;
            } else if (posY == 1) {
                playerY = 496;
            } else if (posY == 2) {
                playerY = 626;
            } else if (posY == 3) {
                playerY = 756;
            } else if (posY == 11) {
                playerY = 461;
            } else if (posY == 12) {
                playerY = 591;
            } else if (posY == 13) {
                playerY = 721;
            } else {
                playerY = posY;
            }
            // All ten hero stats come from gameSettings for the current hero, so heroIndex must
            // be set before the level file is parsed.
            this.scene.player = new PlayerSprite(this, posX, playerY, this.scene.vertexBufferObjectManager, this.scene.camera, this.scene.physicsWorld, this.scene.gameSettings.computeHeroHealth(this.scene.gameSettings.heroIndex), this.scene.gameSettings.computeHeroMagic(this.scene.gameSettings.heroIndex), this.scene.gameSettings.computeHeroAttack(this.scene.gameSettings.heroIndex), this.scene.gameSettings.computeHeroDefense(this.scene.gameSettings.heroIndex), this.scene.gameSettings.computeHeroSpeed(this.scene.gameSettings.heroIndex), this.scene.gameSettings.computeHeroLuck(this.scene.gameSettings.heroIndex), this.scene.gameSettings.getAttackBonus(this.scene.gameSettings.heroIndex), this.scene.gameSettings.getSkillBonus(this.scene.gameSettings.heroIndex), this.scene.gameSettings.getWarpMpCost(this.scene.gameSettings.heroIndex), this.scene.gameSettings.getSkillMpCost(this.scene.gameSettings.heroIndex));
            this.scene.player.updateState(true);
            // All six scene references made above are attached here: the swing sprite, the hit box
            // and the four effect sprites. Each of them must exist before these calls.
            this.scene.player.c(this.scene.swingSprite);
            this.scene.player.c(this.scene.playerHitBox);
            this.scene.player.c(this.scene.redPotionEffect);
            this.scene.player.c(this.scene.bluePotionEffect);
            this.scene.player.c(this.scene.warpEffect);
            this.scene.player.c(this.scene.playerSkillEffect);
            sprite = this.scene.player;
        } else {
            // An unknown type aborts the load with an IllegalArgumentException that carries no
            // message, so every type in the file must match one of the constants above.
            throw new IllegalArgumentException();
        }
        // Runs for every branch, including the potions, portals and player that were already
        // stored on the scene.
        sprite.g(true);
        return sprite;
    }

    @Override
    public c_2 a(String pLocalName, c_2 pParent, Attributes pAttributes, org.andengine.g.f.c pSAXUtils) {
        return parseObject(pLocalName, pParent, pAttributes, (org.andengine.g.f.b.a) pSAXUtils);
    }
}
