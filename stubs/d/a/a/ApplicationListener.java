// Stand-in for the 2D engine's application listener: the game the engine runs.
package d.a.a;

public interface ApplicationListener {

    void create();

    void render();
}
