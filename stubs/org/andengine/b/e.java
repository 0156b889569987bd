// Stand-in for the engine's fixed-step Engine (AndEngine GLES2, obfuscated name); the base already steps at 1/60 s.
package org.andengine.b;

public class e extends a_2 {
    /**
     * The rate is ignored here; AndEngine's FixedStepEngine steps at one over this rate seconds.
     */
    public e(org.andengine.b.c.c options, int rate) {
        super(options);
    }
}
