/*
 * Stand-in for Fragmentation (me.yokeyword:fragmentation), which no registry serves:
 * only the set-up the app calls. The fragment stack itself is SupportActivity/SupportFragment.
 */
package me.yokeyword.fragmentation;

public class Fragmentation {
    public static final int NONE = 0;
    public static final int SHAKE = 1;
    public static final int BUBBLE = 2;

    private static volatile Fragmentation INSTANCE;
    private final int mode;
    private final boolean debug;

    private Fragmentation(FragmentationBuilder builder) {
        mode = builder.mode;
        debug = builder.debug;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    public static class FragmentationBuilder {
        private int mode = NONE;
        private boolean debug;

        public FragmentationBuilder stackViewMode(int mode) {
            this.mode = mode;
            return this;
        }

        public FragmentationBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * In this stub, install only keeps the settings in a static instance that nothing reads,
         * so no stack view ever appears, whereas the library can show one when debug is on and the
         * mode is SHAKE or BUBBLE.
         */
        public Fragmentation install() {
            INSTANCE = new Fragmentation(this);
            return INSTANCE;
        }
    }
}
