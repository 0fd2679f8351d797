// Stand-in for the 2D engine's globals (the real engine needs OpenGL and native libraries).
package d.a.a;

import d.a.a.c.a.GameSurface;

public class g_2 {

    /** The running application (the activity). */
    public static d.a.a.c.a.b_2 a;

    /** The game surface as graphics (frame rate, size, delta). */
    public static GameSurface b;

    /** The game surface as input (the processor). */
    public static GameSurface d;

    /** The game surface as GL; its calls do nothing. */
    public static GameSurface g;
}
