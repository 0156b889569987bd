/*
 * Level-file tag handler that reads a map's width and height attributes and bounds the StageScene
 * camera to the rectangle from the origin to that size. It returns the scene itself as the entity
 * for the tag.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.scenes.StageScene;
import org.andengine.c.c_2;
import org.andengine.g.e_2;
import org.andengine.g.f.a_2;
import org.xml.sax.Attributes;

public class MapSizeTagHandler extends a_2 {
    final StageScene scene;

    public MapSizeTagHandler(StageScene stageScene, String... pTags) {
        super(pTags);
        this.scene = stageScene;
    }

    // Limits the camera to the map size read from the level file.
    public c_2 a(String pTagName, c_2 pParent, Attributes pAttributes, org.andengine.g.f.b.a pParentHandler) {
        int mapWidth = e_2.b(pAttributes, "width");
        int mapHeight = e_2.b(pAttributes, "height");
        // For width 1600 and height 960, the camera bounds become 0,0 to 1600,960.
        this.scene.camera.a(0.0f, 0.0f, mapWidth, mapHeight);
        this.scene.camera.a(true);
        return this.scene;
    }

    @Override
    public c_2 a(String pTagName, c_2 pParent, Attributes pAttributes, org.andengine.g.f.c pParentHandler) {
        // The generic overload casts the parent handler and delegates, so both signatures share
        // one body; a parent handler of another type throws ClassCastException.
        return a(pTagName, pParent, pAttributes, (org.andengine.g.f.b.a) pParentHandler);
    }
}
