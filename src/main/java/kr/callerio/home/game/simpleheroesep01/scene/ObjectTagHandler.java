/*
 * Level-file handler that turns each object tag into a sprite from its x, y and type attributes.
 * Active and passive objects each claim the next StageScene gameSettings.stages entry by
 * pre-incrementing the shared objectIndex. Each writes its position and a type code (1 or 2) into
 * that entry and is registered with the scene before being returned, while decorations take no
 * entry. The handler itself is passed into each map-object sprite so the sprite's touch code can
 * reach the scene.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.scenes.StageScene;
import org.andengine.c.c_2;
import org.andengine.g.e_2;
import org.andengine.g.f.a_2;
import org.xml.sax.Attributes;

/**
 * Builds one sprite per object tag, chosen by its type attribute compared against three StageScene
 * constants.
 */
public class ObjectTagHandler extends a_2 {
    /**
     * Shared with the sprites this handler builds, which read touchBlocked and touchDelay through
     * it.
     */
    final StageScene scene;

    public ObjectTagHandler(StageScene stageScene, String... pTags) {
        super(pTags);
        this.scene = stageScene;
    }

    public c_2 a(String pTagName, c_2 pParent, Attributes pAttributes, org.andengine.g.f.b.a pParentHandler) {
        int x = e_2.b(pAttributes, "x");
        int y = e_2.b(pAttributes, "y");
        String type = e_2.a(pAttributes, "type");
        org.andengine.c.e.e sprite;
        // Decorations get no stages entry and no touch registration.
        if (type.equals(StageScene.TYPE_DECORATION)) {
            sprite = new org.andengine.c.e.e(x, y, this.scene.resources.decorationRegion, this.scene.vertexBufferObjectManager);
            sprite.l(2.0f);
        } else if (type.equals(StageScene.TYPE_ACTIVE_OBJECT)) {
            // Stores the position in the next stage entry and makes the object touchable.
            this.scene.objectIndex++;
            // objectIndex is pre-incremented, so if it starts at -1 the first object fills
            // stages[0]; more objects than stages entries throw ArrayIndexOutOfBoundsException.
            this.scene.gameSettings.stages[this.scene.objectIndex].x = x;
            this.scene.gameSettings.stages[this.scene.objectIndex].y = y;
            // Type code 1 marks an active object (the passive branch writes 2), and the sprite
            // receives this value as its last constructor argument.
            this.scene.gameSettings.stages[this.scene.objectIndex].type = 1;
            // unlocked, index and bestScore come from the stored stages entry, not from the tag.
            ActiveObjectSprite activeObjectSprite = new ActiveObjectSprite(this, this.scene.gameSettings.stages[this.scene.objectIndex].unlocked, x, y, this.scene.resources.activeObjectRegion, this.scene.vertexBufferObjectManager, this.scene.gameSettings.stages[this.scene.objectIndex].index, this.scene.gameSettings.stages[this.scene.objectIndex].bestScore, this.scene.gameSettings.stages[this.scene.objectIndex].type);
            this.scene.a((org.andengine.c.c.d) activeObjectSprite);
            sprite = activeObjectSprite;
        } else if (type.equals(StageScene.TYPE_PASSIVE_OBJECT)) {
            this.scene.objectIndex++;
            this.scene.gameSettings.stages[this.scene.objectIndex].x = x;
            this.scene.gameSettings.stages[this.scene.objectIndex].y = y;
            this.scene.gameSettings.stages[this.scene.objectIndex].type = 2;
            PassiveObjectSprite passiveObjectSprite = new PassiveObjectSprite(this, this.scene.gameSettings.stages[this.scene.objectIndex].unlocked, x, y, this.scene.resources.passiveObjectRegion, this.scene.vertexBufferObjectManager, this.scene.gameSettings.stages[this.scene.objectIndex].index, this.scene.gameSettings.stages[this.scene.objectIndex].bestScore, this.scene.gameSettings.stages[this.scene.objectIndex].type);
            this.scene.a((org.andengine.c.c.d) passiveObjectSprite);
            sprite = passiveObjectSprite;
        } else {
            // Any other type value aborts parsing with an IllegalArgumentException that carries no
            // message.
            throw new IllegalArgumentException();
        }
        sprite.g(true);
        // The returned sprite becomes the entity for this tag.
        return sprite;
    }

    @Override
    public c_2 a(String pTagName, c_2 pParent, Attributes pAttributes, org.andengine.g.f.c pParentHandler) {
        // Casts the parent handler and delegates to the overload above, so both signatures share
        // one body.
        return a(pTagName, pParent, pAttributes, (org.andengine.g.f.b.a) pParentHandler);
    }
}
