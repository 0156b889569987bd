package kr.callerio.home.game.simpleheroesep01.scene;

import org.andengine.c.c_2;
import org.andengine.g.e_2;
import org.andengine.g.f.a_2;
import org.xml.sax.Attributes;

class SizeXmlParser extends a_2 {
    final GameScene scene;

    SizeXmlParser(GameScene gameScene, String... aTags) {
        super(aTags);
        this.scene = gameScene;
    }

    /**
     * Reads the width and height attributes and passes 0, 0, width and height to camera.
     * Returning the scene makes it the parent of nested elements.
     */
    public c_2 parseSize(String pLocalName, c_2 pParent, Attributes pAttributes, org.andengine.g.f.b.a context) {
        int width = e_2.b(pAttributes, "width");
        int height = e_2.b(pAttributes, "height");
        this.scene.camera.a(0.0f, 0.0f, width, height);
        this.scene.camera.a(true);
        return this.scene;
    }

    @Override
    public c_2 a(String pLocalName, c_2 pParent, Attributes pAttributes, org.andengine.g.f.c pSAXUtils) {
        return parseSize(pLocalName, pParent, pAttributes, (org.andengine.g.f.b.a) pSAXUtils);
    }
}
