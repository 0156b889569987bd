// Stand-in for the engine's Text (AndEngine GLES2, obfuscated name); keeps its string, no rendering.
package org.andengine.c.f;

public class b_2 extends org.andengine.c.d.b_x {
    private final float fontSize;
    private final c options;
    private CharSequence text;

    public b_2(float x, float y, org.andengine.opengl.a.a_x font, CharSequence text, c options, org.andengine.opengl.d.e vbom) {
        super(x, y, 0, 0);
        this.fontSize = ((org.andengine.opengl.a.a_2) font).getSize();
        this.options = options;
        this.a(text);
    }

    public b_2(float x, float y, org.andengine.opengl.a.a_x font, CharSequence text, org.andengine.opengl.d.e vbom) {
        this(x, y, font, text, new c(org.andengine.g.a.a.a.LEFT), vbom);
    }

    /** setText; the size is estimated from the font size (half a size per character, one size per line). */
    public void a(CharSequence text) {
        // Null becomes an empty string and a string of any length is accepted, whereas AndEngine's
        // Text throws when a new string exceeds the character count fixed at construction.
        this.text = text == null ? "" : text;
        String[] lines = this.text.toString().split("\n", -1);
        int longest = 0;
        for (String line : lines) {
            longest = Math.max(longest, line.length());
        }
        float width = this.options.autoWrap != a_2.NONE ? this.options.autoWrapWidth : longest * this.fontSize * 0.5f;
        this.setSize(width, lines.length * this.fontSize);
    }

    public CharSequence getText() { return this.text; }
}
